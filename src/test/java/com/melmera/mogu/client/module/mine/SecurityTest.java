/*
 * Robolectric tests of the account security, password, phone, mogu number, version, logout, email
 * binding and image cache screens. Each test signs in a store account, then drives the real
 * activities by clicking labelled views and typing into their EditText fields. Results are checked
 * on both sides: on the screen (shown text, toast, finishing state) and in the Store.Account
 * fields that the screens' requests change on the in-process server. A screen opened by another is
 * picked up with startNext and checked by class before the next step is driven. Server answers
 * arrive asynchronously, so most checks poll with waitFor.
 */
package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.AccountSecurityActivity;
import com.melmera.mogu.client.module.mine.activity.BindThreeActivity;
import com.melmera.mogu.client.module.mine.activity.ReplacePhoneActivity;
import com.melmera.mogu.client.module.mine.activity.ReplacePhoneNumberActivity;
import com.melmera.mogu.client.module.mine.activity.SetNewPasswordActivity;
import com.melmera.mogu.client.module.mine.activity.SetUpActivity;
import com.melmera.mogu.client.module.mine.activity.SiteMushroomNumActivity;
import com.melmera.mogu.client.module.mine.activity.SitePasswordActivity;
import com.melmera.mogu.client.module.mine.activity.VersionNumActivity;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

public class SecurityTest extends MineTestCase {

    /**
     * Opens the account security screen and waits until it shows the signed-in phone masked:
     * 13800000001 becomes 138****0001, keeping the first three and last four digits. Seeing it
     * proves the account data has loaded, so callers must have signed in with that number. The
     * label colour and the number's position are also checked before the screen is handed back.
     */
    private AccountSecurityActivity openSecurity() {
        AccountSecurityActivity screen = start(AccountSecurityActivity.class);
        waitFor(() -> shows(screen, "138****0001"));
        // dark labels on the white rows, the figure at the row's end clear of its label
        assertNotEquals(Color.WHITE, findText(screen.getWindow().getDecorView(), "手机号").getCurrentTextColor());
        assertTrue(findText(screen.getWindow().getDecorView(), "138****0001").getLeft()
                > findText(screen.getWindow().getDecorView(), "手机号").getRight());
        return screen;
    }

    @Test
    public void bothRequestsOfTheScreenOutliveAnExpiredAccessToken() throws InterruptedException {
        Store.Account me = signIn("13800000001");
        me.usernameChanged = true;
        MainActivity main = start(MainActivity.class);
        // Tokens expire only after the main screen is up, so the main screen starts with a valid
        // session and the security screen's requests are the first to meet the expiry.
        server.expireAccessTokens();
        AccountSecurityActivity security;
        // The store's monitor is held while the screen starts and for half a second after, so both
        // of its requests are sent before either can be served from the store. The lock must be
        // released before waiting on the screen, or the screen could never load.
        synchronized (server.store) {
            // the screen's two requests meet the expired token together and each refreshes it
            security = start(AccountSecurityActivity.class);
            Thread.sleep(500);
        }
        waitFor(() -> shows(security, "138****0001"));
        // the other request's answer lets the screen refuse a second change of the mogu number
        waitFor(() -> {
            click(security, "魔咕号");
            return "魔咕号已经修改过，不允许在修改".equals(toast());
        });
        // Together these show that the refresh kept the user signed in and the main screen alive,
        // rather than ending the session.
        assertTrue(MoCommonUtil.isLogin());
        assertFalse(main.isFinishing());
    }

    @Test
    public void changeTheBoundPhoneWithAnSmsCode() {
        Store.Account me = signIn("13800000001");
        AccountSecurityActivity security = openSecurity();
        click(security, "手机号");
        Activity current = startNext(security);
        assertTrue(current instanceof ReplacePhoneActivity);
        click(current, "更换手机号");
        Activity number = startNext(current);
        assertTrue(number instanceof ReplacePhoneNumberActivity);

        ((EditText) number.findViewById(R.id.edNumber)).setText("13900000009");
        click(number, "获取验证码");
        // The test waits for the code the server generated for the new number and then types it,
        // so the code's value never matters.
        waitFor(() -> server.lastSmsCode("13900000009") != null);
        ((EditText) number.findViewById(R.id.edCode)).setText(server.lastSmsCode("13900000009"));
        number.findViewById(R.id.llAgree).performClick();
        click(number, "确定");
        // The store change is awaited first, then the screen closing; the toast is read last, once
        // it is the latest one shown.
        waitFor(() -> "13900000009".equals(me.phone));
        waitFor(number::isFinishing);
        assertEquals("手机号更改成功", toast());
    }

