/*
 * Sends three requests from the activity-detail screen: grabbing an order, confirming an amount
 * and rejecting it. Each builds top-level parameters with a RequestParam builder, calls the
 * ApiStores service that AppClient returns for the flag true, and gets its answer asynchronously
 * through a BaseCallBack. Each method shows loading first and hides it in both callback branches.
 * The only shared state is the inherited mvpView: robGoodsOrder sends nothing without a view,
 * while the other two still send the request and only skip view calls when it is null.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.view.DetailsCheckFragmentView;

import retrofit2.Call;
import retrofit2.Response;

public class DetailsCheckFragmentPresenter extends BasePresenter<DetailsCheckFragmentView> {
    public DetailsCheckFragmentPresenter(DetailsCheckFragmentView mvpView) {
        super(mvpView);
    }

    /**
     * The whole body sits inside the view check, so no request is made when no view is attached.
     */
    public void robGoodsOrder(String orderNum, long userId) {
        if (mvpView != null) {
            mvpView.showLoading();

            RequestParam.Builder param = new RequestParam<>()
                    .addParameterAtTopLevel("orderNum", orderNum)
                    .addParameterAtTopLevel("userId", userId)
                    .build();

            Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).robGoodsOrder(param);

            call.enqueue(new BaseCallBack<BaseModel>() {
                // The body's success flag decides whether the call is reported as RodSuccess or
                // RodFail.
                @Override
                public void onSuccess(Response<BaseModel> response) throws Exception {
                    mvpView.hideLoading();
                    if (response.body().getSuccess()) {
                        mvpView.RodSuccess();
                    } else {
                        // A refused grab shows the server's subMsg before RodFail, so the user
                        // sees the reason while the view takes the same fail path as a request
                        // failure.
                        mvpView.showMessage(response.body().getSubMsg());
                        mvpView.RodFail();
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                    // Request failures end in the same RodFail as a refused grab; only the message
                    // shown differs.
                    mvpView.RodFail();
                }
            });
        }
    }


    /**
     * @param activityId  活动Id
     * @param userId      用户Id
     */
    public void confirmAmount(long  activityId, long userId) {
        // Only the loading indicator depends on the view here; the request below is sent even when
        // mvpView is null, and each callback checks it again before touching the view.
        if (mvpView != null) {
            mvpView.showLoading();
        }

        RequestParam.Builder param = new RequestParam<>()
                .addParameterAtTopLevel("activityId", activityId)
                .addParameterAtTopLevel("userId", userId)
                .build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).confirmAmount(param);

        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {
                if (mvpView != null) {

                    mvpView.hideLoading();

                    if (response.body().getSuccess()) {
                        // The server's subMsg is shown on both outcomes; only a success flag of
                        // true also calls confirmAmountSuccess.
                        mvpView.showMessage(response.body().getSubMsg());
                        mvpView.confirmAmountSuccess();
                    } else {
                        mvpView.showMessage(response.body().getSubMsg());
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            }
        });

    }

    /*
     * 驳回申请
     * */
    public void rejectAmount(long  activityId, long userId) {
        if (mvpView != null) {
            mvpView.showLoading();
        }

        RequestParam.Builder param = new RequestParam<>()
                .addParameterAtTopLevel("activityId", activityId)
                .addParameterAtTopLevel("userId", userId)
                .build();

        // Takes the same parameters as confirmAmount but calls the rejectAmount endpoint.
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).rejectAmount(param);

        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    if (response.body().getSuccess()) {
                        // Unlike confirmAmount, fixed local texts are shown instead of subMsg, and
                        // success reuses confirmAmountSuccess, so the view reacts to a rejection
                        // the same way as to a confirmation.
                        mvpView.showMessage("驳回成功");
                        mvpView.confirmAmountSuccess();
                    } else {
                        mvpView.showMessage("驳回失败");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            }
        });

    }


}
