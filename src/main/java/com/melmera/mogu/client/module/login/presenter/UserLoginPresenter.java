/*
 * Runs the login screen's network work. Each public method gets an ApiStores service from the
 * shared AppClient, enqueues one Retrofit call and reports back through the view held by
 * BasePresenter. Every failure goes to showMessage. On success, the SMS requests show the server's
 * message, and the other requests forward the reply's data to a view callback. Third-party login
 * does not finish on its own: it chains into loadTokenInfo, which first stores the tokens on
 * AppClient and then requests token info with the service flag set to true. A failed token or
 * user-info request calls AppClient.reset() before the message is shown.
 */
package com.melmera.mogu.client.module.login.presenter;

import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneBean;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneModel;
import com.melmera.mogu.client.module.login.entity.UserForgetByPhoneToPasswordBean;
import com.melmera.mogu.client.module.login.entity.UserLoginByPasswordBean;
import com.melmera.mogu.client.module.login.entity.UserLoginByPhoneBean;
import com.melmera.mogu.client.module.login.entity.UserLoginBySMSBean;
import com.melmera.mogu.client.module.login.entity.UserLoginModel;
import com.melmera.mogu.client.module.login.entity.UserRegisterByPhoneBean;
import com.melmera.mogu.client.module.login.entity.UserThirdPartyBean;
import com.melmera.mogu.client.module.login.entity.UserThirdPartyModel;
import com.melmera.mogu.client.module.login.view.UserLoginView;

import retrofit2.Call;
import retrofit2.Response;

public class UserLoginPresenter extends BasePresenter<UserLoginView> {
    public UserLoginPresenter(UserLoginView view) {
        super(view);
    }

    /**
     * Asks the server to send a registration SMS to the number in model. The reply's message is
     * shown, then getLoginBySMSSuccess runs without any getSuccess check, so the view advances
     * whenever BaseCallBack calls onSuccess.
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
     * Registers with a phone number and SMS code. Only a reply whose getSuccess is true forwards
     * its UserLoginModel to getLoginByRegisterSuccess; a false flag leads to no view call at all.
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

    /**
     * Requests the password-reset SMS through changePassword. As with the other SMS methods, the
     * message is followed by getLoginBySMSSuccess.
     */
    public void sendForgetSMS(UserLoginBySMSBean model) {
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class,false).changePassword(model);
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
     * Checks the reset request through changePinCheck. When the flag is true, the returned
     * UserForgetByPhoneModel goes to getLoginByForgetSuccess.
     */
    public void forgetByPhone(UserForgetByPhoneBean model) {
        Call<BaseModel<UserForgetByPhoneModel>> call = AppClient.getInstance().getApiService(ApiStores.class,false).changePinCheck(model);
        call.enqueue(new BaseCallBack<BaseModel<UserForgetByPhoneModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserForgetByPhoneModel>> response) {
                if (response.body().getSuccess()) {
                    mvpView.getLoginByForgetSuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Submits model through changePin. A true flag triggers getLoginByForgetToPasswordSuccess,
     * which takes no data.
     */
    public void forgetByPhoneToPassword(UserForgetByPhoneToPasswordBean model) {
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class,false).changePin(model);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                if (response.body().getSuccess()) {
                    mvpView.getLoginByForgetToPasswordSuccess();
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Requests a login SMS through sendLoginSms. Like sendRegisterSMS, it shows the server message
     * and then calls getLoginBySMSSuccess.
     */
    public void sendPhoneSMS(UserLoginBySMSBean model) {
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class,false).sendLoginSms(model);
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
     * Logs in with the phone bean through loginByTelNumber. The UserLoginModel reaches
     * getLoginByPhoneSuccess only when the reply's flag is true.
     */
    public void loginByPhone(UserLoginByPhoneBean model) {
        Call<BaseModel<UserLoginModel>> call = AppClient.getInstance().getApiService(ApiStores.class,false).loginByTelNumber(model);
        call.enqueue(new BaseCallBack<BaseModel<UserLoginModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserLoginModel>> response) {
                if (response.body().getSuccess()) {
                    mvpView.getLoginByPhoneSuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Third-party login through loginByThirdParty. A successful reply does not notify the view
     * directly. The next thing the view hears comes from loadTokenInfo, either getTokenSuccess or
     * showMessage.
     */
    public void loginByThird(UserThirdPartyBean model) {
        Call<BaseModel<UserThirdPartyModel>> call = AppClient.getInstance().getApiService(ApiStores.class,false).loginByThirdParty(model);
        call.enqueue(new BaseCallBack<BaseModel<UserThirdPartyModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserThirdPartyModel>> response) {
                if (response.body().getSuccess()) {
                    // getData() is dereferenced twice without a null check, so a successful reply
                    // is expected to carry data holding both the access and the refresh token.
                    loadTokenInfo(response.body().getData().getAccess_token(),response.body().getData().getRefresh_token());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Logs in with username and password through loginByUsernameAndPassword. A true flag passes
     * the UserLoginModel to getLoginByPasswordSuccess.
     */
    public void loginByPassword(UserLoginByPasswordBean model) {
        Call<BaseModel<UserLoginModel>> call = AppClient.getInstance().getApiService(ApiStores.class,false).loginByUsernameAndPassword(model);

        call.enqueue(new BaseCallBack<BaseModel<UserLoginModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserLoginModel>> response) {
                if (response.body().getSuccess()) {
                    mvpView.getLoginByPasswordSuccess(response.body().getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * setTokenMonitor runs before getApiService is called with true. Unlike the anonymous calls
     * above, this service is therefore obtained after the shared client has received the token
     * pair.
     */
    public void loadTokenInfo(String accessToken,String refreshToken) {
        AppClient.getInstance().setTokenMonitor(accessToken,refreshToken);

        Call<BaseModel<TokenInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class,true).tokenInfo();
        call.enqueue(new BaseCallBack<BaseModel<TokenInfoEntity>>() {
            @Override
            public void onSuccess(Response<BaseModel<TokenInfoEntity>> response) {
                // Unlike the login callbacks, the success flag is not checked here; the body's
                // data goes straight to getTokenSuccess.
                TokenInfoEntity token = response.body().getData();
                mvpView.getTokenSuccess(token);
            }

            @Override
            public void onFailure(String msg) {
                // On this failure path AppClient.reset() runs before showMessage, and loadUserInfo
                // follows the same order.
                AppClient.getInstance().reset();
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * Has the same shape as loadTokenInfo but calls findMyInfo and hands the UserInfoEntity to
     * getLoginSuccess. Nothing in this class calls it, so callers must supply the token pair
     * themselves.
     */
    public void loadUserInfo(String accessToken,String refreshToken) {
        AppClient.getInstance().setTokenMonitor(accessToken,refreshToken);

        Call<BaseModel<UserInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class,true).findMyInfo();
        call.enqueue(new BaseCallBack<BaseModel<UserInfoEntity>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserInfoEntity>> response) {
                UserInfoEntity user = response.body().getData();
                mvpView.getLoginSuccess(user);
            }

            @Override
            public void onFailure(String msg) {
                AppClient.getInstance().reset();
                mvpView.showMessage(msg);
            }
        });
    }
}
