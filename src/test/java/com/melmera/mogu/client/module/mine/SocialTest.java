/*
 * Robolectric tests of the follow list, friend search and friends screens. Other accounts are
 * created directly in the server's store. Follow relations are written straight into each
 * account's follows map, keyed by the followed account's id, before a screen opens. The screen's
 * actions are then checked against those same maps, and what the screens show is checked against
 * the nicknames set here.
 */
package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.AddFriendActivity;
import com.melmera.mogu.client.module.mine.activity.FollowActivity;
import com.melmera.mogu.server.Store;

import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.MyGoodFriendActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SocialTest extends MineTestCase {

    /**
     * Creates an account under the store's monitor, as every store write in these tests is made.
     * Its second value is null, and the nickname given is the text the screens show for it.
     */
    private Store.Account other(String phone, String nickname) {
        synchronized (server.store) {
            Store.Account a = server.store.createAccount(phone, null);
            a.nickname = nickname;
            return a;
        }
    }

    private FollowActivity openFollows(String type) {
        // as the me tab's follow and fans counts open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class);
        intent.putExtra("type", type);
        return start(FollowActivity.class, intent);
    }

    @Test
    public void seeFollowsAndFansAndUnfollowOne() {
        Store.Account me = signIn("13800000001");
        Store.Account alice = other("13800000002", "爱丽丝");
        Store.Account bob = other("13800000003", "鲍勃");
        Store.Account carol = other("13800000004", "卡罗尔");
        // Me follows alice and bob, while carol follows me, so carol must appear only in the fans
        // list.
        me.follows.put(alice.id, 1L);
        me.follows.put(bob.id, 2L);
        carol.follows.put(me.id, 3L);

        FollowActivity screen = openFollows("follow");
        waitFor(() -> shows(screen, "爱丽丝") && shows(screen, "鲍勃"));
        assertFalse(shows(screen, "卡罗尔"));

        // The row is taken as the view two parents above the name's text view, so a change to the
        // nesting of the item layout breaks this lookup.
        View aliceRow = (View) findText(screen.getWindow().getDecorView(), "爱丽丝").getParent().getParent();
        aliceRow.findViewById(R.id.tvCancelFollow).performClick();
        // Unfollowing is checked in the store first and then on screen. Bob's entry staying shows
        // that only the clicked row was affected.
        waitFor(() -> !me.follows.containsKey(alice.id));
        waitFor(() -> !shows(screen, "爱丽丝"));
        assertTrue(me.follows.containsKey(bob.id));

        click(screen, "粉丝");
        waitFor(() -> shows(screen, "卡罗尔"));
    }

    @Test
    public void addFriendBySearch() {
        Store.Account me = signIn("13800000001");
        Store.Account dave = other("13800000005", "大卫");
        dave.username = "dave2020";

        AddFriendActivity screen = start(AddFriendActivity.class);
        EditText input = screen.findViewById(R.id.et_add_friend_input);
        input.setText("dave2020");
        // Starts the search as the keyboard's search key would; the other account is found by the
        // username set above.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(screen, "大卫"));
        click(screen, "关注");
        waitFor(() -> me.follows.containsKey(dave.id));
        waitFor(() -> shows(screen, "已关注"));
    }

    @Test
    public void myFriendsAreMyMutualFollows() {
        Store.Account me = signIn("13800000001");
        Store.Account erin = other("13800000006", "艾琳");
        Store.Account frank = other("13800000007", "弗兰克");
        // Erin and me follow each other, while frank is followed only one way, so only erin should
        // count as a friend.
        me.follows.put(erin.id, 1L);
        erin.follows.put(me.id, 2L);
        me.follows.put(frank.id, 3L);
        NIMClient.getService(AuthService.class).login(new LoginInfo(me.id, me.imToken));
        waitFor(() -> NIMClient.getStatus() == StatusCode.LOGINED);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("type", MainActivity.TAB_MINE);
        MainActivity main = start(MainActivity.class, intent);
        waitFor(() -> shows(main, "我的好友"));
        click(main, "我的好友");
        // The friends screen is started through the application rather than the main activity. Its
        // intent is therefore taken from the application's shadow, checked by class, and launched
        // by hand.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyGoodFriendActivity.class.getName(), next.getComponent().getClassName());
        MyGoodFriendActivity friends = start(MyGoodFriendActivity.class, next);
        waitFor(() -> shows(friends, "艾琳"));
        assertFalse(shows(friends, "弗兰克"));
    }
}
