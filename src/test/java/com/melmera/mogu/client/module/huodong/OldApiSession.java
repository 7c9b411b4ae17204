/*
 * Shared set-up for the huodong tests. start launches the server and prepares the app the way its
 * start-up does; newUser and signIn create accounts and put their tokens where the app reads them;
 * waitFor drives the main looper until an answer has arrived. start must run first, since the
 * other helpers need the server it returns or the app it prepares. State lives in the server's
 * store, which these helpers lock while touching it, and in the application's preferences through
 * LoginManager and the MAP file. withBundle and findText build intents and search view trees for
 * screens.
 */
package com.melmera.mogu.client.module.huodong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.Store;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test support for the older activity and merchant screens: the backend replacement in-process,
 * the start-up the older app does before these screens (AppClient, the area database, a location
 * fix), and users signed in the way the older app keeps them (LoginManager + AppClient).
 */
public final class OldApiSession {

    /**
     * No instances: every helper is static.
     */
    private OldApiSession() {
    }

    public static MoguServer start() throws IOException {
        MoguServer server = com.melmera.mogu.client.module.login.OldApiTestSupport.listen(180_000);
        Application app = RuntimeEnvironment.getApplication();
        AppClient.getInstance().init(false);
        com.melmera.mogu.client.module.login.OldApiTestSupport.areaTableNotYetCopied();
        AreaManager.createDataBase(app);
        // The position is stored last, so each test begins with the area database and a location
        // already in place.
        locate(41.8056, 123.4315);
        return server;
    }

    /** A fix from the system's location service, which the app's start-up stores for the older screens. */
    public static void locate(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager system = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The location client's own timers run on the main looper's clock, and it takes only a
        // fresh fix (by the time since boot).
        assertTrue("timed out waiting for the app's location fix", com.melmera.mogu.client.module.login.OldApiTestSupport.await(() -> {
            // A new Location is built on every attempt, so its wall-clock time and
            // elapsed-realtime stamp are current each time it is simulated.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            system.simulateLocation(fix);
            // The loop ends once the app has written Latitude to its MAP preferences. Until then
            // await keeps simulating, and a false result fails the assertTrue with the timeout
            // message.
            return app.getSharedPreferences("MAP", Context.MODE_PRIVATE).contains("Latitude");
        }));
    }

    public static Store.Account newUser(MoguServer server, String phone) {
        // Locks server.store, the same monitor that signIn and the tests take when touching the
        // store; the second argument to createAccount is null.
        synchronized (server.store) {
            return server.store.createAccount(phone, null);
        }
    }

    /** Signs the account in on this device: tokens and user info where the app keeps them. */
    @SuppressWarnings("unchecked")
    public static void signIn(MoguServer server, Store.Account account) {
        Map<String, Object> tokens;
        synchronized (server.store) {
            // Each call issues a new token pair, which is why tests call signIn again after moving
            // the server clock.
            tokens = server.store.issueTokens(account);
        }
        Application app = RuntimeEnvironment.getApplication();
        String access = (String) tokens.get("access_token");
        String refresh = (String) tokens.get("refresh_token");
        LoginManager.setAccessToken(app, access);
        LoginManager.setRefreshToken(app, refresh);
        UserInfoEntity user = new UserInfoEntity();
        // account.id must be a decimal number, or Long.parseLong throws NumberFormatException.
        user.setUserId(Long.parseLong(account.id));
        user.setNickname(account.nickname);
        LoginManager.setUserInfo(app, user);
        // The same pair goes to both LoginManager and AppClient's token monitor, so the stored
        // tokens and the in-memory tokens agree.
        AppClient.getInstance().setTokenMonitor(access, refresh);
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from OkHttp's threads), at most
     * AppTestCase.WAIT_MILLIS.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock, not the looper's clock, because the answers come from
        // other threads in real time.
        long end = System.currentTimeMillis() + com.melmera.mogu.client.AppTestCase.WAIT_MILLIS;
        while (true) {
            // Idling first runs any posted callbacks, so a condition that queued work already
            // satisfies passes on the first round without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The condition was checked just before the deadline test, so it gets one last
                // chance; assertTrue with false throws AssertionError naming what was awaited.
                assertTrue("timed out waiting for " + what, false);
            }
            try {
                // The short sleep gives the network threads time to post their answers before the
                // next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as an IllegalStateException instead of continuing the
                // loop.
                throw new IllegalStateException(e);
            }
        }
    }

    /** An intent carrying extras the way IntentUtils sends them (inside the "bundle" extra). */
    public static Intent withBundle(Class<? extends Activity> screen, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The bundle is stored under the "bundle" key, the same key the payment test reads its
        // order from.
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /** The first view under root that is a TextView showing exactly text, or null. */
    public static TextView findText(View root, String text) {
        // The root is checked before its children, so the search runs depth-first in child order.
        // A null root is neither type and returns null.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