    @Test
    public void wrongSmsCodeKeepsThePhone() {
        Store.Account me = signIn("13800000001");
        ReplacePhoneNumberActivity number = start(ReplacePhoneNumberActivity.class);
        ((EditText) number.findViewById(R.id.edNumber)).setText("13900000009");
        click(number, "获取验证码");
        waitFor(() -> server.lastSmsCode("13900000009") != null);
        // The wrong code is chosen to differ from the real one: if the server sent "000000" the
        // test types "111111", otherwise "000000".
        String wrong = "000000".equals(server.lastSmsCode("13900000009")) ? "111111" : "000000";
        ((EditText) number.findViewById(R.id.edCode)).setText(wrong);
        number.findViewById(R.id.llAgree).performClick();
        click(number, "确定");
        // The first toast after sending is the code-sent notice. Waiting for any other toast
        // therefore waits for the server's answer to the wrong code, after which the phone must be
        // unchanged and the screen still open.
        waitFor(() -> toast() != null && !toast().startsWith("验证码已发送"));
        assertEquals("13800000001", me.phone);
        assertFalse(number.isFinishing());
    }

    @Test
    public void setANewPassword() {
        Store.Account me = signIn("13800000001");
        // A fresh account has no password, so a non-null one later proves the save reached the
        // store.
        assertNull(me.password);
        AccountSecurityActivity security = openSecurity();
        click(security, "登录密码");
        Activity verify = startNext(security);
        assertTrue(verify instanceof SitePasswordActivity);
        click(verify, "获取验证码");
        // The code goes to the signed-in number itself, since this flow verifies the current
        // phone.
        waitFor(() -> server.lastSmsCode("13800000001") != null);
        ((EditText) verify.findViewById(R.id.edCode)).setText(server.lastSmsCode("13800000001"));
        click(verify, "下一步");
        Activity set = startNext(verify);
        assertTrue(set instanceof SetNewPasswordActivity);
        ((EditText) set.findViewById(R.id.edPassword)).setText("mogu1234");
        ((EditText) set.findViewById(R.id.edPasswordTwo)).setText("mogu1234");
        click(set, "保存");
        waitFor(() -> me.password != null);
        waitFor(set::isFinishing);
        assertEquals("设置密码成功", toast());
        // Saving also closes the verification screen underneath, so the whole flow returns to the
        // security screen.
        assertTrue(verify.isFinishing());
    }

