/*
 * Drives the single UserLoginActivity, whose login modes are panels in one layout, against a
 * server that OldApiTestSupport starts before each test and stops after it. A test picks a panel,
 * types into its fields and presses the next-step button. When a code is needed, it reads the code
 * the server recorded for the phone and types it back. Success is checked as the activity
 * finishing with LoginManager holding the expected account's token and user. Refusal is checked as
 * an error toast, the screen staying open and the server's accounts unchanged.
 */
package com.melmera.mogu.client.module.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.login.OldApiTestSupport;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login by SMS code and by password, registration and the two-step password reset on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {
    /**
     * Every test uses this one phone; sentCode and the server's account lookups key on it.
     */
    private static final String PHONE = "13900000001";

    private OldApiTestSupport t;
    private UserLoginActivity a;

    @Before
    public void setUp() throws Exception {
        t = OldApiTestSupport.start();
        // Built only after the server is running, so nothing the activity sends at start goes
        // unanswered.
        a = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Panels are looked up in the whole activity. Field ids such as editText_phone repeat across
     * panels, so type looks a field up inside the chosen panel.
     */
    private View panel(int id) {
        return a.findViewById(id);
    }

    private void type(int panel, int field, String text) {
        ((EditText) panel(panel).findViewById(field)).setText(text);
    }

    /**
     * The same id is clicked for every panel; findViewById returns the first match in the
     * activity's view tree, whichever panel is showing.
     */
    private void next() {
        a.findViewById(R.id.imageViewNextStep).performClick();
    }

    /** Types the code into the code panel's boxes, once the server has sent one to phone. */
    private void enterCode(String code) {
        // The code panel shows only asynchronously after the code request, so it is awaited before
        // typing.
        assertTrue(OldApiTestSupport.await(() -> panel(R.id.userLoginByValidationCode).getVisibility() == View.VISIBLE));
        ViewGroup box = (ViewGroup) panel(R.id.userLoginByValidationCode).findViewById(R.id.captchaView_code);
        // Every EditText child of the captcha view gets the whole code; any other children are
        // skipped.
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                ((EditText) box.getChildAt(i)).setText(code);
            }
        }
        next();
    }

    private String sentCode() {
        // Polls until the server has recorded a code for PHONE, so the code typed is the one just
        // sent.
        assertTrue(OldApiTestSupport.await(() -> t.server.lastSmsCode(PHONE) != null));
        return t.server.lastSmsCode(PHONE);
    }

    private void assertSignedInAs(Store.Account account) {
        // Finishing is awaited first. The token info is then awaited separately, since it can be
        // stored after the screen begins to close.
        assertTrue(OldApiTestSupport.await(a::isFinishing));
        assertTrue(LoginManager.isLogined(a));
        assertTrue(OldApiTestSupport.await(() -> LoginManager.getTokenInfo(a) != null));
        assertEquals(account.id, LoginManager.getTokenInfo(a).getId());
        // The server's account id is a string and the stored user id a long, so the id is parsed
        // before comparing; a non-numeric id would throw NumberFormatException here.
        assertEquals(Long.parseLong(account.id), LoginManager.getUserInfo(a).getUserId());
    }

    @Test
    public void logInWithSmsCode() {
        type(R.id.userLoginByCode, R.id.editText_phone, PHONE);
        next();
        enterCode(sentCode());

        // No account existed before this code login, so the server creates one for the phone, and
        // the sign-in check runs against that account.
        assertTrue(OldApiTestSupport.await(() -> t.server.accountByPhone(PHONE) != null));
        assertSignedInAs(t.server.accountByPhone(PHONE));
    }

    @Test
    public void aWrongSmsCodeSignsNobodyIn() {
        type(R.id.userLoginByCode, R.id.editText_phone, PHONE);
        next();
        String code = sentCode();
        // Guarantees a code different from the one sent: 000000, unless that was the one sent, in
        // which case 111111.
        enterCode(code.equals("000000") ? "111111" : "000000");

        assertTrue(OldApiTestSupport.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertFalse(LoginManager.isLogined(a));
        // A refused code must also leave no account created for the phone.
        assertNull(t.server.accountByPhone(PHONE));
    }

    @Test
    public void logInWithPassword() {
        // The account exists before login, and its password is set inside t.read, as the tests do
        // for every change to server state.
        Store.Account account = t.account(PHONE, null, null);
        t.read(() -> account.password = "secret123");

        // The password panel is reached through the link on the code panel, which is the panel
        // showing at start.
        panel(R.id.userLoginByCode).findViewById(R.id.textView_toPassword).performClick();
        type(R.id.userLoginByPassword, R.id.editText_phone, PHONE);
        type(R.id.userLoginByPassword, R.id.editText_password, "secret123");
        next();

        assertSignedInAs(account);
    }

    @Test
    public void aWrongPasswordIsRefused() {
        Store.Account account = t.account(PHONE, null, null);
        t.read(() -> account.password = "secret123");

        panel(R.id.userLoginByCode).findViewById(R.id.textView_toPassword).performClick();
        type(R.id.userLoginByPassword, R.id.editText_phone, PHONE);
        // Differs from the stored password only in its last character.
        type(R.id.userLoginByPassword, R.id.editText_password, "secret124");
        next();

        assertTrue(OldApiTestSupport.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertFalse(LoginManager.isLogined(a));
    }

    @Test
    public void register() {
        panel(R.id.userLoginByCode).findViewById(R.id.textView_toRegister).performClick();
        type(R.id.userLoginByRegister, R.id.editText_phone, PHONE);
        next();
        enterCode(sentCode());

        assertTrue(OldApiTestSupport.await(() -> t.server.accountByPhone(PHONE) != null));
        assertSignedInAs(t.server.accountByPhone(PHONE));
    }

    @Test
    public void aRegisteredPhoneCannotRegisterAgain() {
        Store.Account account = t.account(PHONE, null, null);

        panel(R.id.userLoginByCode).findViewById(R.id.textView_toRegister).performClick();
        type(R.id.userLoginByRegister, R.id.editText_phone, PHONE);
        next();
        enterCode(sentCode());

        assertTrue(OldApiTestSupport.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(LoginManager.isLogined(a));
        // Counting store accounts with this phone proves the refused registration added no second
        // account.
        assertEquals(1, (int) t.read(() -> (int) t.server.store.accounts.values().stream()
                .filter(x -> PHONE.equals(x.phone)).count()));
        assertNotNull(account);
    }

    @Test
    public void resetPasswordInTwoSteps() {
        Store.Account account = t.account(PHONE, null, null);
        t.read(() -> account.password = "oldpass1");

        panel(R.id.userLoginByCode).findViewById(R.id.textView_toPassword).performClick();
        // The forget link sits on the password panel, so that panel is opened first.
        panel(R.id.userLoginByPassword).findViewById(R.id.textView_toForget).performClick();
        type(R.id.userLoginByForget, R.id.editText_phone, PHONE);
        next();
        // Step one: the code is checked and the screen moves on to the new password.
        enterCode(sentCode());
        assertTrue(OldApiTestSupport.await(() -> panel(R.id.userLoginBySettingPassword).getVisibility() == View.VISIBLE));
        // After step one the stored password is still the old one; checking the code alone changes
        // nothing on the server.
        assertEquals("oldpass1", t.read(() -> account.password));
        // Step two: the new password is set, and the screen signs in with it.
        type(R.id.userLoginBySettingPassword, R.id.editText_password, "newpass1");
        next();

        // The new password is awaited on the server first, so the sign-in check then runs against
        // the updated account.
        assertTrue(OldApiTestSupport.await(() -> "newpass1".equals(t.read(() -> account.password))));
        assertSignedInAs(account);
    }
}
