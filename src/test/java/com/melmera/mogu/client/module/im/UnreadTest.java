package com.melmera.mogu.client.module.im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class UnreadTest extends ImTestCase {

    @Test
    public void unreadChatMessagesShowOnTheMessageTabUntilTheChatIsRead() {
        Store.Account hua = account("13800000092", "阿花");
        Store.Account me = signIn("13800000091");
        friends(me, hua);
        imLogin(hua);
        String[] group = {null};
        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "火锅小分队");
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, "", List.of(me.id))
                .setCallback(new RequestCallbackWrapper<CreateTeamResult>() {
                    @Override
                    public void onResult(int code, CreateTeamResult result, Throwable exception) {
                        group[0] = result.getTeam().getId();
                    }
                });
        waitFor(() -> group[0] != null);
        says(hua, group[0], SessionTypeEnum.Team, "集合啦");
        imLogin(me);
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TextView badge = main.findViewById(R.id.tvMessageCount);
        // the group's message and the new account's unread welcome message
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "2".contentEquals(badge.getText()));

        says(hua, me.id, SessionTypeEnum.P2P, "在吗");
        says(hua, me.id, SessionTypeEnum.P2P, "周六有空吗");
        waitFor(() -> "4".contentEquals(badge.getText()));

        main.onTabClick(MainActivity.TAB_MESSAGE);
        waitShows(main, "阿花", "周六有空吗", "火锅小分队", "集合啦");
        assertEquals("2", ((TextView) inItemWith(main, "阿花", R.id.tvNewsCount)).getText().toString());
        assertEquals("1", ((TextView) inItemWith(main, "火锅小分队", R.id.tvNewsCount)).getText().toString());
        click(main, "阿花");
        P2PMessageActivity chat = launch(started(main, P2PMessageActivity.class));
        waitShows(chat, "在吗", "周六有空吗");
        waitFor(() -> inItemWith(main, "阿花", R.id.tvNewsCount).getVisibility() == View.GONE);
        assertEquals(1, com.netease.nimlib.standin.Store.totalUnread());
    }
}