    @Test
    public void aFailedCodeRequestIsToldAndThePasswordScreenStays() {
        signIn("13800000001");
        AccountSecurityActivity security = openSecurity();
        click(security, "登录密码");
        Activity verify = startNext(security);
        // Replaces the server's handler for the code request with one that answers 500 with no
        // body (length -1). It is registered after the screen opens, so only the click meets it.
        server.route("/serve/sms/app/v1/sms/changePassword", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        click(verify, "获取验证码");
        waitFor(() -> "验证码发送失败".equals(toast()));
        assertFalse(verify.isFinishing());
    }

    @Test
    public void setTheMushroomAccountName() {
        Store.Account me = signIn("13800000001");
        AccountSecurityActivity security = openSecurity();
        click(security, "魔咕号");
        Activity site = startNext(security);
        assertTrue(site instanceof SiteMushroomNumActivity);
        ((EditText) site.findViewById(R.id.editNumber)).setText("mogu_fan01");
        click(site, "保存");
        waitFor(site::isFinishing);
        // The store keeps the new name and sets usernameChanged, the same flag the expired-token
        // test sets by hand to make the screen refuse a second change.
        assertEquals("mogu_fan01", me.username);
        assertTrue(me.usernameChanged);
    }

    @Test
    public void chineseMushroomAccountNameIsRefusedByTheScreen() {
        Store.Account me = signIn("13800000001");
        String before = me.username;
        SiteMushroomNumActivity site = start(SiteMushroomNumActivity.class);
        ((EditText) site.findViewById(R.id.editNumber)).setText("蘑菇abc");
        click(site, "保存");
        // The toast is checked right after the click, without waiting, because the screen rejects
        // Chinese characters itself before any request is made.
        assertEquals("蘑菇号设置不能输入汉字", toast());
        assertEquals(before, me.username);
    }

    @Test
    public void checkTheVersion() {
        signIn("13800000001");
        // The server reports a newer version before the screen asks, so checking opens the update
        // dialog instead of a toast.
        server.setLatestVersion("2.1.0", true, false, "新版本：更好用");
        SetUpActivity setUp = start(SetUpActivity.class);
        assertNotEquals(Color.WHITE, findText(setUp.getWindow().getDecorView(), "版本号").getCurrentTextColor());
        click(setUp, "版本号");
        Activity version = startNext(setUp);
        assertTrue(version instanceof VersionNumActivity);
        waitFor(() -> shows(version, "2.1.0"));
        click(version, "检查新版本");
        // The update offer is a fragment found by its tag; the test passes once it has been added.
        waitFor(() -> ((VersionNumActivity) version).getSupportFragmentManager().findFragmentByTag("apkDialog") != null);
    }

    @Test
    public void latestVersionSaysSo() {
        signIn("13800000001");
        VersionNumActivity version = start(VersionNumActivity.class);
        // Without setLatestVersion the screen shows 2.0.2 and the check finds nothing newer, so
        // only the toast appears and no fragment with the dialog's tag is added.
        waitFor(() -> shows(version, "2.0.2"));
        click(version, "检查新版本");
        assertEquals("已经是最新版本了", toast());
        assertNull(version.getSupportFragmentManager().findFragmentByTag("apkDialog"));
    }

    @Test
    public void logOutAndLandAsAGuest() {
        signIn("13800000001");
        assertTrue(MoCommonUtil.isLogin());
        SetUpActivity setUp = start(SetUpActivity.class);
        click(setUp, "退出登录");
        // The login state is cleared synchronously by the click, before the main screen is even
        // started.
        assertFalse(MoCommonUtil.isLogin());
        Activity main = startNext(setUp);
        assertTrue(main instanceof MainActivity);
        assertNotNull(main);
        assertTrue(setUp.isFinishing());
    }

    @Test
    public void bindAnEmail() {
        Store.Account me = signIn("13800000001");
        AccountSecurityActivity security = openSecurity();
        click(security, "邮箱");
        Activity bind = startNext(security);
        assertTrue(bind instanceof BindThreeActivity);
        assertTrue(shows(bind, "绑定邮箱"));
        // Binding with an empty field is refused by the screen with a toast; the field is filled
        // only afterwards.
        click(bind, "绑定");
        assertEquals("请输入邮箱", toast());
        ((EditText) bind.findViewById(R.id.et_account)).setText("me@mogu.example");
        click(bind, "绑定");
        waitFor(bind::isFinishing);
        assertEquals("me@mogu.example", me.email);
        // The bind screen's result is handed back to the security screen by hand. Even as a
        // cancel, it is followed by the screen showing the newly bound address.
        shadowOf(security).receiveResult(new Intent(security, BindThreeActivity.class), Activity.RESULT_CANCELED, null);
        waitFor(() -> shows(security, "me@mogu.example"));
    }

    @Test
    public void differingPasswordsAreRefusedByTheScreen() {
        Store.Account me = signIn("13800000001");
        SetNewPasswordActivity set = start(SetNewPasswordActivity.class);
        ((EditText) set.findViewById(R.id.edPassword)).setText("mogu1234");
        ((EditText) set.findViewById(R.id.edPasswordTwo)).setText("mogu4321");
        click(set, "保存");
        assertEquals("两次密码设置不统一", toast());
        assertNull(me.password);
        assertFalse(set.isFinishing());
    }

    @Test
    public void clearTheImageCache() throws Exception {
        signIn("13800000001");
        // Glide is one per process: its cache is the folder of the application it started with
        File cache = Glide.getPhotoCacheDir(Glide.get(RuntimeEnvironment.getApplication()).getContext());
        // Any file inside Glide's cache folder will do. The 4096 zero bytes only give it content,
        // and the file disappearing proves that clearing reached that folder.
        File picture = new File(cache, "cached.0");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[4096]);
        }
        SetUpActivity setUp = start(SetUpActivity.class);
        click(setUp, "清除缓存");
        // Clearing finishes asynchronously, so the file's disappearance is polled.
        waitFor(() -> !picture.exists());
    }
}
