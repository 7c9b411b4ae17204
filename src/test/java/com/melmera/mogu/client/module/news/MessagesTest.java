/*
 * Tests of the message tab. Most tests have another account act on me through call, which uses the
 * server API under that account's own login. They then open the tab, click a category and check
 * the screen it routes to. The badge tests read the unread count on the main screen. The last test
 * clears the saved login, so the tab sends a guest to the login screen instead.
 */
package com.melmera.mogu.client.module.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.activity.LoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.SetUpActivity;
import com.melmera.mogu.client.module.news.activity.MessageCommentActivity;
import com.melmera.mogu.client.module.news.activity.MessageGiftActivity;
import com.melmera.mogu.client.module.news.activity.MessageMeetActivity;
import com.melmera.mogu.client.module.news.activity.MessageSystemActivity;
import com.melmera.mogu.client.module.news.activity.MessageSystemMoreActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MessagesTest extends NewsTestCase {

    @Test
    public void aCommentOnMyPostShowsAndRaisesTheBadgeWhichReadingClears() throws Exception {
        Store.Account me = signIn("13800000201");
        Store.Account hua = account("13800000202", "阿花");
        Store.Dynamic mine = post(me, "c1", "今晚吃火锅");
        // Hua comments on my post over the API, which leaves an unread comment message addressed
        // to me.
        call(hua, "aggregation/app/v1/comment/insertDynamicComment", "{\"dynamicId\":\"" + mine.id + "\",\"content\":\"带我一个\"}");
        synchronized (server.store) {
            // The welcome message of a new account stays unread in the system messages.
            server.store.messages.removeIf(m -> m.toId.equals(me.id) && Store.Message.SYSTEM.equals(m.kind));
        }
        MainActivity main = messageTab();
        TextView badge = main.findViewById(R.id.tvMessageCount);
        // With the welcome removed, the comment is the only unread message, so the badge reads 1.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));

        click(main, "评论");

        MessageCommentActivity comments = launch(routed(MessageCommentActivity.class));
        waitShows(comments, "阿花", "带我一个", "评论了您", "今晚吃火锅");
        // Opening the comment list marks the messages read: the badge hides, and the store has no
        // unread message left for me.
        waitFor(() -> badge.getVisibility() == View.GONE);
        synchronized (server.store) {
            assertEquals(0, server.store.messages.stream().filter(m -> m.toId.equals(me.id) && !m.read).count());
        }
    }

    @Test
    public void aGiftGivenToMeShowsInTheGiftMessages() throws Exception {
        Store.Account me = signIn("13800000203");
        Store.Account hua = account("13800000204", "阿花");
        synchronized (server.store) {
            // Hua is first given two of gift "2", since the giving call gives two and call fails
            // the test unless it succeeds.
            hua.gifts.put("2", 2);
        }
        call(hua, "aggregation/app/v1/gift/giftGiving", "{\"gainAccountId\":\"" + me.id + "\",\"giftId\":\"2\",\"giftNumber\":\"2\"}");
        MainActivity main = messageTab();

        click(main, "礼物");

        MessageGiftActivity gifts = launch(routed(MessageGiftActivity.class));
        waitShows(gifts, "阿花", "送给你玫瑰x2");
    }

    @Test
    public void aPartyEventShowsInTheMeetMessages() throws Exception {
        Store.Account me = signIn("13800000205");
        Store.Account hua = account("13800000206", "阿花");
        synchronized (server.store) {
            // Set before the join call, which must succeed for the meet message to exist.
            hua.certStatus = 2;
        }
        Store.Party party = party(me, "周末火锅局");
        call(hua, "aggregation/app/v1/aggregation/party/joinParty", "{\"partyId\":\"" + party.id + "\"}");
        MainActivity main = messageTab();

        click(main, "聚会");

        MessageMeetActivity meets = launch(routed(MessageMeetActivity.class));
        waitShows(meets, "周末火锅局", "阿花加入了聚会");
    }

    @Test
    public void aSystemMessageShowsAndOpensInFull() {
        signIn("13800000207");
        MainActivity main = messageTab();

        click(main, "系统消息");

        MessageSystemActivity system = launch(routed(MessageSystemActivity.class));
        String welcome = "欢迎来到魔咕！发起或加入一场聚会，认识新朋友吧。";
        waitShows(system, "系统通知", welcome);
        // Clicking the message's text opens it in full on the detail screen, which shows the same
        // title and body.
        click(system, welcome);
        MessageSystemMoreActivity more = launch(routed(MessageSystemMoreActivity.class));
        waitShows(more, "系统通知", welcome);
    }

    @Test
    public void theBadgeCountsMyMessagesFromTheMainScreensStartAndNoneOnceISignOut() {
        // the welcome message of a new account is an unread system message
        signIn("13800000209");
        MainActivity main = launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TextView badge = main.findViewById(R.id.tvMessageCount);
        // Nothing is removed here, so the welcome alone makes the badge read 1 as soon as the main
        // screen starts.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));

        SetUpActivity setUp = launch(new Intent(RuntimeEnvironment.getApplication(), SetUpActivity.class));
        click(setUp, "退出登录");
        // The main screen started by logging out belongs to a guest, and hides the badge.
        MainActivity guest = launch(started(setUp, MainActivity.class));
        assertEquals(View.GONE, guest.findViewById(R.id.tvMessageCount).getVisibility());
    }

    @Test
    public void aGuestIsSentToTheLoginInsteadOfTheMessages() {
        // Clearing the saved user and token stores leaves no login, so the app treats the user as
        // a guest.
        for (String store : new String[]{"user_info", "token_library"}) {
            SPUtils.getInstance(store).clear();
        }
        MainActivity main = messageTab();

        click(main, "评论");

        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The login screen is started from the main activity. The application shadow holds no
        // started activity, so no message screen was opened.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
