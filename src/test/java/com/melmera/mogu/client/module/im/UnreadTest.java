package com.melmera.mogu.client.module.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UnreadTest extends ImTestCase {

    @Test
    public void unreadChatMessagesShowOnTheMessageTabUntilTheChatIsRead() {
        Store.Account hua = account("13800000092", "阿花");
        Store.Account me = signIn("13800000091");
        friends(me, hua);
        imLogin(me);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TextView badge = main.findViewById(R.id.tvMessageCount);
        assertEquals(View.GONE, badge.getVisibility());

        says(hua, me.id, SessionTypeEnum.P2P, "在吗");
        says(hua, me.id, SessionTypeEnum.P2P, "周六有空吗");
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));

        main.onTabClick(MainActivity.TAB_MESSAGE);
        waitShows(main, "阿花", "周六有空吗");
        assertEquals("2", ((TextView) inItemWith(main, "阿花", R.id.tvNewsCount)).getText().toString());
        click(main, "阿花");
        P2PMessageActivity chat = launch(started(main, P2PMessageActivity.class));
        waitShows(chat, "在吗", "周六有空吗");
        waitFor(() -> inItemWith(main, "阿花", R.id.tvNewsCount).getVisibility() == View.GONE);
        assertEquals(0, com.netease.nimlib.standin.Store.totalUnread());
    }
}
