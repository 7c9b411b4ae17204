/*
 * Drives BindingPhoneActivity under Robolectric against a server started for each test through
 * OldApiTestSupport. It covers two flows: a WeChat visitor binding a phone, and a signed-in user
 * changing theirs. Each test seeds accounts, then calls submit to type a phone, request an SMS
 * code, enter the right or a wrong code and confirm. It then checks the screen, the server account
 * and the session kept by LoginManager. setUp creates the support before each test and tearDown
 * stops it after.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lornenex.library.view.dialog.DialogView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.login.OldApiTestSupport;
import com.melmera.mogu.client.wxapi.WeChatInfoEntity;
import com.melmera.mogu.client.wxapi.WeChatManager;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A WeChat visitor binds a phone; a signed-in user changes theirs. */
@RunWith(RobolectricTestRunner.class)
public class BindingPhoneActivityTest {
    /**
     * The visitor account's union id and the stored WeChat profile's openid both take this one
     * value.
     */
    private static final String OPENID = "wx-openid-1";
    private static final String PHONE = "13700000001";

    /**
     * Replaced in setUp for every test, so each test works with its own support instance and
     * server.
     */
    private OldApiTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = OldApiTestSupport.start();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** A visitor signed in by WeChat, with the WeChat profile the app keeps. */
    private Store.Account visitor() {
        // The visitor starts with no phone and the tourist role. aWeChatVisitorBindsAPhone expects
        // binding to switch that role to ROLE_MUNCHEE_USER.
        Store.Account v = t.account(null, "微信用户", "ROLE_MUNCHEE_TOURIST");
        // The union id is written through t.read, the same call the tests use to read account
        // fields back.
        t.read(() -> v.unionId = OPENID);
        t.signIn(v);
        WeChatInfoEntity info = new WeChatInfoEntity();
        info.setOpenid(OPENID);
        info.setNickname("微信用户");
        info.setSex("1");
        info.setHeadimgurl("");
        // The profile is saved on the application context before any activity is built, so the
        // screen can read it as soon as it is created.
        WeChatManager.setWeChatInfo(RuntimeEnvironment.getApplication(), info);
        return v;
    }

    /**
     * Builds and resumes the activity, types the phone and taps the code button. It waits until
     * the server has recorded an SMS code for that number, fills the code field, then taps
     * confirm. When rightCode is false the typed code never matches the sent one: "111111" if the
     * server sent "000000", otherwise "000000".
     */
    private BindingPhoneActivity submit(Intent intent, String phone, boolean rightCode) {
        BindingPhoneActivity a = Robolectric.buildActivity(BindingPhoneActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.editText_phone)).setText(phone);
        a.findViewById(R.id.textView_code).performClick();
        // Without this wait lastSmsCode could still be null, and code.equals on the next lines
        // would throw.
        assertTrue(OldApiTestSupport.await(() -> t.server.lastSmsCode(phone) != null));
        String code = t.server.lastSmsCode(phone);
        ((EditText) a.findViewById(R.id.editText_code)).setText(rightCode ? code : code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.textView_confirm).performClick();
        return a;
    }

    @Test
    public void aWeChatVisitorBindsAPhone() {
        Store.Account v = visitor();

        // An Intent without the "isEdite" extra takes the binding path.
        // aSignedInUserChangesTheirPhone sets it to true for the change path.
        BindingPhoneActivity a = submit(new Intent(), PHONE, true);

        // The activity finishing marks success. The phone must then reach both the server account
        // and the token info kept on the device.
        assertTrue(OldApiTestSupport.await(a::isFinishing));
        assertEquals(PHONE, t.read(() -> v.phone));
        assertEquals("ROLE_MUNCHEE_USER", t.read(() -> v.role));
        assertEquals(PHONE, LoginManager.getTokenInfo(a).getTelNum());
        assertTrue(LoginManager.isBinded(a));
    }

    @Test
    public void aWrongCodeBindsNothing() {
        Store.Account v = visitor();

        BindingPhoneActivity a = submit(new Intent(), PHONE, false);

        // A wrong code leaves the screen open, with the server's error as the latest toast, and
        // nothing is bound.
        assertTrue(OldApiTestSupport.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertNull(t.read(() -> v.phone));
        assertFalse(LoginManager.isBinded(a));
    }

    @Test
    public void aPhoneBoundToAnotherWeChatIsRefused() {
        // The phone already belongs to an account tied to another union id. Binding must fail, and
        // that owner's union id must stay as it was.
        Store.Account owner = t.account(PHONE, null, null);
        t.read(() -> owner.unionId = "wx-someone-else");
        Store.Account v = visitor();

        BindingPhoneActivity a = submit(new Intent(), PHONE, true);

        assertTrue(OldApiTestSupport.await(() -> "此手机已注册并绑定了微信".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertNull(t.read(() -> v.phone));
        assertEquals("wx-someone-else", t.read(() -> owner.unionId));
    }

    @Test
    public void onlyTheButtonsCloseTheLinkQuestionForARegisteredPhone() {
        // Here the phone's owner has no union id, so the screen asks in a DialogView instead of
        // refusing. The test only checks that back and outside touches can't close that question.
        t.account(PHONE, null, null);
        visitor();

        submit(new Intent(), PHONE, true);

        assertTrue(OldApiTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof DialogView
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog link = ShadowDialog.getLatestDialog();
        // A back press must leave the dialog showing.
        link.onBackPressed();
        assertTrue(link.isShowing());
        assertFalse(shadowOf(link).isCancelableOnTouchOutside());
    }

    @Test
    public void aSignedInUserChangesTheirPhone() {
        Store.Account me = t.account("13700000009", null, null);
        t.signIn(me);
        // Kept so the test can prove below that a phone change replaces the session's access
        // token.
        String oldToken = LoginManager.getAccesstoken(RuntimeEnvironment.getApplication());

        BindingPhoneActivity a = submit(new Intent().putExtra("isEdite", true), PHONE, true);

        assertTrue(OldApiTestSupport.await(a::isFinishing));
        assertEquals(PHONE, t.read(() -> me.phone));
        // The session goes on with the tokens the refresh handed out.
        assertNotEquals(oldToken, LoginManager.getAccesstoken(a));
        // The new access token must resolve, on the server, to the same account whose phone was
        // changed.
        assertEquals(me, t.read(() -> t.server.store.accountForAccessToken(LoginManager.getAccesstoken(a))));
    }
}
