package com.melmera.mogu.client.module.circle;

import static org.junit.Assert.assertEquals;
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
import com.melmera.mogu.client.util.MoCommonUtil;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PostTest extends CircleTestCase {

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
        reply(author, c, "七点见");

        CircleTieziActivity post = openPost(d);

        waitFor(() -> shows(post, "今晚吃火锅") && shows(post, "算我一个") && shows(post, "七点见"));
        assertTrue(shows(post, "阿花") && shows(post, "小林"));
    }

    @Test
    public void commentOnAPost() {
        Store.Account me = signIn("13800000013");
        Store.Dynamic d = post(account("13800000014", "阿花"), "c1", "今晚吃火锅");
        CircleTieziActivity post = openPost(d);
        waitFor(() -> shows(post, "今晚吃火锅"));

        click(post, "说点什么吧…");
        WordsActivity words = launch(started(post, WordsActivity.class));
        ((EditText) words.findViewById(R.id.editText)).setText("我也想去");
        click(words, "发表");

        waitFor(words::isFinishing);
        synchronized (server.store) {
            Store.Comment saved = server.store.comments.values().iterator().next();
            assertEquals(d.id, saved.dynamicId);
            assertEquals(me.id, saved.accountId);
            assertEquals("我也想去", saved.content);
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

        inItemWith(post, "算我一个", R.id.clItemView).performClick();
        FloatEditorActivity editor = launch(started(post, FloatEditorActivity.class));
        ((EditText) editor.findViewById(R.id.et_content)).setText("带上我");
        click(editor, "发送");

        assertTrue(editor.isFinishing());
        waitFor(() -> shows(post, "带上我"));
        synchronized (server.store) {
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

        click(post, "谁开车");
        CircleCommentActivity page = launch(started(post, CircleCommentActivity.class));
        waitFor(() -> shows(page, "算我一个") && shows(page, "谁开车"));
        click(page, "谁开车");
        FloatEditorActivity editor = launch(started(page, FloatEditorActivity.class));
        ((EditText) editor.findViewById(R.id.et_content)).setText("我来");
        click(editor, "发送");

        waitFor(() -> shows(page, "我来"));
        synchronized (server.store) {
            Store.Reply saved = server.store.replies.get(server.store.replies.keySet().toArray()[1]);
            assertEquals(me.id, saved.accountId);
            assertEquals(r.id, saved.repliedId);
            assertEquals(lin.id, saved.coverAccountId);
        }
    }

    @Test
    public void aSignedOutReaderIsSentToLogInToComment() {
        MoCommonUtil.clearInfo();
        Store.Dynamic d = post(account("13800000021", "阿花"), "c1", "今晚吃火锅");
        CircleTieziActivity post = openPost(d);
        waitFor(() -> shows(post, "今晚吃火锅"));

        click(post, "说点什么吧…");

        waitFor(() -> shadowOf(post).peekNextStartedActivity() != null);
        started(post, SelectLoginActivity.class);
    }

    @Test
    public void aDeletedPostClosesItsPage() {
        Store.Dynamic d = post(account("13800000022", "阿花"), "c1", "今晚吃火锅");
        synchronized (server.store) {
            server.store.dynamics.remove(d.id);
        }

        CircleTieziActivity post = openPost(d);

        waitFor(post::isFinishing);
    }
}
