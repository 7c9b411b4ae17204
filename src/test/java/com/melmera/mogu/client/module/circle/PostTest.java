/*
 * Robolectric tests of a post's page, CircleTieziActivity, and the screens it leads to. They cover
 * reading a post with its comments and replies, commenting with a picture, replying at two levels,
 * sharing and reporting from the post's menu, unfollowing its author, paging comments and refusing
 * empty input. Each test seeds posts, comments and replies into the server's Store, opens the page
 * by post id, and drives taps through the CircleTestCase helpers. Results are checked in three
 * places: the Store under its lock, the IM-side message store, or the intent of the next screen,
 * popped with started() or routed().
 */
package com.melmera.mogu.client.module.circle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.melmera.mogu.basic.view.floatingeditor.FloatEditorActivity;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.CircleCommentActivity;
import com.melmera.mogu.client.module.circle.activity.CircleTieziActivity;
import com.melmera.mogu.client.module.circle.activity.WordsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;

import com.melmera.mogu.client.module.mine.activity.ReportActivity;
import com.netease.nim.uikit.business.session.extension.MomentAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class PostTest extends CircleTestCase {

    /**
     * The post page takes the post's id under the extra named circleId.
     */
    private CircleTieziActivity openPost(Store.Dynamic d) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), CircleTieziActivity.class)
                .putExtra("circleId", d.id));
    }

    @Test
    public void readAPostAndItsComments() {
        Store.Account author = account("13800000011", "阿花");
        Store.Account other = account("13800000012", "小林");
        Store.Dynamic d = post(author, "c1", "今晚吃火锅");
        Store.Comment c = comment(other, d, "算我一个");
        // A comment by the other account plus a reply by the author, so the page must show both
        // levels and both names.
        reply(author, c, "七点见");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "圈子");
        waitShows(main, "今晚吃火锅");

        // The cvItemView of the post card carries the click that opens the post.
        inItemWith(main, "今晚吃火锅", R.id.cvItemView).performClick();

        CircleTieziActivity post = launch(started(main, CircleTieziActivity.class));
        waitShows(post, "今晚吃火锅", "阿花", "算我一个", "小林", "七点见");
    }

    @Test
    public void commentOnAPost() throws IOException {
        Store.Account me = signIn("13800000013");
        Store.Dynamic d = post(account("13800000014", "阿花"), "c1", "今晚吃火锅");
        CircleTieziActivity post = openPost(d);
        waitFor(() -> shows(post, "今晚吃火锅"));

        click(post, "说点什么吧…");
        // Comments are written in a separate WordsActivity, started from the hint text.
        WordsActivity words = launch(started(post, WordsActivity.class));
        ((EditText) words.findViewById(R.id.editText)).setText("我也想去");
        // Seed 7 fixes the picture's bytes so that the uploaded object can be compared with the
        // file.
        pickPictures(words, R.id.rv, picture("menu.jpg", 7));
        click(words, "发表");

        // The comment screen is expected to finish only once the comment is saved, so the store is
        // checked after this wait.
        waitFor(words::isFinishing);
        synchronized (server.store) {
            // No comments were seeded, so the first value is the one just posted.
            Store.Comment saved = server.store.comments.values().iterator().next();
            assertEquals(d.id, saved.dynamicId);
            assertEquals(me.id, saved.accountId);
            assertEquals("我也想去", saved.content);
            // The stored image reference must resolve on the server to exactly the picked file's
            // bytes.
            assertArrayEquals(bytes("menu.jpg"), server.object(saved.images.get(0)));
        }
        waitFor(() -> shows(post, "我也想去"));
    }

    @Test
    public void replyToAComment() {
        Store.Account me = signIn("13800000015");
        Store.Dynamic d = post(account("13800000016", "阿花"), "c1", "今晚吃火锅");
        Store.Comment c = comment(account("13800000017", "小林"), d, "算我一个");
        CircleTieziActivity post = openPost(d);
        waitFor(() -> shows(post, "算我一个"));

        // The comment row's clItemView opens the reply editor.
        inItemWith(post, "算我一个", R.id.clItemView).performClick();
        FloatEditorActivity editor = launch(started(post, FloatEditorActivity.class));
        ((EditText) editor.findViewById(R.id.et_content)).setText("带上我");
        click(editor, "发送");

        // The editor must finish as soon as the reply is sent; the reply itself appears on the
        // post later.
        assertTrue(editor.isFinishing());
        waitFor(() -> shows(post, "带上我"));
        synchronized (server.store) {
            // The only reply in the store is the one just sent.
            Store.Reply saved = server.store.replies.values().iterator().next();
            assertEquals(c.id, saved.commentId);
            assertEquals(me.id, saved.accountId);
            assertEquals("带上我", saved.content);
        }
    }

    @Test
    public void answerAReplyOnTheCommentPage() {
        Store.Account me = signIn("13800000018");
        Store.Account lin = account("13800000019", "小林");
        Store.Dynamic d = post(account("13800000020", "阿花"), "c1", "今晚吃火锅");
        Store.Comment c = comment(lin, d, "算我一个");
        Store.Reply r = reply(lin, c, "谁开车");
        CircleTieziActivity post = openPost(d);
        waitFor(() -> shows(post, "算我一个"));

        // Tapping a reply opens the comment's own page rather than an editor.
        click(post, "谁开车");
        CircleCommentActivity page = launch(started(post, CircleCommentActivity.class));
        waitFor(() -> shows(page, "算我一个") && shows(page, "谁开车"));
        click(page, "谁开车");
        FloatEditorActivity editor = launch(started(page, FloatEditorActivity.class));
        ((EditText) editor.findViewById(R.id.et_content)).setText("我来");
        click(editor, "发送");

        waitFor(() -> shows(page, "我来"));
        synchronized (server.store) {
            // The seeded reply r comes first, so the answer is taken from the second key; this
            // relies on the replies map keeping insertion order.
            Store.Reply saved = server.store.replies.get(server.store.replies.keySet().toArray()[1]);
            assertEquals(me.id, saved.accountId);
            // An answer to a reply records the reply it answers and that reply's author.
            assertEquals(r.id, saved.repliedId);
            assertEquals(lin.id, saved.coverAccountId);
        }
    }

    @Test
    public void aSignedOutReaderIsSentToLogInToCommentReplyOrUseTheMenu() {
        MoCommonUtil.clearInfo();
        Store.Account hua = account("13800000021", "阿花");
        Store.Dynamic d = post(hua, "c1", "今晚吃火锅");
        comment(hua, d, "七点开吃");
        CircleTieziActivity post = openPost(d);
        waitFor(() -> shows(post, "今晚吃火锅") && shows(post, "七点开吃"));

        click(post, "说点什么吧…");
        // The first redirect comes asynchronously, hence the wait; the next two are expected at
        // once.
        waitFor(() -> shadowOf(post).peekNextStartedActivity() != null);
        started(post, SelectLoginActivity.class);

        inItemWith(post, "七点开吃", R.id.clItemView).performClick();
        started(post, SelectLoginActivity.class);

        post.findViewById(R.id.navRightTextButton).performClick();
        started(post, SelectLoginActivity.class);
    }

    @Test
    public void aDeletedPostClosesItsPage() {
        Store.Dynamic d = post(account("13800000022", "阿花"), "c1", "今晚吃火锅");
        synchronized (server.store) {
            // The post is removed before the page opens, so its load finds nothing and the page is
            // expected to close itself.
            server.store.dynamics.remove(d.id);
        }

        CircleTieziActivity post = openPost(d);

        waitFor(post::isFinishing);
    }

    @Test
    public void leaveAPostWithTheBackArrow() {
        Store.Dynamic d = post(account("13800000038", "阿花"), "c1", "今晚吃火锅");
        // Built with the controller instead of launch(), so the test can also drive the page
        // through pause, stop and destroy.
        ActivityController<CircleTieziActivity> page = Robolectric.buildActivity(CircleTieziActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleTieziActivity.class).putExtra("circleId", d.id)).setup();
        waitShows(page.get(), "今晚吃火锅");

        page.get().findViewById(R.id.navLeftText).performClick();

        assertTrue(page.get().isFinishing());
        // Runs the rest of the lifecycle after the back tap, so teardown of a finishing page is
        // exercised as well.
        page.pause().stop().destroy();
    }

    @Test
    public void shareAPostWithAFriend() {
        Store.Account me = signInWithIm("13800000023");
        Store.Account lin = account("13800000024", "小林");
        befriend(lin);
        Store.Dynamic d = post(account("13800000025", "阿花"), "c1", "今晚吃火锅");
        CircleTieziActivity post = openPost(d);
        waitShows(post, "今晚吃火锅");

        post.findViewById(R.id.navRightTextButton).performClick();
        click(popup(), "魔咕好友");
        // Sends the post to lin through the contact picker.
        pickContacts(post, lin.id);

        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        List<IMMessage> sent = com.netease.nimlib.standin.Store.messages(lin.id, SessionTypeEnum.P2P);
        assertEquals(1, sent.size());
        // The message must reach success status and carry a moment with the post's id and text and
        // the circle's name.
        assertEquals(MsgStatusEnum.success, sent.get(0).getStatus());
        MomentAttachment moment = (MomentAttachment) sent.get(0).getAttachment();
        assertEquals(d.id, moment.getCMDynamicId());
        assertEquals("今晚吃火锅", moment.getCMDynamicText());
        assertEquals("吃货联盟", moment.getCMDynamicCircleName());
    }

    @Test
    public void reportAPost() {
        signIn("13800000026");
        Store.Dynamic d = post(account("13800000027", "阿花"), "c1", "加微信领红包");
        CircleTieziActivity post = openPost(d);
        waitShows(post, "加微信领红包");

        post.findViewById(R.id.navRightTextButton).performClick();
        click(popup(), "投诉");

        Intent report = routed(ReportActivity.class);
        // A report on a post uses type DYNAMIC with the post's id and text.
        assertEquals("DYNAMIC", report.getStringExtra("report_type"));
        assertEquals(d.id, report.getStringExtra("correlationId"));
        assertEquals("加微信领红包", report.getStringExtra("content"));
    }

    @Test
    public void reportAComment() {
        signIn("13800000028");
        Store.Account lin = account("13800000029", "小林");
        Store.Dynamic d = post(account("13800000030", "阿花"), "c1", "今晚吃火锅");
        comment(lin, d, "加我微信买代购");
        CircleTieziActivity post = openPost(d);
        waitShows(post, "加我微信买代购");

        inItemWith(post, "加我微信买代购", R.id.tvComplaint).performClick();

        Intent report = routed(ReportActivity.class);
        assertEquals("REPLY", report.getStringExtra("report_type"));
        // For a comment the type is REPLY, and the correlation id is the commenter's account id,
        // not the comment id.
        assertEquals(lin.id, report.getStringExtra("correlationId"));
        assertEquals("加我微信买代购", report.getStringExtra("content"));
    }

    @Test
    public void thePostMenuKnowsTheAuthorIsFollowedAndUnfollows() {
        Store.Account me = signIn("13800000031");
        Store.Account hua = account("13800000032", "阿花");
        synchronized (server.store) {
            // The existing follow makes the menu offer 取消关注.
            me.follows.put(hua.id, server.store.now());
        }
        CircleTieziActivity post = openPost(post(hua, "c1", "今晚吃火锅"));
        waitShows(post, "今晚吃火锅");

        post.findViewById(R.id.navRightTextButton).performClick();
        View menu = popup();
        // The menu's follow entry may fill in after the menu opens, so the test waits for the
        // text.
        waitFor(() -> text(menu, "取消关注") != null);
        click(menu, "取消关注");

        waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (server.store) {
            assertFalse(me.follows.containsKey(hua.id));
        }
        // Unfollowing also closes the menu.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aPostsCommentsComeInPages() {
        Store.Account lin = account("13800000033", "小林");
        Store.Dynamic d = post(account("13800000034", "阿花"), "c1", "今晚吃火锅");
        for (int i = 1; i <= 12; i++) {
            comment(lin, d, "第" + i + "条");
        }
        CircleTieziActivity post = openPost(d);
        RecyclerView list = post.findViewById(R.id.mRvTiezi);
        // Ten comments per page plus one more adapter row gives 1 + 10; loading the last two gives
        // 1 + 12.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 10);

        ((SmartRefreshLayout) post.findViewById(R.id.smartRefreshTiezi)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 12);

        ((SmartRefreshLayout) post.findViewById(R.id.smartRefreshTiezi)).autoLoadMore();
        // Loading past the end shows the toast and adds no rows.
        waitFor(() -> "已经没有了哦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1 + 12, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyCommentsAndRepliesAreNotPosted() {
        signIn("13800000035");
        Store.Dynamic d = post(account("13800000036", "阿花"), "c1", "今晚吃火锅");
        comment(account("13800000037", "小林"), d, "算我一个");
        CircleTieziActivity post = openPost(d);
        waitShows(post, "算我一个");

        click(post, "说点什么吧…");
        WordsActivity words = launch(started(post, WordsActivity.class));
        click(words, "发表");
        // Posting with no text shows a dialog at once; the dialog goes away without further input,
        // and the comment screen stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(words.isFinishing());

        inItemWith(post, "算我一个", R.id.clItemView).performClick();
        FloatEditorActivity editor = launch(started(post, FloatEditorActivity.class));
        ((EditText) editor.findViewById(R.id.et_content)).setText("   ");
        click(editor, "发送");
        assertFalse(editor.isFinishing());

        synchronized (server.store) {
            // Only the seeded comment exists, and no reply was saved.
            assertEquals(1, server.store.comments.size());
            assertTrue(server.store.replies.isEmpty());
        }
    }
}
