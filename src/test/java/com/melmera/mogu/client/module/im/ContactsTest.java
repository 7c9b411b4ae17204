/*
 * Contact scenarios: the friend list under the Mine tab and the IM black list. The first test
 * makes two mutual friends and one one-way follow, opens MyGoodFriendActivity from the Mine tab,
 * expects only the mutual friends, then taps a row to open the chat. The second test blocks a
 * friend through NimBlackListSDK and removes them in BlackListActivity. It then checks by message
 * text that only what was sent after the removal arrived.
 */
package com.melmera.mogu.client.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.im.activities.BlackListActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.MyGoodFriendActivity;
import com.melmera.mogu.server.Store;
import com.melmera.mogu.client.nimsdk.sdk.NimBlackListSDK;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ContactsTest extends ImTestCase {

    @Test
    public void myFriendsAreMyMutualFollowsAndATapOpensTheChat() {
        Store.Account hua = account("13800000082", "阿花");
        Store.Account bob = account("13800000083", "小博");
        Store.Account carol = account("13800000084", "卡罗尔");
        Store.Account me = signIn("13800000081");
        friends(me, hua);
        friends(me, bob);
        // A one-way follow, so carol must not be listed among the friends.
        follow(me, carol);
        imLogin(me);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", MainActivity.TAB_MINE));
        waitShows(main, "我的好友");

        click(main, "我的好友");
        MyGoodFriendActivity friends = launch(routed(MyGoodFriendActivity.class));
        waitShows(friends, "阿花", "小博");
        assertFalse(shows(friends, "卡罗尔"));

        ListView list = friends.findViewById(R.id.contact_list_view);
        // The row is the parent of the name's text view; its list position and id are looked up so
        // that performItemClick behaves like a tap on that row.
        View row = (View) text(list, "阿花").getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        assertEquals(hua.id, started(friends, P2PMessageActivity.class).getStringExtra("account"));
    }

    @Test
    public void blockAFriendThenTakeThemOffTheBlackList() {
        Store.Account hua = account("13800000086", "阿花");
        Store.Account me = signIn("13800000085");
        friends(me, hua);
        imLogin(me);
        // A one-element array lets the callback set the flag. Only onSuccess sets it, so a failure
        // leaves it false until waitFor times out.
        boolean[] blocked = {false};
        NimBlackListSDK.addToBlackList(hua.id, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                blocked[0] = true;
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        waitFor(() -> blocked[0]);
        // Sent while blocked. It differs from the later message only by its question mark, so the
        // final check can tell the two apart.
        says(hua, me.id, SessionTypeEnum.P2P, "在吗");

        // FuncItem's black-list item starts it from the friend list.
        MyGoodFriendActivity friends = launch(new Intent(RuntimeEnvironment.getApplication(), MyGoodFriendActivity.class));
        BlackListActivity.start(friends);
        BlackListActivity list = launch(started(friends, BlackListActivity.class));
        waitShows(list, "阿花");
        // Tapping the remove button in hua's row must empty the list and show the removal toast.
        inItemWith(list, "阿花", R.id.remove).performClick();
        waitShows(list, "黑名单为空");
        assertEquals("已移出黑名单", ShadowToast.getTextOfLatestToast());
        says(hua, me.id, SessionTypeEnum.P2P, "在吗？");

        // Read while logged in as me: only the message sent after the removal arrived.
        assertEquals(List.of("在吗？"), texts(hua.id, SessionTypeEnum.P2P));
    }
}
