/*
 * Group chat scenarios: posting in a circle's group, and creating a new group with friends.
 * circleGroups opens circle c1, switches to the groups tab and waits until the hotpot group is
 * listed. In the first test hua joins the group before me, so hua's posts reach the chat that me
 * opens from the circle. The second test builds a group on NewGroupChatActivity and checks the
 * resulting team through the nimlib Store.
 */
package com.melmera.mogu.client.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.CircleActivity;
import com.melmera.mogu.client.module.mine.activity.NewGroupChatActivity;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class GroupChatTest extends ImTestCase {

    /**
     * The team id that circle c1's hotpot group opens; ImRulesTest checks the same id.
     */
    private static final String HOTPOT_GROUP = "team-1001";

    private static CircleActivity circleGroups() {
        CircleActivity circle = launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class)
                .putExtra("circleId", "c1"));
        click(circle, "群组");
        waitFor(() -> shows(circle, "火锅爱好者"));
        return circle;
    }

    @Test
    public void talkInACirclesGroupChat() {
        Store.Account hua = account("13800000071", "阿花");
        imLogin(hua);
        // hua joins while logged in as hua, so the later message from hua comes from a member.
        NIMClient.getService(TeamService.class).applyJoinTeam(HOTPOT_GROUP, null);
        Store.Account me = signIn("13800000072");
        imLogin(me);
        CircleActivity circle = circleGroups();

        inItemWith(circle, "火锅爱好者", R.id.textView50).performClick();
        // Tapping the group waits on an answer, so the started intent is awaited before it is
        // taken.
        waitFor(() -> shadowOf(circle).peekNextStartedActivity() != null);
        TeamMessageActivity chat = launch(started(circle, TeamMessageActivity.class));
        send(chat, "周六谁去吃火锅");
        says(hua, HOTPOT_GROUP, SessionTypeEnum.Team, "算我一个");
        waitShows(chat, "周六谁去吃火锅", "算我一个");

        imLogin(hua);
        List<String> seen = texts(HOTPOT_GROUP, SessionTypeEnum.Team);
        // Only the last two messages are compared, because the group may already hold earlier
        // ones.
        assertEquals(List.of("周六谁去吃火锅", "算我一个"), seen.subList(seen.size() - 2, seen.size()));
    }

    @Test
    public void createAGroupChatWithFriends() {
        Store.Account hua = account("13800000074", "阿花");
        Store.Account bob = account("13800000075", "小博");
        Store.Account me = signIn("13800000073");
        friends(me, hua);
        friends(me, bob);
        imLogin(me);
        ARouter.getInstance().build("/app/im/activity/NewGroupChatActivity").navigation();
        NewGroupChatActivity screen = launch(routed(NewGroupChatActivity.class));

        ((EditText) screen.findViewById(R.id.et_new_group_name)).setText("火锅小分队");
        ((EditText) screen.findViewById(R.id.et_new_group_info)).setText("每周一聚");
        RecyclerView members = screen.findViewById(R.id.recycler_view);
        // Before any pick the member list holds one item, whose avatar opens the friend chooser;
        // after two picks it holds three.
        waitFor(() -> members.getChildCount() == 1);
        members.getChildAt(0).findViewById(R.id.ivItemAvator).performClick();
        pick(screen, "确定", "阿花", "小博");
        waitFor(() -> members.getChildCount() == 3);
        screen.findViewById(R.id.tvCreateGroup).performClick();

        // Creating the group finishes the screen, so finishing signals that the chat screen has
        // been started.
        waitFor(screen::isFinishing);
        TeamMessageActivity chat = launch(started(screen, TeamMessageActivity.class));
        Team team = com.netease.nimlib.standin.Store.team(chat.getIntent().getStringExtra("account"));
        assertEquals("火锅小分队", team.getName());
        assertEquals("每周一聚", team.getIntroduce());
        // Three members: me and the two picked friends.
        assertEquals(3, com.netease.nimlib.standin.Store.memberCount(team.getId()));
        send(chat, "大家好");
        waitShows(chat, "大家好");

        imLogin(bob);
        // bob, one of the picked members, sees the message in the new team.
        assertTrue(texts(team.getId(), SessionTypeEnum.Team).contains("大家好"));
    }
}
