package com.melmera.mogu.client.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.activity.ForgetPasswordActivity;
import com.melmera.mogu.client.module.login.activity.LoginActivity;
import com.melmera.mogu.client.module.login.activity.RegisterActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterAndResetTest extends LoginTestCase {

    private RegisterActivity registerScreen() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvLogon);
        return follow(RegisterActivity.class);
    }

    @Test
    public void registerEndsOnMainAfterTheImSignIn() {
        RegisterActivity register = registerScreen();
        type(register, R.id.edAccount, "13700000001");
        click(register, R.id.getVerificationCode);
        type(register, R.id.edPassword, smsCode("13700000001"));
        type(register, R.id.edPasswordValue, "secret1");
        click(register, R.id.tvLogon);

        awaitStarted(MainActivity.class);
        Store.Account me = server.accountByPhone("13700000001");
        assertNotNull(me);
        assertEquals("secret1", me.password);
        assertSignedInAs(me);
        assertTrue(register.isFinishing());
    }

    @Test
    public void wrongRegisterCodeIsRefusedWithTheServersMessage() {
        RegisterActivity register = registerScreen();
        type(register, R.id.edAccount, "13700000002");
        click(register, R.id.getVerificationCode);
        String code = smsCode("13700000002");
        type(register, R.id.edPassword, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.edPasswordValue, "secret1");
        click(register, R.id.tvLogon);

        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.accountByPhone("13700000002"));
        assertFalse(MoCommonUtil.isLogin());
    }

    @Test
    public void resetThePasswordAndLogInWithTheNewOne() {
        Store.Account me = account("13700000003", "oldpass1");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tvForgetPassword);
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.edAccount, "13700000003");
        click(forget, R.id.getVerificationCode);
        type(forget, R.id.edPassword, smsCode("13700000003"));
        type(forget, R.id.edNewPassword, "newpass1");
        click(forget, R.id.tvResetPassword);

        waitFor(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", me.password);

        type(login, R.id.edPhone, "13700000003");
        type(login, R.id.edPassword, "newpass1");
        click(login, R.id.tvLogin);
        awaitStarted(MainActivity.class);
        assertSignedInAs(me);
    }

    @Test
    public void aRegisteredPhoneCannotRegisterAgain() {
        Store.Account me = account("13700000004", "secret1");
        RegisterActivity register = registerScreen();
        type(register, R.id.edAccount, "13700000004");
        click(register, R.id.getVerificationCode);
        type(register, R.id.edPassword, smsCode("13700000004"));
        type(register, R.id.edPasswordValue, "other22");
        click(register, R.id.tvLogon);

        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("secret1", me.password);
        assertFalse(MoCommonUtil.isLogin());
        assertFalse(register.isFinishing());
    }
}
