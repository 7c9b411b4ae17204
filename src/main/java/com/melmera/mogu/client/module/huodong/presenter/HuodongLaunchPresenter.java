/*
 * Gathers the data a launch-activity screen needs and submits the new activity. getThemeList asks
 * for the categories with code "subject" and parentId 0. When that succeeds, it calls
 * getUserMaxPushMoney, so the view receives the themes before the max push setting.
 * findVirtualCurrencyAccountBalance is a separate fetch that the caller starts on its own.
 * uploadInitiateActivitys sends the filled bean. Unlike the lookups, it always enqueues its
 * request and checks for a view only to show progress and inside each callback.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongGetInfoModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongLaunchThemeModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongUploadInfoBean;
import com.melmera.mogu.client.module.huodong.entity.UserMaxPushMoneyModel;
import com.melmera.mogu.client.module.huodong.view.HuodongLaunchView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发起活动
 */

public class HuodongLaunchPresenter extends BasePresenter<HuodongLaunchView> {
    public HuodongLaunchPresenter(HuodongLaunchView mvpView) {
        super(mvpView);
    }

    /**
     * 获取所有主题类型，成功后再查询最大可推送金额
     */
    public void getThemeList(long userId) {
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam requestParam = new RequestParam();
            // The query is fixed: "code" is "subject" and "parentId" is 0, both as top-level
            // parameters.
            RequestParam.Builder builder = requestParam.addParameterAtTopLevel("code", "subject")
                    .addParameterAtTopLevel("parentId", 0)
                    .build();
            Call<BaseModel<List<HuodongLaunchThemeModel>>> call =
                    AppClient.getInstance().getApiService(ApiStores.class, false).findCategoryByCode(builder);
            call.enqueue(new BaseCallBack<BaseModel<List<HuodongLaunchThemeModel>>>() {
                @Override
                public void onSuccess(Response<BaseModel<List<HuodongLaunchThemeModel>>> response) throws Exception {
                    mvpView.hideLoading();
                    // The themes reach the view before the second request starts.
                    // getUserMaxPushMoney then shows the loading indicator again, so the screen
                    // stays busy until both requests have ended.
                    mvpView.getThemeData(response.body().getData());
                    // This is reached only when the themes load successfully. A failed theme load
                    // skips the max push query entirely.
                    getUserMaxPushMoney();

                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    /**
     * 查询当前最大可推送设置
     *
     */
    public void getUserMaxPushMoney() {
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam requestParam = new RequestParam();
            // build() is called without adding any parameters.
            RequestParam.Builder builder = requestParam.build();
            Call<BaseModel<UserMaxPushMoneyModel>> call =
                    AppClient.getInstance().getApiService(ApiStores.class, true).getUserMaxPushMoney(builder);
            call.enqueue(new BaseCallBack<BaseModel<UserMaxPushMoneyModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<UserMaxPushMoneyModel>> response) throws Exception {
                    mvpView.hideLoading();
                    // The setting object from the response body goes to getMaxPushMoney unchanged.
                    mvpView.getMaxPushMoney(response.body().getData());

                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    /**
     * 查询用户蘑菇余额
     */
    public void findVirtualCurrencyAccountBalance(long id) {
        // This is the same request and callbacks as the balance lookup on the invitation screen:
        // the id goes under the top-level "id", and the data goes to getMushroomBalance.
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam requestParam = new RequestParam();
            RequestParam.Builder builder = requestParam.addParameterAtTopLevel("id", id).build();
            Call<BaseModel<HuodongMushroomBalanceModel>> call =
                    AppClient.getInstance().getApiService(ApiStores.class, true).findVirtualCurrencyAccountBalance(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongMushroomBalanceModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongMushroomBalanceModel>> response) throws Exception {
                    mvpView.hideLoading();
                    mvpView.getMushroomBalance(response.body().getData());

                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    mvpView.showMessage(msg);
                }
            });
        }
    }

    /**
     * 提交发起的活动
     */
    public void uploadInitiateActivitys(HuodongUploadInfoBean uploadInfoBean) {
        if (mvpView != null) {
            // A text message is shown instead of the plain showLoading. The view check guards only
            // this step.
            mvpView.showLoadingMessage("正在提交");
        }

        // The request is built and enqueued even when mvpView is null.
        Call<BaseModel<HuodongGetInfoModel>> call =
                AppClient.getInstance().getApiService(ApiStores.class, true).initiateActivitys(uploadInfoBean);
        call.enqueue(new BaseCallBack<BaseModel<HuodongGetInfoModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<HuodongGetInfoModel>> response) {
                // mvpView is read again when the callback runs. If it is null at that point, the
                // result is dropped without any report.
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage("提交成功");
                    // The success text is shown before the returned activity data is handed to
                    // initiateActivitySuccess.
                    mvpView.initiateActivitySuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    // A failure shows the message only; initiateActivitySuccess is not called.
                    mvpView.showMessage(msg);

                }
            }
        });
    }
}
