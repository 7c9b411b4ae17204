/*
 * Base class for the IM, dynamics and profile screen tests, using a 400dp by 2000dp screen. Before
 * each test it starts the older API server, creates 阿明 and 小红, signs 阿明 in on the app's login
 * store and then on the IM service. It logs out of IM before stopping the server. user() keeps the
 * server account and the IM profile under the same id and nickname. The helpers let subclasses
 * switch the IM user, befriend someone at once, and poll for a condition with a message that names
 * what timed out.
 */
package com.melmera.mogu.client.nim;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melmera.mogu.client.module.huodong.OldApiSession;
import com.melmera.mogu.client.module.login.OldApiTestSupport;
import com.melmera.mogu.server.Store;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

/**
 * The older IM, dynamics and profile screens' tests: the backend replacement in-process, "阿明"
 * signed in on the app's older login store and on the IM service, and another user "小红".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public abstract class NimTestCase {

    protected OldApiTestSupport t;
    protected Store.Account me;
    protected Store.Account other;

    @Before
    public void startServer() throws Exception {
        t = OldApiTestSupport.start();
        // Both accounts exist before sign-in, so screens that list or look up 小红 can find the
        // account.
        me = user("13900000001", "阿明");
        other = user("13900000002", "小红");
        t.signIn(me);
        imLogin(me);
    }

    @After
    public void stopServer() {
        // Logging out before the server stops means the next test's login does not find this
        // session.
        NIMClient.getService(AuthService.class).logout();
        t.stop();
    }

    /** A server account whose IM profile carries the same nickname. */
    protected Store.Account user(String phone, String nickname) {
        Store.Account a = t.account(phone, nickname, null);
        com.netease.nimlib.standin.Store.putUser(new NimUserInfo(a.id, nickname, null));
        return a;
    }

    protected void imLogin(Store.Account a) {
        // Logging out first makes login switch users, for example from 阿明 to 小红 partway through a
        // test.
        NIMClient.getService(AuthService.class).logout();
        NIMClient.getService(AuthService.class).login(new LoginInfo(a.id, a.imToken));
        // login returns before the status changes, so the wait holds the test until the status is
        // LOGINED.
        waitFor("IM login", () -> NIMClient.getStatus() == StatusCode.LOGINED);
    }

    /** Friends on the IM service at once (no request to accept). */
    protected void befriend(Store.Account a) {
        // DIRECT_ADD with an empty message makes the friendship right away, with no request for
        // the other side to accept.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(a.id, VerifyType.DIRECT_ADD, ""));
    }

    protected static void waitFor(String what, BooleanSupplier condition) {
        assertTrue("timed out waiting for " + what, OldApiTestSupport.await(condition));
    }

    protected static TextView text(View root, String text) {
        return OldApiSession.findText(root, text);
    }
}
