/*
 * Loads one page of seller circles filtered by a SellerCircleBean and passes the list with its
 * hasNextPage flag to a TradingAreaView. Failures only show the server message, since that view
 * declares no error callback.
 */
package com.melmera.mogu.client.module.business.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.app.model.PageModel;
import com.melmera.mogu.client.module.business.entity.SellerCircleBean;
import com.melmera.mogu.client.module.business.entity.SellerCircleModel;
import com.melmera.mogu.client.module.business.view.TradingAreaView;

import retrofit2.Call;
import retrofit2.Response;

public class TradingAreaPresenter extends BasePresenter<TradingAreaView> {

    public TradingAreaPresenter(TradingAreaView mvpView) {
        super(mvpView);
    }


    /**
     * pageNum, pageSize and currentDate go to the RequestParam constructor, and area, city, isHot,
     * keywords and province are added under the main parameter name "param". Nothing happens when
     * mvpView is null, and sellerCircleBean must be non-null because every filter is read from it.
     */
    public void getSellerCircle(SellerCircleBean sellerCircleBean, int pageNum, int pageSize, long currentDate) {
        if (mvpView != null) {
           mvpView.showLoading();
            RequestParam.Builder builder = new RequestParam<>(pageNum, pageSize, currentDate).
                    setMainParamName("param").
                    addParameter("area", sellerCircleBean.getArea()).
                    addParameter("city", sellerCircleBean.getCity()).
                    addParameter("isHot", sellerCircleBean.isHot()).
                    addParameter("keywords", sellerCircleBean.getKeyword()).
                    addParameter("province", sellerCircleBean.getProvince()).
                    build();

            Call<BaseModel<PageModel<SellerCircleModel>>> call = AppClient.getInstance().getApiService(ApiStores.class, false)
                    .findNearSellerCircles(builder);
            call.enqueue(new BaseCallBack<BaseModel<PageModel<SellerCircleModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<PageModel<SellerCircleModel>>> response) throws Exception {
                    mvpView.hideLoading();
                    mvpView.getSellerCircleData(response.body().getData().getList(), response.body().getData().getHasNextPage());
                }

                // On failure hideLoading runs before showMessage, and getSellerCircleData is not
                // called.
                @Override
                public void onFailure(String message) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            });
        }
    }
}
