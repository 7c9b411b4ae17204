package com.melmera.mogu.client.module.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.Store;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.BindException;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The backend replacement in-process for the older screens' tests, and a user signed in to it the
 * way the older login screen leaves one: tokens and profile in the app's LoginManager, the session
 * in AppClient.
 */
public final class OldApiTestSupport {
    public static final int PORT = 18080;

    public final MoguServer server;

    private OldApiTestSupport(MoguServer server) {
        this.server = server;
    }

    public static OldApiTestSupport start() throws IOException {
        OldApiTestSupport t = new OldApiTestSupport(listen(60_000));
        AppClient.getInstance().reset();
        AppClient.getInstance().init(false);
        areaTableNotYetCopied();
        return t;
    }

    /**
     * Each test has a new app, but the older version's paths keep the first test's: the area table
     * is copied afresh (the test application lets the configure store go) into a folder that exists.
     */
    public static void areaTableNotYetCopied() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.lornenex.library.utils.PathUtils.init(app);
        new java.io.File(com.lornenex.library.utils.PathUtils.DOCUMENTS_PATH).mkdirs();
    }

    /** Starts the server on the app's port, waiting (at most waitMillis) while another test run holds it. */
    public static MoguServer listen(long waitMillis) throws IOException {
        long end = System.currentTimeMillis() + waitMillis;
        while (true) {
            try {
                return MoguServer.start(PORT);
            } catch (BindException busy) {
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    throw busy;
                }
            }
        }
    }

    public void stop() {
        MoguServer.stop();
    }

    /** A new account on the server with this phone (null for none) and role. */
    public Store.Account account(String phone, String nickname, String role) {
        return read(() -> {
            Store.Account a = server.store.createAccount(phone, null);
            if (nickname != null) {
                a.nickname = nickname;
            }
            if (role != null) {
                a.role = role;
            }
            return a;
        });
    }

    /** Signs the account in on the app's side with tokens the server issued. */
    public void signIn(Store.Account a) {
        Map<String, Object> tokens = read(() -> server.store.issueTokens(a));
        Context app = RuntimeEnvironment.getApplication();
        String access = (String) tokens.get("access_token");
        String refresh = (String) tokens.get("refresh_token");
        LoginManager.setAccessToken(app, access);
        LoginManager.setRefreshToken(app, refresh);
        UserInfoEntity info = new UserInfoEntity();
        info.setUserId(Long.parseLong(a.id));
        info.setNickname(a.nickname);
        LoginManager.setUserInfo(app, info);
        TokenInfoEntity token = new TokenInfoEntity();
        token.setId(a.id);
        token.setUsername(a.username);
        token.setImToken(a.imToken);
        token.setTelNum(a.phone);
        TokenInfoEntity.AuthoritysBean role = new TokenInfoEntity.AuthoritysBean();
        role.setAuthority(a.role);
        token.setAuthoritys(Collections.singletonList(role));
        LoginManager.setTokenInfo(app, token);
        AppClient.getInstance().setTokenMonitor(access, refresh);
    }

    /**
     * Runs the main looper, its clock moving with real time, until the condition holds (answers come
     * back through OkHttp's threads); at most AppTestCase.WAIT_MILLIS.
     */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + com.melmera.mogu.client.AppTestCase.WAIT_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Reads or changes the server's state under its lock. */
    public <T> T read(Supplier<T> s) {
        synchronized (server.store) {
            return s.get();
        }
    }
}
