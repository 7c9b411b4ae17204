package com.melmera.mogu.client.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.brower.activity.BrowerActivity;
import com.melmera.mogu.client.module.login.activity.LoginActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.partyc.nimsdk.preference.Preferences;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends LoginTestCase {

    private LoginActivity loginScreen() {
        SelectLoginActivity select = open(SelectLoginActivity.class);
        click(select, R.id.rlLoginPhone);
        return follow(LoginActivity.class);
    }

    @Test
    public void logInWithPasswordEndsOnMainAfterTheImSignIn() {
        Store.Account me = account("13900000001", "secret1");
        LoginActivity login = loginScreen();
        type(login, R.id.edPhone, "13900000001");
        type(login, R.id.edPassword, "secret1");
        click(login, R.id.tvLogin);

        awaitStarted(MainActivity.class);
        assertSignedInAs(me);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(me.id, Preferences.getUserAccount());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInWithSmsCode() {
        Store.Account me = account("13900000002", null);
        LoginActivity login = loginScreen();
        click(login, R.id.flVerificationCode);
        type(login, R.id.edPhone, "13900000002");
        click(login, R.id.getVerificationCode);
        String code = smsCode("13900000002");
        waitFor(() -> ((TextView) login.findViewById(R.id.getVerificationCode)).getText().toString().endsWith("s"));
        type(login, R.id.edPassword, code);
        click(login, R.id.tvLogin);

        awaitStarted(MainActivity.class);
        assertSignedInAs(me);
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        account("13900000003", "secret1");
        LoginActivity login = loginScreen();
        type(login, R.id.edPhone, "13900000003");
        type(login, R.id.edPassword, "secret2");
        click(login, R.id.tvLogin);

        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MoCommonUtil.isLogin());
        assertTrue(storedAccessToken().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        account("13900000004", null);
        LoginActivity login = loginScreen();
        click(login, R.id.flVerificationCode);
        type(login, R.id.edPhone, "13900000004");
        click(login, R.id.getVerificationCode);
        String code = smsCode("13900000004");
        type(login, R.id.edPassword, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tvLogin);

        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MoCommonUtil.isLogin());
        assertTrue(storedAccessToken().isEmpty());
    }

    @Test
    public void emptyPhoneIsCaughtByTheScreen() {
        LoginActivity login = loginScreen();
        click(login, R.id.flVerificationCode);
        click(login, R.id.getVerificationCode);

        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        assertEquals(login.getString(R.string.login_get_code),
                ((TextView) login.findViewById(R.id.getVerificationCode)).getText().toString());

        type(login, R.id.edPassword, "123456");
        click(login, R.id.tvLogin);
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        assertTrue(storedAccessToken().isEmpty());
    }

    @Test
    public void theAgreementsOpenFromTheAppsOwnPages() {
        LoginActivity login = loginScreen();
        click(login, R.id.tv2);
        BrowerActivity page = follow(BrowerActivity.class);

        assertEquals("隐私条款", ((TextView) page.findViewById(R.id.titleName)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/m/privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void weChatSignInWithoutWeChatInstalledIsReported() {
        SelectLoginActivity select = open(SelectLoginActivity.class);
        click(select, R.id.rlLoginWechat);

        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertFalse(MoCommonUtil.isLogin());
    }

    @Test
    public void loggingInNeedsTheAgreement() {
        account("13900000005", "secret1");
        LoginActivity login = loginScreen();
        type(login, R.id.edPhone, "13900000005");
        type(login, R.id.edPassword, "secret1");
        click(login, R.id.cbConsent);
        click(login, R.id.tvLogin);

        assertEquals("请阅读用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(MoCommonUtil.isLogin());
        assertTrue(storedAccessToken().isEmpty());
    }
}
