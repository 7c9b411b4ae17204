/*
 * Checks the mushroom screens against balances seeded through the server ledger. The tests cover
 * the balance and its detail list, a cash-out that lowers the balance, a refusal by the screen
 * when the account name is empty, and a refusal by the server when there are too few mushrooms.
 * Each cash-out test opens the cash screen with rule r1 and fills the two fields before
 * confirming.
 */
package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.MogudetailActivity;
import com.melmera.mogu.client.module.mine.activity.MushroomActivity;
import com.melmera.mogu.client.module.mine.activity.MushroomCashActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MushroomTest extends MineTestCase {

    @Test
    public void seeBalanceAndItsDetailList() {
        Store.Account me = signIn("13800000001");
        synchronized (server.store) {
            // 120 - 20 = 100, the balance the screen must show.
            server.store.ledger(me, 120, "签到奖励");
            server.store.ledger(me, -20, "购买礼物");
        }

        MushroomActivity screen = start(MushroomActivity.class);
        waitFor(() -> "100".contentEquals(((TextView) screen.findViewById(R.id.tvMogu)).getText()));

        click(screen, "明细");
        Activity detail = startNext(screen);
        assertTrue(detail instanceof MogudetailActivity);
        waitFor(() -> shows(detail, "签到奖励") && shows(detail, "购买礼物"));
        // Amounts appear signed: the credit as "+120" and the debit as "-20".
        assertTrue(shows(detail, "+120"));
        assertTrue(shows(detail, "-20"));
    }

    /**
     * The cash screen is opened with a "ruleId" extra that names the withdrawal rule.
     */
    private MushroomCashActivity openCashOut(String ruleId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MushroomCashActivity.class);
        intent.putExtra("ruleId", ruleId);
        return start(MushroomCashActivity.class, intent);
    }

    @Test
    public void cashOutToAnAccountLowersTheBalance() {
        Store.Account me = signIn("13800000001");
        synchronized (server.store) {
            server.store.ledger(me, 300, "任务奖励");
        }
        MushroomCashActivity screen = openCashOut("r1");
        ((EditText) screen.findViewById(R.id.etName)).setText("张三");
        ((EditText) screen.findViewById(R.id.etNumbet)).setText("zhangsan@example.com");
        click(screen, "确认提现");
        waitFor(screen::isFinishing);
        // 300 minus the asserted 200 means rule r1 takes 100 mushrooms.
        assertEquals(200, me.mogu);
        assertEquals("提现成功", toast());
        // The only withdrawal record in the store.
        Store.Withdraw w = server.store.withdrawals.values().iterator().next();
        assertEquals("zhangsan@example.com", w.alipayAccount);
    }

    @Test
    public void emptyAccountNameIsRefused() {
        Store.Account me = signIn("13800000001");
        synchronized (server.store) {
            server.store.ledger(me, 300, "任务奖励");
        }
        MushroomCashActivity screen = openCashOut("r1");
        ((EditText) screen.findViewById(R.id.etNumbet)).setText("zhangsan@example.com");
        // etName is left unset; the refusal is asserted straight after the click, with nothing
        // stored and the balance untouched.
        click(screen, "确认提现");
        assertEquals("账户名不能为空", toast());
        assertFalse(screen.isFinishing());
        assertEquals(300, me.mogu);
        assertTrue(server.store.withdrawals.isEmpty());
    }

    @Test
    public void tooFewMushroomsAreRefusedByTheServer() {
        Store.Account me = signIn("13800000001");
        synchronized (server.store) {
            // 50 is below the 100 that rule r1 takes, so the server refuses the request and the
            // screen stays open.
            server.store.ledger(me, 50, "任务奖励");
        }
        MushroomCashActivity screen = openCashOut("r1");
        ((EditText) screen.findViewById(R.id.etName)).setText("张三");
        ((EditText) screen.findViewById(R.id.etNumbet)).setText("zhangsan@example.com");
        click(screen, "确认提现");
        waitFor(() -> "蘑菇数量不足".equals(toast()));
        assertFalse(screen.isFinishing());
        assertEquals(50, me.mogu);
        assertTrue(server.store.withdrawals.isEmpty());
    }
}
