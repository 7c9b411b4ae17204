package com.melmera.mogu.client.nim.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.nim.NimTestCase;
import com.melmera.mogu.server.OldDynamicApi;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.standin.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class NIMInfoActivityTest extends NimTestCase {

    private NIMInfoActivity openCard() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NIMInfoActivity.class).putExtra("userId", other.id);
        NIMInfoActivity activity = Robolectric.buildActivity(NIMInfoActivity.class, intent).setup().get();
        // The name is filled in after the card's profile loads, so a matching name means the card
        // is ready.
        waitFor("the card", () -> "小红".equals(((TextView) activity.findViewById(R.id.textViewName)).getText().toString()));
        return activity;
    }

    /** Opens the "more" popup of the card and returns its content. */
    private View more(NIMInfoActivity activity) {
        activity.findViewById(R.id.toolbarImageRight).performClick();
        // The popup is the latest one the application shadow recorded; assertNotNull fails the
        // test if tapping the toolbar showed none.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView();
    }

    @Test
    public void addsAsFriendAndPutsOnBlackList() {
        NIMInfoActivity activity = openCard();
        TextView confirm = activity.findViewById(R.id.textViewConfirm);
        // A non-friend's card offers 加为好友; a friend's card offers 发起聊天, as the last test shows.
        assertEquals("加为好友", confirm.getText().toString());
        confirm.performClick();
        waitFor("the request", () -> "请求已发送".equals(ShadowToast.getTextOfLatestToast()));

        more(activity).findViewById(R.id.relativeLayout_blacklist).performClick();
        waitFor("black list", () -> Store.blackList().contains(other.id));
        NIMBlackListActivity list = Robolectric.buildActivity(NIMBlackListActivity.class).setup().get();
        // The blacklist screen, built fresh after the wait, lists her by nickname.
        assertNotNull(text(list.getWindow().getDecorView(), "小红"));

        t.signIn(other);
        imLogin(other);
        // After switching to 小红 on both the login store and IM, her first system message must be
        // 阿明's friend request.
        SystemMessage request = Store.systemMessages(0, 10).get(0);
        assertEquals(SystemMessageType.AddFriend, request.getType());
        assertEquals(me.id, request.getFromAccount());
    }

    @Test
    public void hidesMyDynamicsFromTheUser() {
        NIMInfoActivity activity = openCard();
        more(activity).findViewById(R.id.relativeLayout_privilege).performClick();
        // The privilege row starts NIMDynamicPermissionsActivity; that intent, with its extras, is
        // used to build the screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NIMDynamicPermissionsActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<NIMDynamicPermissionsActivity> permissions = Robolectric.buildActivity(NIMDynamicPermissionsActivity.class, intent).setup();
        permissions.get().findViewById(R.id.switchValue).performClick();
        waitFor("the screen to close", () -> permissions.get().isFinishing());
        // The setting lands in the server store as 小红 being in the list of accounts hidden from
        // 阿明's dynamics.
        assertTrue(OldDynamicApi.hiddenFrom(t.server.store, me.id).contains(other.id));
    }

    @Test
    public void deletesAFriendFromTheirCard() {
        // Befriending before the card opens makes it load as a friend's card.
        befriend(other);
        NIMInfoActivity activity = openCard();
        TextView confirm = activity.findViewById(R.id.textViewConfirm);
        assertEquals("发起聊天", confirm.getText().toString());

        more(activity).findViewById(R.id.relativeLayout_delete).performClick();
        // The card reloads after deletion, and its button going back to 加为好友 is the sign that the
        // deletion has finished.
        waitFor("the card to reload", () -> "加为好友".equals(confirm.getText().toString()));
        assertFalse(Store.friendAccounts().contains(other.id));
    }
}
