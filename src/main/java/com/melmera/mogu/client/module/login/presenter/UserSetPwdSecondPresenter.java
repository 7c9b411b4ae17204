/*
 * Presenter for a UserSetPwdSecondView. It sends a UserForgetByPhoneBean to changePinCheck, the
 * same request that UserLoginPresenter.forgetByPhone makes.
 */
package com.melmera.mogu.client.module.login.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneBean;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneModel;
import com.melmera.mogu.client.module.login.view.UserSetPwdSecondView;

import retrofit2.Call;
import retrofit2.Response;

public class UserSetPwdSecondPresenter extends BasePresenter<UserSetPwdSecondView> {
    public UserSetPwdSecondPresenter(UserSetPwdSecondView view) {
        super(view);
    }

    /**
     * The reply is typed as a BaseModel wrapping UserForgetByPhoneModel, the same PIN-code and
     * phone-number holder that UserLoginPresenter passes on to its view.
     */
    public void forgetByPhone(UserForgetByPhoneBean model) {
        Call<BaseModel<UserForgetByPhoneModel>> call = AppClient.getInstance().getApiService(ApiStores.class,false).changePinCheck(model);
        call.enqueue(new BaseCallBack<BaseModel<UserForgetByPhoneModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserForgetByPhoneModel>> response) {
                if (response.body().getSuccess()) {

                }
            }

            // Error text from BaseCallBack is passed unchanged to the view's showMessage.
            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }
}
