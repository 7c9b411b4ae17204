/*
 * Drives a phone-based sign-in screen. Six panels share one layout and one next-step button. The
 * string showViewState picks which panel shows, and state picks which server flow the button and
 * the resend link serve: SMS login, password login, registration or password reset. Each user step
 * checks its input, sends a request through the presenter and calls initView again, which shows
 * the chosen panel and rebinds its listeners. Presenter callbacks then continue the chain: login
 * results store the tokens and request user and token info, the token info opens the NetEase IM
 * session, and the user info closes the screen.
 */
package com.melmera.mogu.client.module.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.custom.verifycode.VerifyCodeView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.sp.LoginManager;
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
import com.melmera.mogu.client.module.login.presenter.UserLoginPresenter;
import com.melmera.mogu.client.module.login.view.UserLoginView;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimAccountSDK;
import com.melmera.mogu.client.nimsdk.sdk.NimUserInfoSDK;
import com.melmera.mogu.client.nimsdk.sdk.UserCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements UserLoginView so the presenter built in createPresenter reports each server result
 * back through the get...Success methods below.
 */
public class UserLoginActivity extends BaseActivity<UserLoginPresenter> implements UserLoginView {

    /**
     * The six LinearLayouts are alternative panels. After setView exactly one is visible, as long
     * as showViewState holds one of the six names the code assigns.
     */
    @BindView(R.id.userLoginByPassword)
    LinearLayout userLoginByPassword;

    @BindView(R.id.userLoginByCode)
    LinearLayout userLoginByCode;

    @BindView(R.id.userLoginByValidationCode)
    LinearLayout userLoginByValidationCode;

    @BindView(R.id.userLoginBySettingPassword)
    LinearLayout userLoginBySettingPassword;

    @BindView(R.id.userLoginByRegister)
    LinearLayout userLoginByRegister;

    @BindView(R.id.userLoginByForget)
    LinearLayout userLoginByForget;

    @BindView(R.id.imageViewWeChat)
    ImageView imageViewWeChat;

    /**
     * A single button outside the panels. Every initView branch replaces its click listener, so
     * its action is always the one bound for the panel shown last.
     */
    @BindView(R.id.imageViewNextStep)
    ImageView imageViewNextStep;

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    /**
     * Filled only by getLoginByForgetSuccess. The setting-password panel reads its phone number
     * and pin code when the reset flow submits, so it must be set before that click.
     */
    private UserForgetByPhoneModel userForgetByPhoneModel;

    /**
     * Receives the result of the WeChat platform-info request started by the icon. Start, error
     * and cancel are empty, so a failed or cancelled authorization leaves the screen as it is.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only the key set is logged, so the values returned by the platform do not reach the
            // log.
            Log.e(TAG, "data: " + (data != null ? data.keySet() : null));
            if (data != null) {
                // Only a WeChat result with data starts a login. Its unionid entry becomes the key
                // of the third-party request, and Map.get gives null if that entry is absent.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    UserThirdPartyBean userThirdPartyBean = new UserThirdPartyBean();
                    userThirdPartyBean.setKey(data.get("unionid"));
                    mvpPresenter.loginByThird(userThirdPartyBean);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    /**
     * Name of the visible panel. setView, initView and onBackPressed all branch on it, and it
     * starts on the SMS-code login panel.
     */
    private String showViewState = "userLoginByCode";

    /**
     * Phone number kept across panels: typed on an entry panel, then shown in prompts and reused
     * for SMS resends and for the login after a password reset.
     */
    private String mPhone = "";

    /**
     * Password last typed on the password or setting-password panel;
     * getLoginByForgetToPasswordSuccess reuses it to log in with the new password.
     */
    private String mPassword = "";

    /**
     * Code read from the verification view at submit time and sent with mPhone.
     */
    private String mCode = "";

    /**
     * Which server flow is in progress: phoneLogin, passwordLogin, register or forget. Navigation
     * between panels sets it, and it decides which SMS endpoint, submit request and back target
     * the verification panel uses.
     */
    private String state = "phoneLogin";

