/*
 * Exercises the client's session handling against the test server that LoginTestCase provides:
 * which routes a guest may open, how an expired access token is renewed, how a session ends when
 * renewal fails, and that cancelling a running call raises nothing. Each test first builds its
 * state through the inherited helpers (open, signIn, server). It then drives the real ARouter or
 * repository, so the assertions cover the whole path from a route or request through to the stored
 * tokens.
 */
package com.melmera.mogu.client.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.login.activity.LoginActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.ReportActivity;
import com.melmera.mogu.client.network.request.TokenInfoRequest;
import com.melmera.mogu.client.network.response.TokenInfoResponse;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class SessionTest extends LoginTestCase {

    @Test
    public void aGuestOpeningARouteThatNeedsALoginLandsOnSelectLogin() {
        open(MainActivity.class);
        ARouter.getInstance().build("/app/mine/activity/ReportActivity")
                .withString("report_type", "PARTY").navigation();

        awaitStarted(SelectLoginActivity.class);
        assertFalse(skipped.contains(ReportActivity.class.getName()));
        assertNull(nextStartedActivity());
    }

    @Test
    public void routesOpenToGuestsAndRoutesOfASignedInUserGoThrough() {
        open(MainActivity.class);
        ARouter.getInstance().build("/app/circle/activity/PeopleNewsActivity")
                .withString("circleId", "1").navigation();
        awaitStarted(PeopleNewsActivity.class);

        signIn("13500000001");
        ARouter.getInstance().build("/app/mine/activity/ReportActivity")
                .withString("report_type", "PARTY").navigation();
        awaitStarted(ReportActivity.class);
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallGoesThrough() {
        Store.Account me = signIn("13500000002");
        // Captured before the tokens expire, so the test can show that the refresh replaced the
        // token rather than reusing it.
        String expired = storedAccessToken();
        server.expireAccessTokens();

        // blockingFirst waits on this thread, so the expired token must be renewed inside this one
        // call for it to come back with subCode 200.
        BaseResponse<TokenInfoResponse> answer = Injection.provideMelmeraRepository()
                .tokenInfo(new TokenInfoRequest()).blockingFirst();

        assertEquals("200", answer.getSubCode());
        assertEquals(me.id, answer.getData().getId());
        assertNotEquals(expired, storedAccessToken());
        // The new token must map on the server to the same account, not merely differ from the old
        // string.
        assertEquals(me.id, server.store.accountForAccessToken(storedAccessToken()).id);
    }

    @Test
    public void aSessionThatCanNoLongerBeRefreshedEnds() {
        signIn("13500000003");
        MainActivity main = open(MainActivity.class);
        // A refresh token the server does not know makes the renewal fail once the expired access
        // token triggers it.
        SPUtils.getInstance("token_library").put("token_refresh", "no-such-refresh-token");
        server.expireAccessTokens();

        // The answer is not checked. What matters is that the failed renewal signs the user out,
        // opens LoginActivity and finishes the screen that was open.
        Injection.provideMelmeraRepository().tokenInfo(new TokenInfoRequest()).blockingFirst();

        awaitStarted(LoginActivity.class);
        assertFalse(MoCommonUtil.isLogin());
        waitFor(main::isFinishing);
    }

    @Test
    public void leavingWhileACallRunsRaisesNoError() throws InterruptedException {
        signIn("13500000004");
        // A copy-on-write list because the RxJava error handler may add from another thread while
        // the test thread reads it.
        List<Throwable> raised = new CopyOnWriteArrayList<>();
        CountDownLatch arrived = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // The handler holds the request open until release is counted down, so the call is still
        // running when it is disposed; afterwards it answers 500.
        server.route("/serve/userOauth/app/v1/user/tokenInfo", exchange -> {
            arrived.countDown();
            try {
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        // Errors that reach RxJava after disposal, with no subscriber left to take them, go to
        // this global handler; an empty list proves none did.
        RxJavaPlugins.setErrorHandler(raised::add);
        try {
            Disposable call = Injection.provideMelmeraRepository().tokenInfo(new TokenInfoRequest())
                    .subscribeOn(Schedulers.io()).subscribe(answer -> { }, error -> { });
            assertTrue(arrived.await(10, TimeUnit.SECONDS));
            // the user leaves the screen: the running call is cancelled
            call.dispose();
            // Leaves time for a late error from the cancelled call to arrive before the list is
            // checked.
            Thread.sleep(1000);
            assertTrue(raised.toString(), raised.isEmpty());
        } finally {
            // Doing this in finally means a failed assertion neither leaves the server handler
            // blocked nor keeps the global error handler set for later tests.
            release.countDown();
            RxJavaPlugins.setErrorHandler(null);
        }
    }
}
