/*
 * Presenter for the registration screen on a UserRegisterView. Its two requests match
 * UserLoginPresenter's sendRegisterSMS and registerByPhone, with the same endpoints, request
 * bodies and view callbacks.
 */
package com.melmera.mogu.client.module.login.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.login.entity.UserLoginBySMSBean;
import com.melmera.mogu.client.module.login.entity.UserLoginModel;
import com.melmera.mogu.client.module.login.entity.UserRegisterByPhoneBean;
import com.melmera.mogu.client.module.login.view.UserRegisterView;

import retrofit2.Call;
import retrofit2.Response;

public class UserRegisterPresenter extends BasePresenter<UserRegisterView> {
    public UserRegisterPresenter(UserRegisterView view) {
        super(view);
    }

    /**
     * Sends the registration SMS for the number in model. In onSuccess the server message is shown
     * and getLoginBySMSSuccess is called without consulting getSuccess, so any onSuccess from
     * BaseCallBack moves the view on.
     */
    public void sendRegisterSMS(UserLoginBySMSBean model) {
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class,false).register(model);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                mvpView.showMessage(response.body().getMsg());
                mvpView.getLoginBySMSSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Posts the phone registration through registerForeEnd. The UserLoginModel reaches
     * getLoginByRegisterSuccess only when getSuccess is true; otherwise the view gets no call and
     * no message.
     */
    public void registerByPhone(UserRegisterByPhoneBean model) {
        Call<BaseModel<UserLoginModel>> call = AppClient.getInstance().getApiService(ApiStores.class,false).registerForeEnd(model);
        call.enqueue(new BaseCallBack<BaseModel<UserLoginModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserLoginModel>> response) {
                if (response.body().getSuccess()) {
                    mvpView.getLoginByRegisterSuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }
}
