/*
 * IM rules the app must respect: a replaced IM token is refused, and a message to someone who
 * blocked the sender is refused. A group member reopens the group while a non-member's post is
 * dropped. A group needs a name and members before it is created. Each test reads the outcome
 * through the NIM client status, toasts, the chat screen or the nimlib Store, not only through
 * callbacks.
 */
package com.melmera.mogu.client.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.CircleActivity;
import com.melmera.mogu.client.module.mine.activity.NewGroupChatActivity;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimAccountSDK;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class ImRulesTest extends ImTestCase {

    @Test
    public void anImTokenReplacedByALaterLoginIsRefused() {
        // Signing in twice with the same phone: the first sign-in's IM token is kept as stale, and
        // the second sign-in replaces it.
        String stale = signIn("13800000101").imToken;
        Store.Account me = signIn("13800000101");
        // 0 means no answer yet, -1 success, -2 an exception, and any other value the failure
        // code, so waitFor ends on the first answer of any kind.
        int[] failure = {0};
        NimAccountSDK.getInstance(RuntimeEnvironment.getApplication()).login(me.id, stale, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object param) {
                failure[0] = -1;
            }

            @Override
            public void onFailed(int code) {
                failure[0] = code;
            }

            @Override
            public void onException(Throwable exception) {
                failure[0] = -2;
            }
        });
        waitFor(() -> failure[0] != 0);

        assertEquals(ResponseCode.RES_EUIDPASS, failure[0]);
        assertEquals(StatusCode.PWD_ERROR, NIMClient.getStatus());
        // After the refusal no account is logged in.
        assertTrue(com.netease.nimlib.standin.Store.current() == null);
    }

    @Test
    public void aMessageToSomeoneWhoBlockedYouIsRefused() {
        Store.Account me = signIn("13800000102");
        Store.Account hua = account("13800000103", "阿花");
        imLogin(hua);
        // hua blocks me while logged in as hua; me then logs in and opens the chat with hua.
        NIMClient.getService(FriendService.class).addToBlackList(me.id);
        imLogin(me);
        P2PMessageActivity chat = launch(new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra("account", hua.id));

        send(chat, "在吗");
        // The refusal is shown inside the chat screen.
        waitShows(chat, "消息已发出，但被对方拒收了。");

        imLogin(hua);
        // As hua, the session with me holds no text at all.
        assertTrue(texts(me.id, SessionTypeEnum.P2P).isEmpty());
    }

    @Test
    public void aGroupYouAreInOpensAgainAndOutsidersCannotPostToIt() {
        Store.Account me = signIn("13800000104");
        imLogin(me);
        // me joins before tapping, so the tap must report that me is already a member and open the
        // team.
        NIMClient.getService(TeamService.class).applyJoinTeam("team-1001", null);
        CircleActivity circle = launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class)
                .putExtra("circleId", "c1"));
        click(circle, "群组");
        waitFor(() -> shows(circle, "火锅爱好者"));

        inItemWith(circle, "火锅爱好者", R.id.textView50).performClick();
        waitFor(() -> shadowOf(circle).peekNextStartedActivity() != null);
        assertEquals("已加入该群", ShadowToast.getTextOfLatestToast());
        assertEquals("team-1001", started(circle, TeamMessageActivity.class).getStringExtra("account"));

        Store.Account outsider = account("13800000105", "路人");
        // outsider never joined, so the post must not appear in the team as me reads it.
        says(outsider, "team-1001", SessionTypeEnum.Team, "广告");
        assertFalse(texts("team-1001", SessionTypeEnum.Team).contains("广告"));
    }

    @Test
    public void aGroupNeedsANameAndMembers() {
        Store.Account hua = account("13800000107", "阿花");
        Store.Account me = signIn("13800000106");
        friends(me, hua);
        imLogin(me);
        NewGroupChatActivity screen = launch(new Intent(RuntimeEnvironment.getApplication(), NewGroupChatActivity.class));

        // Creating with an empty name is refused first; with a name but no members, the member
        // check refuses next.
        screen.findViewById(R.id.tvCreateGroup).performClick();
        assertEquals("填写群名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_new_group_name)).setText("火锅小分队");
        screen.findViewById(R.id.tvCreateGroup).performClick();
        assertEquals("请选择群成员", ShadowToast.getTextOfLatestToast());

        // Neither refusal disables the button or closes the screen, and no team exists afterward.
        assertTrue(screen.findViewById(R.id.tvCreateGroup).isEnabled());
        assertFalse(screen.isFinishing());
        assertEquals(List.of(), com.netease.nimlib.standin.Store.teams());
    }
}