    @Override
    protected UserLoginPresenter createPresenter() {
        return new UserLoginPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_userlogin;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);

        // Runtime permission requests apply from API 23 (M) on; below that the version check skips
        // the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.SET_DEBUG_APP,
                    Manifest.permission.SYSTEM_ALERT_WINDOW,
                    Manifest.permission.GET_ACCOUNTS,
                    Manifest.permission.WRITE_APN_SETTINGS
            };
            ActivityCompat.requestPermissions(this, mPermissionList, 123);

        }

        // Shows the starting panel and binds its listeners before any user input can arrive.
        initView();

        // The WeChat icon is made visible only in developer model; otherwise it keeps the
        // visibility given by the layout.
        if (ConfigureManager.getInstance(oThis).isDeveloperModel())
            imageViewWeChat.setVisibility(View.VISIBLE);

        imageViewWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The config asks Umeng to authorize before fetching user info, then
                // getPlatformInfo opens WeChat. The outcome reaches umAuthListener once
                // onActivityResult forwards the returned intent.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(oThis).setShareConfig(config);
                UMShareAPI mShareAPI = UMShareAPI.get(oThis);
                mShareAPI.getPlatformInfo(oThis, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        });
    }

    /**
     * Hides all six panels, then shows the one named by the showViewState field. Hiding first
     * keeps the previous panel from staying on screen. A name outside the six cases leaves every
     * panel hidden.
     */
    private void setView(String state) {

        userLoginByPassword.setVisibility(View.GONE);
        userLoginByCode.setVisibility(View.GONE);
        userLoginByValidationCode.setVisibility(View.GONE);
        userLoginBySettingPassword.setVisibility(View.GONE);
        userLoginByRegister.setVisibility(View.GONE);
        userLoginByForget.setVisibility(View.GONE);

        switch (showViewState) {
            case "userLoginByCode":
                userLoginByCode.setVisibility(View.VISIBLE);
                break;
            case "userLoginByPassword":
                userLoginByPassword.setVisibility(View.VISIBLE);
                break;
            case "userLoginByRegister":
                userLoginByRegister.setVisibility(View.VISIBLE);
                break;
            case "userLoginByForget":
                userLoginByForget.setVisibility(View.VISIBLE);
                break;
            case "userLoginByValidationCode":
                userLoginByValidationCode.setVisibility(View.VISIBLE);
                break;
            case "userLoginBySettingPassword":
                userLoginBySettingPassword.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the current panel and binds that panel's listeners, including a fresh listener on the
     * shared next-step button. To navigate, code changes showViewState (and usually state) and
     * calls initView again, so each re-entry rebinds the views. Lookups are scoped to a panel
     * because several panels reuse the same ids, such as editText_phone.
     */
    private void initView() {
        setView(showViewState);

        switch (showViewState) {
            case "userLoginByCode":

                EditText editText_phone = userLoginByCode.findViewById(R.id.editText_phone);
                TextView textView_toPassword = userLoginByCode.findViewById(R.id.textView_toPassword);
                TextView textView_toRegister = userLoginByCode.findViewById(R.id.textView_toRegister);

                // Switching to password login also sets state, so later verification and back
                // logic treat the steps as a password flow.
                textView_toPassword.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showViewState = "userLoginByPassword";
                        state = "passwordLogin";
                        initView();
                    }
                });

                // Registration starts here. With state set to register, the verification panel
                // later sends the register SMS and the register request.
                textView_toRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showViewState = "userLoginByRegister";
                        state = "register";
                        initView();
                    }
                });

                // Example: with a number typed, a tap stores it in mPhone, asks the presenter for
                // a login SMS and moves to the verification panel with state phoneLogin. If the
                // phone check fails, only a toast shows and the panel stays.
                imageViewNextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (V.isEmpty(editText_phone.getText().toString())) {
                            ToastUtils.showShort(oThis, "请填写手机号码");
                        } else {
                            showViewState = "userLoginByValidationCode";
                            state = "phoneLogin";
                            // mPhone is stored before initView runs, because the verification
                            // prompt built there reads it.
                            mPhone = editText_phone.getText().toString();

                            UserLoginBySMSBean userLoginBySMSBean = new UserLoginBySMSBean();
                            userLoginBySMSBean.setTelNumber(mPhone);
                            mvpPresenter.sendPhoneSMS(userLoginBySMSBean);

                            initView();
                        }
                    }
                });

                break;
            case "userLoginByValidationCode":
                userLoginByValidationCode.setVisibility(View.VISIBLE);

                TextView textView_prompt = userLoginByValidationCode.findViewById(R.id.textView_prompt);
                VerifyCodeView verificationCodeView_code = userLoginByValidationCode.findViewById(R.id.captchaView_code);

                TextView textView_getCode = userLoginByValidationCode.findViewById(R.id.textView_getCode);
                // The prompt is built once, on entering the panel, from whatever mPhone holds at
                // that moment.
                textView_prompt.setText("验证码已发送至 +86 " + mPhone);

                // The resend link picks its SMS endpoint from state, so one panel serves login,
                // registration and reset. With state passwordLogin, a tap sends nothing.
                textView_getCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (state.equals("phoneLogin")) {

                            UserLoginBySMSBean userLoginBySMSBean = new UserLoginBySMSBean();
                            userLoginBySMSBean.setTelNumber(mPhone);
                            mvpPresenter.sendPhoneSMS(userLoginBySMSBean);

                        } else if (state.equals("register")) {

                            UserLoginBySMSBean userLoginBySMSBean = new UserLoginBySMSBean();
                            userLoginBySMSBean.setTelNumber(mPhone);
                            mvpPresenter.sendRegisterSMS(userLoginBySMSBean);

                        } else if (state.equals("forget")) {

                            UserLoginBySMSBean userLoginBySMSBean = new UserLoginBySMSBean();
                            userLoginBySMSBean.setTelNumber(mPhone);
                            mvpPresenter.sendForgetSMS(userLoginBySMSBean);
                        }
                    }
                });

                // Submits the code. For phoneLogin it logs in directly and the result arrives in
                // getLoginByPhoneSuccess. For register and forget it also sets showViewState to
                // the setting-password panel, but that panel appears only when initView next runs.
                imageViewNextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (V.isEmpty(verificationCodeView_code.getEditContent())) {
                            ToastUtils.showShort(oThis, "请填写验证码");
                        } else {
                            // 开始短信验证

                            if (state.equals("phoneLogin")) {

                                mCode = verificationCodeView_code.getEditContent();

                                UserLoginByPhoneBean userLoginByPhoneBean = new UserLoginByPhoneBean();
                                userLoginByPhoneBean.setTelNumber(mPhone);
                                userLoginByPhoneBean.setTelCode(mCode);
                                mvpPresenter.loginByPhone(userLoginByPhoneBean);

                            } else if (state.equals("register")) {

                                showViewState = "userLoginBySettingPassword";

                                mCode = verificationCodeView_code.getEditContent();

                                UserRegisterByPhoneBean userRegisterByPhoneBean = new UserRegisterByPhoneBean();
                                userRegisterByPhoneBean.setTelNumber(mPhone);
                                userRegisterByPhoneBean.setTelCode(mCode);
                                mvpPresenter.registerByPhone(userRegisterByPhoneBean);

                            } else if (state.equals("forget")) {

                                // The panel name is set before the request, so
                                // getLoginByForgetSuccess, which calls initView, lands on the
                                // setting-password panel.
                                showViewState = "userLoginBySettingPassword";

                                mCode = verificationCodeView_code.getEditContent();

                                UserForgetByPhoneBean userForgetByPhoneBean = new UserForgetByPhoneBean();
                                userForgetByPhoneBean.setTelNumber(mPhone);
                                userForgetByPhoneBean.setTelCode(mCode);
                                mvpPresenter.forgetByPhone(userForgetByPhoneBean);

                            }

                        }
                    }
                });


                break;
            case "userLoginByPassword":
                userLoginByPassword.setVisibility(View.VISIBLE);

                EditText editText_phone_password = userLoginByPassword.findViewById(R.id.editText_phone);
                EditText editText_password = userLoginByPassword.findViewById(R.id.editText_password);

                TextView textView_toCode = userLoginByPassword.findViewById(R.id.textView_toCode);
                TextView textView_toForget = userLoginByPassword.findViewById(R.id.textView_toForget);

                // Returns to SMS-code login and resets state to phoneLogin.
                textView_toCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showViewState = "userLoginByCode";
                        state = "phoneLogin";
                        initView();
                    }
                });

                // Password reset starts from this panel; state forget selects the reset endpoints
                // for the steps that follow.
                textView_toForget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showViewState = "userLoginByForget";
                        state = "forget";
                        initView();
                    }
                });

                // The fields are checked in order. An empty phone stops before the password is
                // read, and mPhone is stored even when the password turns out to be missing. On
                // success, state becomes passwordLogin and the result arrives in
                // getLoginByPasswordSuccess.
                imageViewNextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (V.isEmpty(editText_phone_password.getText().toString())) {
                            ToastUtils.showShort(oThis, "请填写手机号码");
                        } else {

                            mPhone = editText_phone_password.getText().toString();

                            if (V.isEmpty(editText_password.getText().toString())) {
                                ToastUtils.showShort(oThis, "请填写账户密码");
                            } else {

                                mPassword = editText_password.getText().toString();

                                state = "passwordLogin";

                                UserLoginByPasswordBean userLoginByPasswordBean = new UserLoginByPasswordBean();
                                // The phone number is sent as the username.
                                userLoginByPasswordBean.setUsername(mPhone);
                                userLoginByPasswordBean.setPassword(mPassword);
                                mvpPresenter.loginByPassword(userLoginByPasswordBean);
                            }
                        }
                    }
                });
                break;
            case "userLoginByRegister":

                userLoginByRegister.setVisibility(View.VISIBLE);
                EditText editText_phone_register = userLoginByRegister.findViewById(R.id.editText_phone);
                TextView textView_toLogin = userLoginByRegister.findViewById(R.id.textView_toLogin);

                // Leaves registration for the password panel, resetting state to passwordLogin.
                textView_toLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        state = "passwordLogin";
                        showViewState = "userLoginByPassword";
                        initView();
                    }
                });

                // Unlike the code-login button, this one leaves state as set on entry (register),
                // so the verification panel uses the register SMS and the register request.
                imageViewNextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (V.isEmpty(editText_phone_register.getText().toString())) {
                            ToastUtils.showShort(oThis, "请填写手机号码");
                        } else {
                            showViewState = "userLoginByValidationCode";
                            mPhone = editText_phone_register.getText().toString();

                            UserLoginBySMSBean userLoginBySMSBean = new UserLoginBySMSBean();
                            userLoginBySMSBean.setTelNumber(mPhone);
                            mvpPresenter.sendRegisterSMS(userLoginBySMSBean);

                            initView();
                        }
                    }
                });
                break;
            case "userLoginByForget":
                userLoginByForget.setVisibility(View.VISIBLE);
                EditText editText_phone_forget = userLoginByForget.findViewById(R.id.editText_phone);

                // state stays forget from the navigation that opened this panel; the reset SMS is
                // requested before moving to verification.
                imageViewNextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (V.isEmpty(editText_phone_forget.getText().toString())) {
                            ToastUtils.showShort(oThis, "请填写手机号码");
                        } else {
                            mPhone = editText_phone_forget.getText().toString();
                            showViewState = "userLoginByValidationCode";
                            UserLoginBySMSBean userLoginBySMSBean = new UserLoginBySMSBean();
                            userLoginBySMSBean.setTelNumber(mPhone);
                            mvpPresenter.sendForgetSMS(userLoginBySMSBean);

                            initView();
                        }
                    }
                });
                break;
            case "userLoginBySettingPassword":

                userLoginBySettingPassword.setVisibility(View.VISIBLE);

                TextView textView_showPhone = userLoginBySettingPassword.findViewById(R.id.textView_showPhone);
                EditText editText_password_setting = userLoginBySettingPassword.findViewById(R.id.editText_password);
                // The prompt shows mPhone, the number typed on the earlier entry panel.
                textView_showPhone.setText("请为你的账号 " + mPhone + " 设置一个新密码");

                imageViewNextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (V.isEmpty(editText_password_setting.getText().toString())) {
                            ToastUtils.showShort(oThis, "请填写账户密码");
                        } else {

                            mPassword = editText_password_setting.getText().toString();

                            // Only the reset flow submits here. The new password is sent with the
                            // phone number and pin code from the stored userForgetByPhoneModel,
                            // not with mPhone or mCode, so that model must already be filled;
                            // success calls getLoginByForgetToPasswordSuccess. In any other state
                            // the tap only stores mPassword.
                            if (!state.equals("register") && state.equals("forget")) {


                                UserForgetByPhoneToPasswordBean userForgetByPhoneToPasswordBean = new UserForgetByPhoneToPasswordBean();

                                userForgetByPhoneToPasswordBean.setTelNumber(userForgetByPhoneModel.getTelNum());

                                userForgetByPhoneToPasswordBean.setPassword(mPassword);

                                userForgetByPhoneToPasswordBean.setPinCode(userForgetByPhoneModel.getPinCode());

                                mvpPresenter.forgetByPhoneToPassword(userForgetByPhoneToPasswordBean);

                            }
                        }
                    }
                });


                break;
        }
    }

    /**
     * Steps back one panel instead of leaving the screen; only the SMS-code login panel finishes
     * the activity. Each other panel maps to a fixed previous panel, except verification, which
     * returns to the entry panel of the flow in state.
     */
    @Override
    public void onBackPressed() {
        switch (showViewState) {
            case "userLoginByCode":
                finish();
                break;
            case "userLoginByPassword":
                // state is left unchanged here; the code panel's next-step sets phoneLogin itself
                // before sending.
                showViewState = "userLoginByCode";
                initView();
                break;
            case "userLoginByRegister":
                showViewState = "userLoginByCode";
                initView();
                break;
            case "userLoginByForget":
                showViewState = "userLoginByPassword";
                initView();
                break;
            // Example: in a reset flow (state forget), back from verification reopens the forget
            // panel. With state passwordLogin no branch matches, and the verification panel is
            // simply rebuilt.
            case "userLoginByValidationCode":

                if (state.equals("phoneLogin")) {
                    showViewState = "userLoginByCode";
                } else if (state.equals("register")) {
                    showViewState = "userLoginByRegister";
                } else if (state.equals("forget")) {
                    showViewState = "userLoginByForget";
                }

                initView();

                break;
            // Setting-password always returns to verification, where the code can be resent or
            // entered again.
            case "userLoginBySettingPassword":
                showViewState = "userLoginByValidationCode";
                initView();
                break;
        }
    }

    /**
     * 获取短信发送结果
     */
    @Override
    public void getLoginBySMSSuccess() {

    }

    /**
     * 获取验证码登录的结果
     */
    @Override
    public void getLoginByPhoneSuccess(UserLoginModel userLoginModel) {
        // Order: user info is requested, both tokens are saved to LoginManager, then token info is
        // requested. getLoginSuccess and getTokenSuccess finish the chain; the first closes the
        // screen and the second opens the IM session.
        mvpPresenter.loadUserInfo(userLoginModel.getAccess_token(), userLoginModel.getRefresh_token());
        LoginManager.setAccessToken(oThis, userLoginModel.getAccess_token());
        LoginManager.setRefreshToken(oThis, userLoginModel.getRefresh_token());
        mvpPresenter.loadTokenInfo(userLoginModel.getAccess_token(), userLoginModel.getRefresh_token());
    }

    /**
     * 获取密码登录的结果
     */
    @Override
    public void getLoginByPasswordSuccess(UserLoginModel userLoginModel) {
        // Same chain as the SMS-code login, fed by the password login result or by the login that
        // follows a password reset.
        mvpPresenter.loadUserInfo(userLoginModel.getAccess_token(), userLoginModel.getRefresh_token());
        LoginManager.setAccessToken(oThis, userLoginModel.getAccess_token());
        LoginManager.setRefreshToken(oThis, userLoginModel.getRefresh_token());
        mvpPresenter.loadTokenInfo(userLoginModel.getAccess_token(), userLoginModel.getRefresh_token());
    }

    @Override
    public void getLoginByRegisterSuccess(UserLoginModel userLoginModel) {
        // A successful registration logs the user in with the returned tokens through the same
        // chain.
        mvpPresenter.loadUserInfo(userLoginModel.getAccess_token(), userLoginModel.getRefresh_token());
        LoginManager.setAccessToken(oThis, userLoginModel.getAccess_token());
        LoginManager.setRefreshToken(oThis, userLoginModel.getRefresh_token());
        mvpPresenter.loadTokenInfo(userLoginModel.getAccess_token(), userLoginModel.getRefresh_token());
    }

    @Override
    public void getLoginByForgetSuccess(UserForgetByPhoneModel userForgetByPhoneModel) {
        // Keeps the reset model for the setting-password submit, then rebuilds the view.
        // showViewState was already set to the setting-password panel when the code was submitted,
        // so this call shows that panel.
        this.userForgetByPhoneModel = userForgetByPhoneModel;
        initView();
    }

    @Override
    public void getLoginByForgetToPasswordSuccess() {
        // After the reset, logs in with mPhone and the new mPassword, so the flow ends through
        // getLoginByPasswordSuccess like a normal password login.
        UserLoginByPasswordBean userLoginByPasswordBean = new UserLoginByPasswordBean();
        userLoginByPasswordBean.setUsername(mPhone);
        userLoginByPasswordBean.setPassword(mPassword);
        mvpPresenter.loginByPassword(userLoginByPasswordBean);
    }

    @Override
    public void getTokenSuccess(TokenInfoEntity tokenInfo) {
        // Saves the token info, then uses its id as the IM account and its IM token as the
        // credential for doLogin.
        LoginManager.setTokenInfo(oThis, tokenInfo);
        String account = tokenInfo.getId();
        String token = tokenInfo.getImToken();
        doLogin(account, token);
    }

    @Override
    public void getLoginSuccess(UserInfoEntity userInfo) {
        // Saves the user info and closes the screen. It does not wait for doLogin, whose callbacks
        // arrive on their own.
        LoginManager.setUserInfo(oThis, userInfo);
        finish();
    }

    /**
     * Opens the NetEase IM session asynchronously. Only on success are the account and token
     * recorded in NimUIKit, UserCache and NimAccountSDK, and the account's profile requested from
     * the server. Failure codes and exceptions are only logged, and the stored app login is left
     * as it is.
     */
    public void doLogin(final String account, final String token) {
        Log.e(TAG, "IM开始登陆 Account : " + account);
        NimAccountSDK.getInstance(oThis).login(account, token, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.e(TAG, "IM登陆成功 Account : " + param.getAccount());
                NimUIKit.setAccount(account);
                UserCache.setAccount(account);
                NimAccountSDK.getInstance(oThis).saveUserAccount(account);
                NimAccountSDK.getInstance(oThis).saveUserToken(token);
                // A one-element list holding the account just stored in UserCache; the callback
                // argument passed is null.
                List<String> accountList = new ArrayList<>();
                accountList.add(UserCache.getAccount());
                NimUserInfoSDK.getUserInfosFormServer(accountList, null);
            }

            @Override
            public void onFailed(int code) {
                Log.e(TAG, "IM登陆失败 code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                Log.e(TAG, "IM登陆失败 message:" + exception.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to Umeng. The WeChat authorization started from the icon
        // reports back through this path to umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
