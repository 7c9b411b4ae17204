/*
 * Fetches the balance of a user's virtual currency account by id and hands it to the view. There
 * is one enqueued request, and both callbacks close the loading indicator before reporting.
 * Nothing is sent when no view is attached.
 */
package com.melmera.mogu.client.module.huodong.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.huodong.entity.HuodongMushroomBalanceModel;
import com.melmera.mogu.client.module.huodong.view.HuodongInvitationView;

import retrofit2.Call;
import retrofit2.Response;

public class HuodongInvitationPresenter extends BasePresenter<HuodongInvitationView> {
    public HuodongInvitationPresenter(HuodongInvitationView mvpView) {
        super(mvpView);
    }

    /**
     * 查询用户蘑菇余额
     */
    public void findVirtualCurrencyAccountBalance(long id) {
        // Without a view, the method returns before any request is built.
        if (mvpView != null) {
            mvpView.showLoading();
            RequestParam requestParam = new RequestParam();
            // The id is sent as a number under the top-level key "id".
            RequestParam.Builder builder = requestParam.addParameterAtTopLevel("id", id).build();
            Call<BaseModel<HuodongMushroomBalanceModel>> call =
                    AppClient.getInstance().getApiService(ApiStores.class, true).findVirtualCurrencyAccountBalance(builder);
            call.enqueue(new BaseCallBack<BaseModel<HuodongMushroomBalanceModel>>() {
                @Override
                public void onSuccess(Response<BaseModel<HuodongMushroomBalanceModel>> response) throws Exception {
                    mvpView.hideLoading();
                    // The balance object from the response body is given to getMushroomBalance
                    // unchanged.
                    mvpView.getMushroomBalance(response.body().getData());

                }

                @Override
                public void onFailure(String msg) {
                    mvpView.hideLoading();
                    // A failure only shows the message; getMushroomBalance is not called, so the
                    // view keeps any earlier value.
                    mvpView.showMessage(msg);
                }
            });
        }
    }

}
