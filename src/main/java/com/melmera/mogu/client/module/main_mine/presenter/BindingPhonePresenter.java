/*
 * Runs the phone-number flows: asking for an SMS code, changing the bound number, and binding a
 * WeChat account to a phone number. A number change goes updateUserTelNum, then refreshToken,
 * which stores the new tokens and finishes the view. The WeChat path goes bindByWechat, then, by
 * response code, bindByWechatWithTelNum and its confirmation dialog, a message, or a delayed
 * handler message. That message runs loginByThird, then loadTokenInfo, which saves token info and
 * finishes the view. The handler and dialogShowView are the state these steps share.
 */
package com.melmera.mogu.client.module.main_mine.presenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.lornenex.library.view.dialog.DialogShowView;
import com.melmera.mogu.client.app.base.BasePresenter;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.http.RequestParam;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.ReTokenInfoEntity;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.module.login.entity.BindingPhoneModel;
import com.melmera.mogu.client.module.login.entity.UserLoginBySMSBean;
import com.melmera.mogu.client.module.login.entity.UserThirdPartyBean;
import com.melmera.mogu.client.module.login.entity.UserThirdPartyModel;
import com.melmera.mogu.client.module.main_mine.view.BindingPhoneView;
import com.melmera.mogu.client.wxapi.WeChatManager;

import retrofit2.Call;
import retrofit2.Response;

public class BindingPhonePresenter extends BasePresenter<BindingPhoneView> {

    /**
     * Held in a field so the dialog's cancel listener can dismiss it. It is replaced each time
     * bindByWechatWithTelNum succeeds.
     */
    private DialogShowView dialogShowView;

    /**
     * Built without a Looper, so it runs on the looper of the thread that creates the presenter.
     * Message what 1 runs loginByThird, and every other what is ignored but still reported as
     * handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    loginByThird();
                    break;
                default:
                    break;
            }

            return true;
        }
    });

    public BindingPhonePresenter(BindingPhoneView mvpView) {
        super(mvpView);
    }

    // 获取验证码
    public void sendSMS(String telNumber) {
        UserLoginBySMSBean loginBySMSBean = new UserLoginBySMSBean();
        loginBySMSBean.setTelNumber(telNumber);

        // Uses the register endpoint with the SMS bean holding only the phone number. No loading
        // indicator is shown. Success shows the server's msg, then calls sendSMSSuccess.
        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, false).register(loginBySMSBean);
        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                mvpView.showMessage(response.body().getMsg());
                mvpView.sendSMSSuccess();
            }

            @Override
            public void onFailure(String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Sends only telNumber. Success ignores the BindingPhoneModel body and just calls
     * informationChangeSuccess.
     */
    public void informationChange(String telNumber) {

        if (mvpView != null) {
            mvpView.showLoading();
        }
        RequestParam.Builder parambuilder = new RequestParam<>()
                .addParameterAtTopLevel("telNumber", telNumber)
                .build();

        Call<BaseModel<BindingPhoneModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).informationChange(parambuilder);

