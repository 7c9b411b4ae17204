/*
 * Drives a goods detail screen. Each public method shows a loading state, sends one request
 * through AppClient's ApiStores service, then hides loading and hands the reply or an error
 * message to BusinessDetailesView. findGoodsInfo chains into findNearbyGoods with the same id, so
 * the nearby list follows every successful detail load. The other methods ask whether an activity
 * can be launched and add or remove the goods from the collection. They share no state beyond the
 * attached view.
 */
package com.melmera.mogu.client.module.business.presenter;

import com.lornenex.library.utils.ShaPreUtils;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.business.entity.BusinessDetailesModel;
import com.melmera.mogu.client.module.business.entity.BusinessListModel;
import com.melmera.mogu.client.module.business.entity.IsCanLaunch;
import com.melmera.mogu.client.module.business.view.BusinessDetailesView;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessDetailesPresenter extends BasePresenter<BusinessDetailesView> {


    public BusinessDetailesPresenter(BusinessDetailesView mvpView) {
        super(mvpView);
    }

    public void findGoodsInfo(final long id) {
        // With no view attached, no request is sent.
        if (mvpView == null) {
            return;
        }
        mvpView.showLoading();
        RequestParam.Builder param = new RequestParam()
                .addParameterAtTopLevel("id", id)
                .build();
        Call<BaseModel<BusinessDetailesModel>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, false)
                .findGoodsInfo(param);
        call.
                enqueue(new BaseCallBack<BaseModel<BusinessDetailesModel>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<BusinessDetailesModel>> response) throws Exception {
                        mvpView.hideLoading();
                        mvpView.getBusinessDatealesData(response.body().getData());
                        // The nearby request starts only here, after the details are shown, so a
                        // failed detail load never asks for nearby goods. It raises the loading
                        // state a second time.
                        findNearbyGoods(id);
                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                });
    }

    /**
     * Also called from findGoodsInfo. It reads the last saved position from the "MAP" preferences
     * and asks for the first ten nearby goods, page 0, with a radius of 0.
     */
    public void findNearbyGoods(long id){
        Double lat = null, lon = null;
        ShaPreUtils shaPreUtils = new ShaPreUtils(mvpView.getContext(), "MAP");
        String latText = shaPreUtils.getValue("Latitude","").toString();
        String lonText = shaPreUtils.getValue("Longitude","").toString();
        // With no saved location the goods are asked for without a place.
        if (!latText.isEmpty() && !lonText.isEmpty()) {
            lat = Double.valueOf(latText);
            lon = Double.valueOf(lonText);
        }
        if (mvpView == null) {
            return;
        }
        mvpView.showLoading();
        // Paging values sit at the top level, while goodsId, the coordinates and radius go under
        // the "param" name. Null coordinates are handed to the builder as they are.
        RequestParam.Builder param = new RequestParam()
                .setMainParamName("param")
                .addParameterAtTopLevel("pageNum", 0)
                .addParameterAtTopLevel("pageSize", 10)
                .addParameter("goodsId", id)
                .addParameter("latitude", lat)
                .addParameter("longitude", lon)
                .addParameter("radius", 0)
                .build();
        Call<BaseModel<PageModel<BusinessListModel>>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, false)
                .findNearbyGoods(param);
        call.
                enqueue(new BaseCallBack<BaseModel<PageModel<BusinessListModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<PageModel<BusinessListModel>>> response) throws Exception {
                        mvpView.hideLoading();
                        // Only the page's rows reach the view; the reply's paging data is dropped.
                        mvpView.getNearByGoods(response.body().getData().getList());

                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                });
    }


    /**
     * The status from the IsCanLaunch reply is passed to isAllowLaunch. The argument is sent under
     * the key "userId".
     */
    public void checkActivity(long id) {
        if (mvpView == null) {
            return;
        }
        mvpView.showLoading();
        RequestParam.Builder param = new RequestParam()
                .addParameterAtTopLevel("userId", id)
                .build();

        Call<BaseModel<IsCanLaunch>> call = AppClient.getInstance()
                .getApiService(ApiStores.class,true)
                .checkActivity(param);
        call.enqueue(new BaseCallBack<BaseModel<IsCanLaunch>>() {
            @Override
            public void onSuccess(Response<BaseModel<IsCanLaunch>> response) throws Exception {
                mvpView.hideLoading();
                mvpView.isAllowLaunch(response.body().getData().getStatus());
            }

            @Override
            public void onFailure(String message) {
                mvpView.hideLoading();
                mvpView.showMessage(message);
            }
        });
    }

    public void addCollectByGoods(long id){
        if (mvpView == null) {
            return;
        }
        mvpView.showLoading();
        RequestParam.Builder param = new RequestParam()
                .addParameterAtTopLevel("id", id)
                .build();
        Call<BaseModel> call = AppClient.getInstance()
                .getApiService(ApiStores.class,true)
                .addCollectByGoods(param);
        call.
                enqueue(new BaseCallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Response<BaseModel> response) throws Exception {
                        mvpView.hideLoading();
                        // The reply's success flag picks between the two fixed messages. A
                        // transport failure also shows the fixed failure text, not the server's
                        // message.
                        if (response.body().getSuccess()) {
                            mvpView.showMessage("添加到我的收藏");
                        }else {
                            mvpView.showMessage("收藏失败");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.hideLoading();
                        mvpView.showMessage("收藏失败");
                    }
                });
    }

    public void delCollectByGoods(long id){
        if (mvpView == null) {
            return;
        }
        mvpView.showLoading();
        RequestParam.Builder param = new RequestParam()
                .addParameterAtTopLevel("id", id)
                .build();
        Call<BaseModel> call = AppClient.getInstance()
                .getApiService(ApiStores.class,true)
                .delCollectByGoods(param);
        call.
                enqueue(new BaseCallBack<BaseModel>() {
                    @Override
                    public void onSuccess(Response<BaseModel> response) throws Exception {
                        mvpView.hideLoading();
                        // Only a successful reply shows a message. When the flag is false, the
                        // view just loses its loading state with nothing shown.
                        if (response.body().getSuccess()) {
                            mvpView.showMessage("取消收藏");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                    }
                });
    }

}
