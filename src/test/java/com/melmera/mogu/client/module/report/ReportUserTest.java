/*
 * Drives the report-user screen against the in-process server and checks what reaches the server's
 * complaint list. setUp signs in one account, creates the account to be reported and puts a token
 * with the signed-in username into LoginManager before any screen opens. open() hands the reported
 * user over in the "UserDetail" extra and waits for the reason labels to load. One test sends a
 * complaint with one reason and checks the stored fields. The other checks that a bad contact
 * number is refused and nothing is stored.
 */
package com.melmera.mogu.client.module.report;

import static com.melmera.mogu.client.module.main_mine.MineTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.TokenInfoEntity;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;
import com.melmera.mogu.client.module.report.activity.ReportUserActivity;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportUserTest {
    private MineTestSupport t;
    private Store.Account other;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000006");
        // Store access in these tests always goes through t.read, here to create the second
        // account.
        other = t.read(() -> t.server.store.createAccount("13900000021", null));
        TokenInfoEntity token = new TokenInfoEntity();
        token.setUsername(t.me.username);
        LoginManager.setTokenInfo(RuntimeEnvironment.getApplication(), token);
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Waits for more than one label row because the first test taps the row at index 1; with only
     * one row loaded that tap would miss.
     */
    private ReportUserActivity open() {
        UserInfoEntity reported = new UserInfoEntity();
        reported.setUserId(Long.parseLong(other.id));
        reported.setNickname(other.nickname);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportUserActivity.class).putExtra("UserDetail", reported);
        ReportUserActivity a = Robolectric.buildActivity(ReportUserActivity.class, intent).setup().get();
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerViewLabel, R.id.textView).size() > 1));
        return a;
    }

    @Test
    public void reportAUserWithAReason() {
        ReportUserActivity a = open();
        List<String> labels = rows(a, R.id.recyclerViewLabel, R.id.textView);
        RecyclerView grid = a.findViewById(R.id.recyclerViewLabel);
        // The reason at index 1 on screen must be the seed's USER tag at index 1; the last
        // assertion checks that the label texts match in that order.
        grid.getChildAt(1).findViewById(R.id.textView).performClick();
        ((EditText) a.findViewById(R.id.editTextContent)).setText("他在聊天里发广告骚扰我");
        ((EditText) a.findViewById(R.id.editTextMobile)).setText("13800000006");
        a.findViewById(R.id.textViewConfirm).performClick();

        // The activity finishes only after the complaint is accepted, so waiting on isFinishing
        // also waits for the server call.
        assertTrue(MineTestSupport.await(a::isFinishing));
        List<Map<String, Object>> complaints = t.read(() -> t.server.store.complaints);
        assertEquals(1, complaints.size());
        Map<String, Object> c = complaints.get(0);
        assertEquals(other.id, c.get("correlationId"));
        assertEquals(t.me.id, c.get("accountId"));
        assertEquals("他在聊天里发广告骚扰我", c.get("content"));
        String reasonId = t.read(() -> t.server.store.seed.complainTags.get("USER").get(1).get("id").toString());
        // Only the tapped tag's id is sent, as a string in a one-element list.
        assertEquals(List.of(reasonId), c.get("tagIdList"));
        assertEquals(t.server.store.seed.complainTags.get("USER").get(1).get("tagName"), labels.get(1));
    }

    @Test
    public void aWrongContactNumberIsRefused() {
        ReportUserActivity a = open();
        ((EditText) a.findViewById(R.id.editTextContent)).setText("他在聊天里发广告骚扰我");
        ((EditText) a.findViewById(R.id.editTextMobile)).setText("12345");
        // No reason is tapped here, so the toast shows that the contact check fails with "12345"
        // in the field.
        a.findViewById(R.id.textViewConfirm).performClick();
        assertTrue(MineTestSupport.await(() -> "请输入正确的联系方式".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertTrue(t.read(() -> t.server.store.complaints.isEmpty()));
    }
}
