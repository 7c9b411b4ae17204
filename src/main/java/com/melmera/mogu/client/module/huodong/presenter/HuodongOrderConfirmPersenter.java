/*
 * Creates an order for an activity and hands the returned order data to the view. One request
 * carries all eight arguments as top-level parameters. While it runs the view shows a loading
 * indicator, then receives either getpayOrederData or an error message. Nothing is sent when no
 * view is attached.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongSubmitBondOrederModel;
import com.melmera.mogu.client.module.huodong.view.HuodongOrderConfirmView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 活动订单
 */

public class HuodongOrderConfirmPersenter extends BasePresenter<HuodongOrderConfirmView> {
    public HuodongOrderConfirmPersenter(HuodongOrderConfirmView mvpView) {
        super(mvpView);
    }

    //获取订单编号

    public void initOrder(long goodsId, long activityId, String areaCode, int isInitiator, double orderAmount, String orderId, String orderNum, long userId) {
        // Without a view, no parameters are built and no request is sent.
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam requestParam = new RequestParam();
            // Every argument is sent unchanged under a key that matches its name. goodsId comes
            // first in the signature but is added last here, so callers must follow the
            // signature's order, not this list.
            RequestParam.Builder builder = requestParam.addParameterAtTopLevel("activityId", activityId)
                    .addParameterAtTopLevel("areaCode", areaCode)
                    .addParameterAtTopLevel("isInitiator", isInitiator)
                    .addParameterAtTopLevel("orderAmount", orderAmount)
                    .addParameterAtTopLevel("orderId", orderId)
                    .addParameterAtTopLevel("orderNum", orderNum)
                    .addParameterAtTopLevel("userId", userId)
                    .addParameterAtTopLevel("goodsId", goodsId)
                    .build();
            Call<BaseModel<HuodongSubmitBondOrederModel>> call =
                    AppClient.getInstance().getApiService(ApiStores.class, true).initOrder(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongSubmitBondOrederModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongSubmitBondOrederModel>> response) throws Exception {
                    mvpView.hideLoading();
                    // The order data from the response body goes to the view unchanged.
                    mvpView.getpayOrederData(response.body().getData());

                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    // A failure shows only the message; getpayOrederData is not called.
                    mvpView.showMessage(msg);
                }
            });
        }
    }
}