        call.enqueue(new BaseCallBack<BaseModel<BindingPhoneModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<BindingPhoneModel>> response) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.informationChangeSuccess();
                }
            }

            @Override
            public void onFailure(String message) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            }
        });
    }

    // 更换手机号，成功后刷新令牌
    public void updateUserTelNum(String telNumber, String telCode) {

        if (mvpView != null) {
            mvpView.showLoading();
        }
        RequestParam.Builder parambuilder = new RequestParam<>()
                .addParameterAtTopLevel("telNumber", telNumber)
                .addParameterAtTopLevel("telCode", telCode)
                .build();

        Call<BaseModel> call = AppClient.getInstance().getApiService(ApiStores.class, true).updateUserTelNum(parambuilder);

        call.enqueue(new BaseCallBack<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) throws Exception {

                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage("更换成功");

                    // Once the server accepts the new number, the stored refresh token is
                    // exchanged for new tokens. The view finishes only after refreshToken has
                    // saved them, not here.
                    refreshToken(LoginManager.getRefreshToken(mvpView.getContext()));
                }

            }

            @Override
            public void onFailure(String message) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            }
        });
    }

    /**
     * Sends the refresh token with type 2. On success it stores the returned access and refresh
     * tokens through LoginManager, then finishes the view. On failure the old tokens stay stored.
     */
    public void refreshToken(String refreshToken) {
        if (mvpView != null) {
            mvpView.showLoading();
        }

        RequestParam.Builder builder = new RequestParam<>()
                .addParameterAtTopLevel("refreshToken", refreshToken)
                .addParameterAtTopLevel("type", 2)
                .build();

        Call<BaseModel<ReTokenInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, true).refreshToken(builder);
        call.enqueue(new BaseCallBack<BaseModel<ReTokenInfoEntity>>() {
            @Override
            public void onSuccess(Response<BaseModel<ReTokenInfoEntity>> response) throws Exception {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    LoginManager.setAccessToken(mvpView.getContext(), response.body().getData().getAccess_token());
                    LoginManager.setRefreshToken(mvpView.getContext(), response.body().getData().getRefresh_token());

                    mvpView.finish();
                }
            }

            @Override
            public void onFailure(String message) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            }
        });
    }

    // 微信绑定手机号
    public void bindByWechat(String unionId, String telNumber, String telCode, String headPortrait,
                             String userName, int userSex, String inviteCode) {

        // Sends unionId, phone number, SMS code and the WeChat profile. The nickname comes from
        // userName and the shareCode from inviteCode.
        if (mvpView != null) {
            mvpView.showLoading();
        }
        RequestParam.Builder parambuilder = new RequestParam<>()
                .addParameterAtTopLevel("unionId", unionId)
                .addParameterAtTopLevel("telNumber", telNumber)
                .addParameterAtTopLevel("telCode", telCode)
                .addParameterAtTopLevel("headPortrait", headPortrait)
                .addParameterAtTopLevel("nickname", userName)
                .addParameterAtTopLevel("sex", userSex)
                .addParameterAtTopLevel("shareCode", inviteCode)
                .build();

        Call<BaseModel<BindingPhoneModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).bindByWechat(parambuilder);

        call.enqueue(new BaseCallBack<BaseModel<BindingPhoneModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<BindingPhoneModel>> response) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    // Code 1130000 repeats the same arguments against bindByWechatWithTelNum, and
                    // code 1120000 only shows a message. Any other code schedules loginByThird
                    // through the handler.
                    if (response.body().getCode().equals("1130000")) {
                        bindByWechatWithTelNum(unionId, telNumber, telCode, headPortrait, userName, userSex, inviteCode);
                    } else if (response.body().getCode().equals("1120000")) {
                        mvpView.showMessage("此手机已注册并绑定了微信");
                    } else {
                        // Sends what 1 with a 1000 ms delay, which the handler turns into
                        // loginByThird.
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }

                }
            }

            @Override
            public void onFailure(String message) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            }
        });
    }

    // 注册并跟微信关联
    public void bindByWechatWithTelNum(String unionId, String telNumber, String telCode, String headPortrait,
                                       String userName, int userSex, String inviteCode) {

        // Takes the same parameters as bindByWechat but a different endpoint. Success opens a
        // confirmation dialog instead of finishing.
        if (mvpView != null) {
            mvpView.showLoading();
        }
        RequestParam.Builder parambuilder = new RequestParam<>()
                .addParameterAtTopLevel("unionId", unionId)
                .addParameterAtTopLevel("telNumber", telNumber)
                .addParameterAtTopLevel("telCode", telCode)
                .addParameterAtTopLevel("headPortrait", headPortrait)
                .addParameterAtTopLevel("nickname", userName)
                .addParameterAtTopLevel("sex", userSex)
                .addParameterAtTopLevel("shareCode", inviteCode)
                .build();

        Call<BaseModel<BindingPhoneModel>> call = AppClient.getInstance().getApiService(ApiStores.class, true).bindByWechatWithTelNum(parambuilder);

        call.enqueue(new BaseCallBack<BaseModel<BindingPhoneModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<BindingPhoneModel>> response) {

                if (mvpView != null) {
                    mvpView.hideLoading();
                    // The prompt text embeds the phone number that was submitted.
                    String msgStr = "系统检测到" + telNumber + "帐号，是否于当前微信关联";
                    dialogShowView = new DialogShowView(mvpView.getContext(), msgStr, new DialogShowView.OnDialogDoubleListener() {
                        @Override
                        public void onDialogShow(TextView textView_cancel, TextView textView_confirm) {
                            textView_cancel.setText("取消");
                            textView_confirm.setText("关联");

                            textView_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogShowView.dismiss();
                                }
                            });
                            textView_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Confirm schedules the delayed login without dismissing the
                                    // dialog. The flow ends when loadTokenInfo finishes the view.
                                    handler.sendEmptyMessageDelayed(1, 1000);
                                }
                            });
                        }
                    });
                    // The back key and outside touches cannot close the dialog, so only its two
                    // buttons can.
                    dialogShowView.setCancelable(false);
                    dialogShowView.setCanceledOnTouchOutside(false);
                    dialogShowView.show();
                }
            }

            @Override
            public void onFailure(String message) {
                if (mvpView != null) {
                    mvpView.hideLoading();
                    mvpView.showMessage(message);
                }
            }
        });
    }

    /**
     * Logs in with the WeChat openid kept by WeChatManager as the key. When getSuccess is false,
     * nothing further happens and no message is shown.
     */
    public void loginByThird() {

        UserThirdPartyBean model = new UserThirdPartyBean();
        model.setKey(WeChatManager.getWeChatInfo(mvpView.getContext()).getOpenid());

        Call<BaseModel<UserThirdPartyModel>> call = AppClient.getInstance().getApiService(ApiStores.class, false).loginByThirdParty(model);
        call.enqueue(new BaseCallBack<BaseModel<UserThirdPartyModel>>() {
            @Override
            public void onSuccess(Response<BaseModel<UserThirdPartyModel>> response) {
                if (response.body().getSuccess()) {
                    loadTokenInfo(response.body().getData().getAccess_token(), response.body().getData().getRefresh_token());
                }

            }

            @Override
            public void onFailure(String message) {
                mvpView.showMessage(message);
            }
        });

    }

    public void loadTokenInfo(String access_token, String refresh_token) {

        // The tokens are handed to AppClient before the tokenInfo request is built.
        AppClient.getInstance().setTokenMonitor(access_token, refresh_token);

        Call<BaseModel<TokenInfoEntity>> call = AppClient.getInstance().getApiService(ApiStores.class, true).tokenInfo();

        call.enqueue(new BaseCallBack<BaseModel<TokenInfoEntity>>() {
            @Override
            public void onSuccess(Response<BaseModel<TokenInfoEntity>> response) {
                TokenInfoEntity tokenInfoEntity = response.body().getData();
                // The fetched token info is saved before the view is finished.
                LoginManager.setTokenInfo(mvpView.getContext(), tokenInfoEntity);
                mvpView.finish();
            }

            @Override
            public void onFailure(String message) {
                // On failure, AppClient is reset after its tokens were set above, and the message
                // is shown.
                AppClient.getInstance().reset();
                mvpView.showMessage(message);
            }
        });
    }

}
