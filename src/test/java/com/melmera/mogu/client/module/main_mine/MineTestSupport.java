/*
 * Starts the server in-process, creates one account and signs the app in as that account by
 * writing tokens and user info into LoginManager and re-initialising AppClient with them. Tests
 * get the instance from signedIn, read server state through read, pump the main looper with await
 * while answers arrive, and call stop in their teardown. rows lays out a screen's list at a fixed
 * size and collects one text per attached row.
 */
package com.melmera.mogu.client.module.main_mine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.Store;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The backend replacement in-process and a user signed in to it through the app's own login
 * store, for the older "me" screens' tests.
 */
public final class MineTestSupport {
    public static final int PORT = 18080;

    public MoguServer server;
    public Store.Account me;

    public static MineTestSupport signedIn(String phone) throws IOException {
        MineTestSupport t = new MineTestSupport();
        t.server = com.melmera.mogu.client.module.login.OldApiTestSupport.listen(120_000);
        synchronized (t.server.store) {
            // The account is created under the store's lock, like every other access to the store.
            t.me = t.server.store.createAccount(phone, null);
        }
        // Signing in right away means every test starts as this user.
        t.signInAgain();
        return t;
    }


    /** A new sign-in of the same user (new tokens), as after the server's clock has moved on. */
    public void signInAgain() {
        Map<String, Object> tokens;
        synchronized (server.store) {
            // Fresh tokens come from the server's store, so the app's tokens always belong to an
            // account the server knows.
            tokens = server.store.issueTokens(me);
        }
        MineTestSupport t = this;
        Context app = RuntimeEnvironment.getApplication();
        String access = (String) tokens.get("access_token");
        String refresh = (String) tokens.get("refresh_token");
        // Tokens and user info go into the login store before AppClient is re-initialised, so the
        // client starts from the new values.
        LoginManager.setAccessToken(app, access);
        LoginManager.setRefreshToken(app, refresh);
        UserInfoEntity info = new UserInfoEntity();
        // Only the user id and nickname are set; other fields of the stored info stay at their
        // defaults.
        info.setUserId(Long.parseLong(t.me.id));
        info.setNickname(t.me.nickname);
        LoginManager.setUserInfo(app, info);
        AppClient.getInstance().init(false);
        // The same token pair is handed to the client's token monitor.
        AppClient.getInstance().setTokenMonitor(access, refresh);
    }

    public void stop() {
        MoguServer.stop();
    }

    /**
     * Runs the main looper (its clock 100 ms a turn, for the screens' delayed steps) until the
     * condition holds; answers come from the server on other threads. At most
     * AppTestCase.WAIT_MILLIS.
     */
    public static boolean await(BooleanSupplier condition) {
        // The budget is measured in wall-clock time, while the looper's own clock moves 100 ms
        // each turn.
        long end = System.currentTimeMillis() + com.melmera.mogu.client.AppTestCase.WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait at once with false.
                return false;
            }
        }
        // After the deadline comes one last drain and check, so a condition met during the final
        // sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Reads the server's state under its lock. */
    public <T> T read(java.util.function.Supplier<T> s) {
        synchronized (server.store) {
            // Holding the lock keeps the server's threads from changing the store while s runs.
            return s.get();
        }
    }

    /** The texts of one view id in each row of the screen's list. */
    public static List<String> rows(android.app.Activity a, int listId, int textId) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(listId);
        // A tall 1080 x 4000 layout lets many rows attach; only attached rows are read, so a
        // longer list is cut short.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must contain textId, or the lookup yields null and the call on it fails.
            texts.add(((android.widget.TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
