/*
 * Robolectric tests of a user's page, PeopleNewsActivity. They cover reaching it from a circle
 * post, following and unfollowing, the album, private chat, gifts, popularity, sharing the user's
 * card and paging the user's posts. Tests seed accounts, photos, follows and gifts straight into
 * the server's Store under its lock. They then open the page for an account, drive taps, and check
 * either the next started screen or the Store. A signed-out visitor must be sent to
 * SelectLoginActivity by every action that needs an account.
 */
package com.melmera.mogu.client.module.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.base.ContainerActivity;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.Store;

import android.widget.EditText;

import com.melmera.mogu.client.module.circle.activity.CircleActivity;
import com.melmera.mogu.client.module.gift.activity.GiftDialogFragment;
import com.melmera.mogu.client.module.mine.activity.PopularityActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.extension.NameCardAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.util.MoCommonUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import org.robolectric.RuntimeEnvironment;

public class PeopleTest extends CircleTestCase {

    /**
     * The page takes the user's account id under the extra named circleId.
     */
    private static PeopleNewsActivity openPage(Store.Account who) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", who.id));
    }

    /**
     * Appends a photo to the account's album. The id comes from the album size before the add, so
     * one account's photos get test-p0, test-p1 and so on, and two accounts can repeat the same
     * ids.
     */
    private Store.Photo photo(Store.Account a, String url) {
        synchronized (server.store) {
            Store.Photo p = new Store.Photo();
            p.id = "test-p" + a.album.size();
            p.ossUrl = url;
            p.time = server.store.now();
            a.album.add(p);
            return p;
        }
    }

    @Test
    public void openAUsersPageAndFollowThem() throws InterruptedException {
        Store.Account me = signIn("13800000041");
        Store.Account hua = account("13800000042", "阿花");
        post(hua, "c1", "今晚吃火锅");
        CircleActivity circle = launch(new Intent(RuntimeEnvironment.getApplication(), CircleActivity.class)
                .putExtra("circleId", "c1"));
        waitShows(circle, "今晚吃火锅");
        // The head portrait in the post's row leads to the author's page.
        inItemWith(circle, "今晚吃火锅", R.id.ivHeadPortrait).performClick();
        PeopleNewsActivity page = launch(started(circle, PeopleNewsActivity.class));
        // 粉丝 0 must be on screen before the tap, so the later 粉丝 1 proves that the follow was
        // counted.
        waitShows(page, "阿花", "今晚吃火锅", "粉丝 0");

        click(page, "关注");
        // The follow button sends after a second without another tap, timed on the wall clock.
        Thread.sleep(1100);

        waitFor(() -> shows(page, "粉丝 1"));
        synchronized (server.store) {
            // Read under the store's lock, the same lock the helpers write with.
            assertTrue(me.follows.containsKey(hua.id));
        }
        assertTrue(shows(page, "已关注"));
    }

    @Test
    public void myOwnPageHasNoFollowButton() {
        Store.Account me = signIn("13800000043");
        PeopleNewsActivity page = openPage(me);
        waitShows(page, "粉丝 0");

        // On one's own page the follow control is GONE, not merely invisible.
        assertEquals(View.GONE, page.findViewById(R.id.concernView).getVisibility());
    }

    @Test
    public void seeAUsersAlbum() {
        signIn("13800000044");
        Store.Account hua = account("13800000045", "阿花");
        photo(hua, "http://127.0.0.1:" + MoguServer.DEFAULT_PORT + "/mogu-oss/seed/circle-1.png");
        photo(hua, "http://127.0.0.1:" + MoguServer.DEFAULT_PORT + "/mogu-oss/seed/circle-2.png");
        PeopleNewsActivity page = openPage(hua);
        // The photo list may exist only after the page loads, so the wait checks for it before
        // counting its two rows.
        waitFor(() -> page.findViewById(R.id.mRcPhoto) != null
                && ((RecyclerView) page.findViewById(R.id.mRcPhoto)).getChildCount() == 2);

        ((RecyclerView) page.findViewById(R.id.mRcPhoto)).getChildAt(0).performClick();

        // Tapping a photo opens a ContainerActivity whose grid is expected to show both photos
        // under 相册.
        ContainerActivity album = launch(started(page, ContainerActivity.class));
        RecyclerView grid = album.findViewById(R.id.rvCircleAll);
        waitFor(() -> shows(album, "相册") && grid.getChildCount() == 2);
    }

    @Test
    public void chatWithAUserFromTheirPage() {
        signInWithIm("13800000046");
        Store.Account hua = account("13800000047", "阿花");
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "阿花");

        page.findViewById(R.id.ivPrivateChat).performClick();

        // The P2P chat is keyed by the other user's account id.
        assertEquals(hua.id, started(page, P2PMessageActivity.class).getStringExtra("account"));
    }

    @Test
    public void giveAUserAGiftFromTheirPage() {
        Store.Account me = signIn("13800000048");
        Store.Account hua = account("13800000049", "阿花");
        synchronized (server.store) {
            // Three gifts under key "2"; sending two below must leave one, since 3 - 2 = 1.
            me.gifts.put("2", 3);
        }
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "阿花");

        click(page, "送礼物");
        // The gift sheet is a dialog fragment tagged giftDialog that is added asynchronously, and
        // its views live in the dialog's own window, not the page's.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("giftDialog") != null);
        GiftDialogFragment gifts = (GiftDialogFragment) page.getSupportFragmentManager().findFragmentByTag("giftDialog");
        View sheet = gifts.getDialog().getWindow().getDecorView();
        waitFor(() -> text(sheet, "玫瑰") != null);
        click(sheet, "玫瑰");
        ((EditText) sheet.findViewById(R.id.et_dialog_gift_num)).setText("2");
        click(sheet, "赠送");

        waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            assertEquals(Integer.valueOf(1), me.gifts.get("2"));
            // The first gift log entry records the receiver and the number sent.
            assertEquals(hua.id, server.store.giftLogs.get(0).toId);
            assertEquals(2, server.store.giftLogs.get(0).number);
        }
    }

    @Test
    public void seeAUsersPopularity() {
        signIn("13800000050");
        Store.Account hua = account("13800000051", "阿花");
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "阿花");

        page.findViewById(R.id.iv_right2_icon).performClick();

        // Read with routed() because this start is recorded on the application; the user's id
        // arrives as accountId.
        assertEquals(hua.id, routed(PopularityActivity.class).getStringExtra("accountId"));
    }

    @Test
    public void shareAUsersCardWithAFriend() {
        signInWithIm("13800000052");
        Store.Account lin = account("13800000053", "小林");
        // Lin must be an IM friend to appear in the contact picker.
        befriend(lin);
        Store.Account hua = account("13800000054", "阿花");
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "阿花");

        page.findViewById(R.id.iv_right_icon).performClick();
        click(popup(), "魔咕好友");
        // Ticks lin in the contact picker and hands the choice back to the page, which sends the
        // card.
        pickContacts(page, lin.id);

        List<IMMessage> sent = com.netease.nimlib.standin.Store.messages(lin.id, SessionTypeEnum.P2P);
        // Exactly one P2P message reaches lin, and it carries a name card with hua's id and
        // nickname.
        assertEquals(1, sent.size());
        NameCardAttachment card = (NameCardAttachment) sent.get(0).getAttachment();
        assertEquals(hua.id, card.getCMUserId());
        assertEquals("阿花", card.getCMUserName());
    }

    @Test
    public void unfollowAUserFromTheirPage() throws InterruptedException {
        Store.Account me = signIn("13800000055");
        Store.Account hua = account("13800000056", "阿花");
        synchronized (server.store) {
            // Seeds an existing follow so the page opens as already followed.
            me.follows.put(hua.id, server.store.now());
        }
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "粉丝 1", "已关注");

        click(page, "已关注");
        // The same one-second quiet period as in the follow case, before the request goes out.
        Thread.sleep(1100);

        waitFor(() -> shows(page, "粉丝 0"));
        synchronized (server.store) {
            assertFalse(me.follows.containsKey(hua.id));
        }
    }

    @Test
    public void aSignedOutVisitorIsSentToLogInToFollowChatOrGiveGifts() {
        MoCommonUtil.clearInfo();
        Store.Account hua = account("13800000057", "阿花");
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "阿花");

        click(page, "关注");
        // Each started() pops one start, so every action must open the login screen on its own.
        started(page, SelectLoginActivity.class);
        page.findViewById(R.id.ivPrivateChat).performClick();
        started(page, SelectLoginActivity.class);
        click(page, "送礼物");
        started(page, SelectLoginActivity.class);
        page.findViewById(R.id.iv_right_icon).performClick();
        started(page, SelectLoginActivity.class);
        // The button still reads 关注, so the signed-out tap changed nothing.
        assertTrue(shows(page, "关注"));
    }

    @Test
    public void aUsersPostsComeInPagesUnderTheirTotal() {
        signIn("13800000058");
        Store.Account hua = account("13800000059", "阿花");
        for (int i = 1; i <= 12; i++) {
            post(hua, "c1", "第" + i + "条动态");
        }
        PeopleNewsActivity page = openPage(hua);
        RecyclerView list = page.findViewById(R.id.rv_people_new);
        waitShows(page, "动态 12");
        // A page holds 10 posts, and the adapter has one row beyond the posts, so the first load
        // gives 1 + 10.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 10);

        ((SmartRefreshLayout) page.findViewById(R.id.smartRefreshPeople)).autoLoadMore();
        // Loading more fetches the remaining two, giving 1 + 12.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 12);

        ((SmartRefreshLayout) page.findViewById(R.id.smartRefreshPeople)).autoLoadMore();
        // A further load finds nothing, shows the toast and leaves the count at 13.
        waitFor(() -> "已经没有了哦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1 + 12, list.getAdapter().getItemCount());
    }

    @Test
    public void aPostsPictureShowsAsAThumbnail() {
        signIn("13800000060");
        Store.Account hua = account("13800000061", "阿花");
        post(hua, "c1", "一张图", "http://127.0.0.1:" + MoguServer.DEFAULT_PORT + "/mogu-oss/seed/circle-1.png");
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "一张图");

        View picture = inItemWith(page, "一张图", R.id.ivOne);
        float dp = page.getResources().getDisplayMetrics().density;
        // The image must be at least 100 dp on both sides, converted to pixels with the display
        // density.
        assertTrue(picture.getWidth() >= 100 * dp && picture.getHeight() >= 100 * dp);
    }

    @Test
    public void tapAUsersPostToOpenIt() {
        signIn("13800000068");
        Store.Account hua = account("13800000069", "阿花");
        post(hua, "c1", "周末去爬山");
        PeopleNewsActivity page = openPage(hua);
        waitShows(page, "周末去爬山");

        click(page, "周末去爬山");
        started(page, com.melmera.mogu.client.module.circle.activity.CircleTieziActivity.class);
    }
}
