package com.melmera.mogu.client.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.MyGoodFriendActivity;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ContactsTest extends ImTestCase {

    @Test
    public void myFriendsAreMyMutualFollowsAndATapOpensTheChat() {
        Store.Account hua = account("13800000082", "阿花");
        Store.Account bob = account("13800000083", "小博");
        Store.Account carol = account("13800000084", "卡罗尔");
        Store.Account me = signIn("13800000081");
        friends(me, hua);
        friends(me, bob);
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
        View row = (View) text(list, "阿花").getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        assertEquals(hua.id, started(friends, P2PMessageActivity.class).getStringExtra("account"));
    }
}
