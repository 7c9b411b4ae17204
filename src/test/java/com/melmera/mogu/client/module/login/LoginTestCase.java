package com.melmera.mogu.client.module.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.AppTestCase;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens of the login part, opened the way the app opens them: the first one directly, the next
 * ones from the intent the previous screen started.
 */
abstract class LoginTestCase extends AppTestCase {

    /**
     * Every test starts as a guest: the app's stores are static and outlive a test's application.
     */
    @Before
    public void asAGuest() {
        skipped.clear();
        AppManager.getAppManager().finishAllActivity();
        MoCommonUtil.clearInfo();
        MoCommonUtil.logoutIM();
        SPUtils.getInstance("WexhatUserInfo").clear();
    }

    protected static <A extends Activity> A open(Class<A> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Waits until screen is started, then opens it with the intent it was started with. */
    protected static <A extends Activity> A follow(Class<A> screen) {
        return Robolectric.buildActivity(screen, awaitStarted(screen)).setup().get();
    }

    /** Classes of the activities awaitStarted passed over. */
    protected static final List<String> skipped = new ArrayList<>();

    /** Waits until an activity of class screen is started (passing over the other starts) and returns its intent. */
    protected static Intent awaitStarted(Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
                skipped.add(next.getComponent().getClassName());
            }
            return false;
        });
        return found[0];
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** An account registered with a phone and a password. */
    protected Store.Account account(String phone, String password) {
        synchronized (server.store) {
            Store.Account a = server.store.createAccount(phone, null);
            a.password = password;
            return a;
        }
    }

    protected String smsCode(String phone) {
        String[] code = new String[1];
        waitFor(() -> (code[0] = server.lastSmsCode(phone)) != null);
        return code[0];
    }

    protected static String storedAccessToken() {
        return SPUtils.getInstance("token_library").getString("token_access");
    }

    protected static void assertSignedInAs(Store.Account account) {
        assertEquals(account.id, SPUtils.getInstance("user_info").getString("user_info_id"));
    }
}
