/*
 * Loads the three parts of the nearby screen through asynchronous calls on the shared AppClient's
 * ApiStores service: banners, category labels and a paged list of nearby activities. Each result
 * goes to the attached NearbyView. Every public method checks that a view is attached, and checks
 * again inside its callback, because the reply arrives after the method has returned and the view
 * may be gone by then. getLabelList and getList pair showLoading with hideLoading on both success
 * and failure, while getBannerList shows no loading state and ignores failures.
 */
package com.melmera.mogu.client.module.main_nearby.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.entity.BannerEntity;
import com.melmera.mogu.client.entity.GoodsCategoryAllEntity;
import com.melmera.mogu.client.entity.NearbyEntity;
import com.melmera.mogu.client.module.main_nearby.entity.NearbyRequestBean;
import com.melmera.mogu.client.module.main_nearby.view.NearbyView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NearbyPresenter extends BasePresenter<NearbyView> {

    public NearbyPresenter(NearbyView view) {
        super(view);
    }

    //Banner列表
    public void getBannerList() {
        // Requests banners for the module code "activity" and hands the response data to
        // getBannerListSucceed unchanged. The empty onFailure means a failed request leaves the
        // view exactly as it was.
        if (isViewAttached()) {
            RequestParam.Builder requestParam = new RequestParam<>()
                    .addParameterAtTopLevel("moduleCode", "activity")
                    .build();
            Call<BaseModel<List<BannerEntity>>> call = AppClient.getInstance()
                    .getApiService(ApiStores.class, false)
                    .findAppBannerList(requestParam);
            call.enqueue(new BaseCallBack<BaseModel<List<BannerEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<BannerEntity>>> response) {
                    if (isViewAttached()) {
                        mvpView.getBannerListSucceed(response.body().getData());
                    }
                }
                @Override
                public void onFailure(String message) { }
            });

        }
    }

    //标签显示列表
    public void getLabelList() {
        // Shows loading and fetches every goods category, but on success passes on only a filtered
        // subset. On failure it hides loading, shows the message given by BaseCallBack and calls
        // getLabelListError.
        if(isViewAttached()){
            mvpView.showLoading();
            Call<BaseModel<List<GoodsCategoryAllEntity>>> call = AppClient.getInstance()
                    .getApiService(ApiStores.class, false)
                    .findGoodsCategoryAll();
            call.enqueue(new BaseCallBack<BaseModel<List<GoodsCategoryAllEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<GoodsCategoryAllEntity>>> response) {
                    if (isViewAttached()) {
                        mvpView.hideLoading();
                        List<GoodsCategoryAllEntity> fatherGoodsCategoryAllEntities = new ArrayList<>();
                        List<GoodsCategoryAllEntity> normalGoodsCategoryAllEntities = response.body().getData();
                        // Keeps only entries whose parent id is the string "-1", in their original
                        // order; for example, A(parent -1), B(parent A), C(parent -1) yield [A,
                        // C]. Because the comparison is "-1".equals, an entry with a null parent
                        // id is skipped rather than throwing.
                        for(int i=0; i<normalGoodsCategoryAllEntities.size();i++){
                            GoodsCategoryAllEntity model = normalGoodsCategoryAllEntities.get(i);
                            if("-1".equals(model.getParentId())){
                                fatherGoodsCategoryAllEntities.add(model);
                            }
                        }
                        mvpView.getLabelListSucceed(fatherGoodsCategoryAllEntities);
                    }
                }
                @Override
                public void onFailure(String message) {
                    if(isViewAttached()){
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                        mvpView.getLabelListError();
                    }
                }
            });
        }
    }

    //获取附近列表
    public void getList( int pageNum, int pageSize, NearbyRequestBean nearbyRequestBean){
        // Each call stamps dateTime with the current time in milliseconds, so repeated requests
        // for the same page differ in that field. pageNum, pageSize and dateTime go in through
        // addParameterAtTopLevel, while the filter fields copied from nearbyRequestBean are added
        // with addParameter after setMainParamName("param"). For example, getList(2, 10, bean)
        // sends pageNum 2 and pageSize 10 beside the bean's fields.
        if(isViewAttached()){
            mvpView.showLoading();
            RequestParam.Builder param = new RequestParam<>()
                    .addParameterAtTopLevel("pageNum",pageNum)
                    .addParameterAtTopLevel("pageSize",pageSize)
                    .addParameterAtTopLevel("dateTime",System.currentTimeMillis())
                    .setMainParamName("param")
                    .addParameter("latitude",nearbyRequestBean.getLatitude())
                    .addParameter("longitude",nearbyRequestBean.getLongitude())
                    .addParameter("radius",nearbyRequestBean.getRadius())
                    .addParameter("categoryId",nearbyRequestBean.getCategoryId())
                    .addParameter("areaCode",nearbyRequestBean.getAreaCode())
                    .addParameter("cityCode",nearbyRequestBean.getCityCode())
                    .addParameter("keyword",nearbyRequestBean.getKeyword())
                    .addParameter("payMode",nearbyRequestBean.getPayMode())
                    .addParameter("peopleNumber",nearbyRequestBean.getPeopleNumber())
                    .addParameter("price",nearbyRequestBean.getPrice())
                    .addParameter("themeId",nearbyRequestBean.getThemeId())
                    .addParameter("userSex",nearbyRequestBean.getUserSex())
                    .build();

            Call<BaseModel<PageModel<NearbyEntity>>> call = AppClient.getInstance()
                    .getApiService(ApiStores.class, false)
                    .nearbyActivitys(param);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<NearbyEntity>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<NearbyEntity>>> response){
                    if(isViewAttached()){
                        mvpView.hideLoading();
                        // The page's items and its hasNextPage flag both come from the PageModel
                        // in the response body and reach the view together in one
                        // getDataListSucceed call.
                        List<NearbyEntity> listModels = response.body().getData().getList();
                        boolean hasNextPage = response.body().getData().getHasNextPage();
                        mvpView.getDataListSucceed(listModels,hasNextPage);
                    }
                }
                @Override
                public void onFailure(String message) {
                    if(isViewAttached()){
                        mvpView.hideLoading();
                        mvpView.showMessage(message);
                        mvpView.getDataListError();
                    }
                }
            });
        }
    }
}
