/*
 * Presenter for a UserSetPwdFirstView with one request, which asks changePassword to send the
 * reset SMS and reports the result as text.
 */
package com.melmera.mogu.client.module.login.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.login.entity.UserLoginBySMSBean;
import com.melmera.mogu.client.module.login.view.UserSetPwdFirstView;

import retrofit2.Call;
import retrofit2.Response;

public class UserSetPwdFirstPresenter extends BasePresenter<UserSetPwdFirstView> {

    public UserSetPwdFirstPresenter(UserSetPwdFirstView view) {
        super(view);
    }

    /**
     * Unlike UserLoginPresenter.sendForgetSMS, onSuccess here only shows the server's message and
     * calls no other view method. Both outcomes therefore reach the view solely through
     * showMessage, from the reply body or from BaseCallBack's failure text.
     */
    public void sendForgetSMS(UserLoginBySMSBean model) {
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class,false).changePassword(model);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                mvpView.showMessage(response.body().getMsg());
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }
}
