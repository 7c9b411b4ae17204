package com.melmera.mogu.client.module.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class ChatTest extends ImTestCase {

    private static PeopleNewsActivity page(Store.Account who) {
        PeopleNewsActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", who.id));
        waitShows(page, who.nickname);
        return page;
    }

    /** Answers a contact picker the screen opened with the friend checked. */
    private static void pick(Activity from, String friendName) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        ContactSelectActivity picker = launch(request.intent);
        ((CheckBox) text(root(picker), friendName)).setChecked(true);
        click(picker, "完成");
        shadowOf(from).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void chatWithAUserFromTheirPage() {
        Store.Account hua = account("13800000062", "阿花");
        Store.Account me = signInWithIm("13800000061");
        PeopleNewsActivity page = page(hua);

        page.findViewById(R.id.ivPrivateChat).performClick();
        P2PMessageActivity chat = launch(started(page, P2PMessageActivity.class));
        send(chat, "今晚一起吃火锅吗");
        waitShows(chat, "今晚一起吃火锅吗");
        says(hua, me.id, SessionTypeEnum.P2P, "好呀");
        waitShows(chat, "好呀");

        imLogin(hua);
        assertEquals(List.of("今晚一起吃火锅吗", "好呀"), texts(me.id, SessionTypeEnum.P2P));
    }

    @Test
    public void sendAUsersNameCardToAFriendWhoOpensTheirPage() {
        Store.Account hua = account("13800000064", "阿花");
        Store.Account bob = account("13800000065", "小博");
        Store.Account me = signIn("13800000063");
        friends(me, hua);
        imLogin(me);
        PeopleNewsActivity page = page(bob);

        page.findViewById(R.id.iv_right_icon).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.rlShareMogu).performClick();
        pick(page, "阿花");

        imLogin(hua);
        P2PMessageActivity chat = launch(new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra("account", me.id));
        waitShows(chat, "小博");
        click(chat, "小博");
        Intent opened = routed(PeopleNewsActivity.class);
        assertEquals(bob.id, opened.getStringExtra("circleId"));
    }
}
