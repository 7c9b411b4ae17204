/*
 * Chat scenarios driven from a user's page and from a party page, built on ImTestCase's accounts,
 * IM logins and screen helpers. page opens PeopleNewsActivity with the user's id as circleId and
 * waits for their nickname. Each test acts as one user, then logs the other user in to IM and
 * checks what that user received. The order of imLogin calls therefore decides whose view texts
 * and the chat screens read. launchParty creates a party through the app's repository for the
 * party invitation test.
 */
package com.melmera.mogu.client.module.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.module.activities.activity.PartyActivity;
import com.melmera.mogu.client.network.request.InitiatePartyRequest;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.server.Store;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatTest extends ImTestCase {

    private static PeopleNewsActivity page(Store.Account who) {
        PeopleNewsActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", who.id));
        // Waiting for the nickname means the page data has loaded before any button on it is
        // clicked.
        waitShows(page, who.nickname);
        return page;
    }

    @Test
    public void chatWithAUserFromTheirPage() {
        Store.Account hua = account("13800000062", "阿花");
        Store.Account me = signInWithIm("13800000061");
        PeopleNewsActivity page = page(hua);

        page.findViewById(R.id.ivPrivateChat).performClick();
        // The chat screen is built from the intent the page started, so it opens the session the
        // page chose.
        P2PMessageActivity chat = launch(started(page, P2PMessageActivity.class));
        send(chat, "今晚一起吃火锅吗");
        waitShows(chat, "今晚一起吃火锅吗");
        says(hua, me.id, SessionTypeEnum.P2P, "好呀");
        waitShows(chat, "好呀");

        // Switching the IM login to hua makes texts read hua's session with me.id, which must hold
        // both messages in order.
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
        // The share menu opens as a popup window, found as the application shadow's latest popup.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.rlShareMogu).performClick();
        // The card goes to hua, picked in the contact chooser and confirmed with its 完成 button.
        pick(page, "完成", "阿花");

        imLogin(hua);
        P2PMessageActivity chat = launch(new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra("account", me.id));
        // As hua, the chat with me shows the card under bob's nickname; tapping it must route to
        // bob's page with circleId set to bob.id.
        waitShows(chat, "小博");
        click(chat, "小博");
        Intent opened = nextRouted(PeopleNewsActivity.class);
        assertEquals(bob.id, opened.getStringExtra("circleId"));
    }

    @Test
    public void inviteAFriendToAPartyWhoOpensItFromTheCard() {
        Store.Account hua = account("13800000067", "阿花");
        Store.Account me = signIn("13800000066");
        friends(me, hua);
        imLogin(me);
        // The party is created through the repository, then toPartyPage routes to its screen,
        // which is built from the routed intent.
        String party = launchParty();
        MoCommonUtil.toPartyPage(party);
        PartyActivity page = launch(nextRouted(PartyActivity.class));
        // Waits for both the share icon and the party theme, because the page fills in after
        // loading.
        waitFor(() -> page.findViewById(R.id.iv_right_icon) != null && shows(page, "火锅约起来"));

        page.findViewById(R.id.iv_right_icon).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.rlShareMogu).performClick();
        pick(page, "完成", "阿花");

        imLogin(hua);
        P2PMessageActivity chat = launch(new Intent(RuntimeEnvironment.getApplication(), P2PMessageActivity.class)
                .putExtra("account", me.id));
        waitShows(chat, "火锅约起来");
        click(chat, "火锅约起来");
        // Tapping the card as hua must route back to the same party id.
        assertEquals(party, nextRouted(PartyActivity.class).getStringExtra("circleId"));
    }

    /** A recruiting party at a seed merchant, launched through the app's repository by the signed-in user. */
    private String launchParty() {
        // Every account in the store, not only the signed-in one, gets certStatus 2, under the
        // store lock.
        synchronized (server.store) {
            for (Store.Account a : server.store.accounts.values()) {
                a.certStatus = 2;
            }
        }
        InitiatePartyRequest r = new InitiatePartyRequest();
        r.setPartyTheme("火锅约起来");
        // The begin time is 2 x 24 x 3,600,000 ms (two days) ahead, formatted in the default
        // locale.
        r.setBeginTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + 2 * 24 * 3600_000L)));
        r.setMaxNumber(6);
        r.setPayType(2);
        r.setIsParticipatePay(true);
        r.setSellerId("s1");
        // blockingFirst waits on the calling thread for the first answer and returns its party id;
        // an error from the request is thrown here.
        return Injection.provideMelmeraRepository().initiateParty(r).blockingFirst().getData().getPartyId();
    }
}
