/*
 * Base for the app's Robolectric tests. Every test gets a fresh backend replacement, started
 * before it and stopped after it. signIn puts a user's login into the app's stores as if the user
 * had just logged in, and waitFor drives the main looper while background work completes.
 */
package com.melmera.mogu.client;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.network.response.TokenInfoResponse;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh backend replacement on this machine (the app's server_url setting).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * How long the tests' waits let a condition take: as long as a busy machine needs (other test
     * runs at once), bounded so that a condition never met still fails the test.
     */
    public static final long WAIT_MILLIS = 3 * 60_000;

    /**
     * Set anew before every test; subclasses read and change its store directly.
     */
    protected MoguServer server;

    @Before
    public void startServer() throws Exception {
        // Always the same port, because the app reaches the server through its configured address;
        // stopping after every test frees that port for the next start.
        server = MoguServer.start(MoguServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        MoguServer.stop();
    }

    /**
     * A signed-in user, stored the way the app stores a login (tokens, then the token info).
     */
    protected Store.Account signIn(String phone) {
        Store.Account account;
        Map<String, Object> tokens;
        // Holding the store's lock keeps the lookup, the account creation and the token issue
        // together as one step with respect to the server's own threads.
        synchronized (server.store) {
            // Signing in again with a known phone reuses that account, so its id and nickname stay
            // the same for the rest of the test.
            account = server.store.byPhone(phone) != null ? server.store.byPhone(phone)
                    : server.store.createAccount(phone, null);
            tokens = server.store.issueTokens(account);
        }
        SPUtils.getInstance("token_library").put("token_access", (String) tokens.get("access_token"));
        SPUtils.getInstance("token_library").put("token_refresh", (String) tokens.get("refresh_token"));
        TokenInfoResponse info = new TokenInfoResponse();
        info.setId(account.id);
        info.setUsername(account.username);
        info.setImToken(account.imToken);
        TokenInfoResponse.AuthoritysBean role = new TokenInfoResponse.AuthoritysBean();
        role.setAuthority(account.role);
        info.setAuthoritys(Collections.singletonList(role));
        Injection.provideMelmeraRepository().saveTokenInfo(info);
        return account;
    }

    /** Runs the main looper until the condition holds; fails after WAIT_MILLIS. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is fixed once, so time spent evaluating the condition counts against
        // WAIT_MILLIS too.
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in " + WAIT_MILLIS / 1000 + " s");
            }
            // idleFor moves the looper's clock on 50 ms and runs whatever falls due, so delayed
            // posts and count-downs progress; the short real sleep gives the server and pool
            // threads time to work.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
        // Runs what the last step posted, so the caller sees the screen settled.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
