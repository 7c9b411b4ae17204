/*
 * Checks the message centre and the system-message list against a test server that holds one
 * stored system message for the signed-in account. A second test lists a message saved only in the
 * app's local SystemMessageManager. The first test clicks the centre's row, reads the intent that
 * the click started, and then starts the list itself with that intent. Finally it checks the order
 * and labels of the rows and that the server marked every message as read.
 */
package com.melmera.mogu.client.module.message;

import static com.melmera.mogu.client.module.main_mine.MineTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;
import com.melmera.mogu.client.module.message.activity.MessageCenterActivity;
import com.melmera.mogu.client.module.message.activity.MessageListActivity;
import com.melmera.mogu.client.common.sp.SystemMessageManager;
import com.melmera.mogu.client.module.message.entity.SystemMessageModel;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        // Each test adds a newer system message on top of the welcome message the account already
        // holds, so the list expects two rows.
        t = MineTestSupport.signedIn("13800000007");
        t.read(() -> t.server.store.message(t.me.id, Store.Message.SYSTEM, null,
                Map.of("type", "1", "fromTitle", "系统通知", "message", "周末活动报名开始啦")));
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void openTheMessageCentreAndASystemMessageList() {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // The row index is looked up by its title rather than fixed, because the test does not fix
        // the order of the centre's rows.
        assertTrue(MineTestSupport.await(() -> rows(center, R.id.recyclerView, R.id.tv_message_title).contains("系统消息")));
        int row = rows(center, R.id.recyclerView, R.id.tv_message_title).indexOf("系统消息");

        RecyclerView list = center.findViewById(R.id.recyclerView);
        // Clicking rl_message only queues an intent in Robolectric; the test reads that intent and
        // then starts the list from it.
        list.getChildAt(row).findViewById(R.id.rl_message).performClick();
        Intent open = shadowOf(center).getNextStartedActivity();
        assertEquals(1002, open.getIntExtra("messageTypeId", 0));

        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        // the welcome message the server sent at registration comes after the newer one
        assertTrue(MineTestSupport.await(() -> rows(messages, R.id.recyclerView, R.id.textViewContent).size() == 2));
        // Newest first: the message stored in setUp is row 0.
        assertEquals("周末活动报名开始啦", rows(messages, R.id.recyclerView, R.id.textViewContent).get(0));
        assertEquals(List.of("系统消息", "系统消息"), rows(messages, R.id.recyclerView, R.id.textViewState));
        // Opening the list must have marked every message addressed to this account as read in the
        // server store.
        assertTrue(t.read(() -> t.server.store.messages.stream().filter(m -> m.toId.equals(t.me.id)).allMatch(m -> m.read)));
    }

    /**
     * No server message is involved here: the message saved locally must be listed when the list
     * is opened with messageTypeId 1001.
     */
    @Test
    public void theStoredActivityMessagesAreListed() {
        SystemMessageModel.MsgData data = new SystemMessageModel.MsgData();
        data.setMsg("你报名的活动已开始");
        data.setActivityId("7");
        SystemMessageModel stored = new SystemMessageModel();
        stored.setMsgCategory(1);
        stored.setModuleType(1);
        stored.setData(data);
        // Saved through the application-wide SystemMessageManager instance, which the list opened
        // below reads from.
        SystemMessageManager.getInstance(RuntimeEnvironment.getApplication()).saveMessage(stored);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class);
        open.putExtra("messageTypeId", 1001);
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        assertTrue(MineTestSupport.await(() -> rows(messages, R.id.recyclerView, R.id.textViewContent).size() == 1));
        assertEquals("你报名的活动已开始", rows(messages, R.id.recyclerView, R.id.textViewContent).get(0));
    }
}
