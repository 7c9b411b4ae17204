package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.activity.MineTaskActivity;
import com.melmera.mogu.client.module.mine.activity.MushroomActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class MineTabTest extends MineTestCase {

    private MainActivity openMineTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("type", MainActivity.TAB_MINE);
        return start(MainActivity.class, intent);
    }

    @Test
    public void theMeTabShowsMyHeadInfoAndOpensMyScreens() {
        Store.Account me = signIn("13800000001");
        me.nickname = "小蘑菇";
        me.signature = "今天也要开心";
        synchronized (server.store) {
            server.store.ledger(me, 88, "签到奖励");
        }
        MainActivity main = openMineTab();
        waitFor(() -> shows(main, "今天也要开心") && shows(main, "88"));
        click(main, "蘑菇");
        assertTrue(startNext(main) instanceof MushroomActivity);
    }

    @Test
    public void aTaskSendsTheUserBackToTheTabItNames() {
        signIn("13800000001");
        MainActivity main = openMineTab();
        waitFor(() -> shows(main, "任务中心"));
        click(main, "任务中心");
        ShadowActivity.IntentForResult forResult = shadowOf(main).peekNextStartedActivityForResult();
        assertEquals(MineTaskActivity.class.getName(), forResult.intent.getComponent().getClassName());
        Activity tasks = startNext(main);
        waitFor(() -> shows(tasks, "发布动态"));

        View row = (View) findText(tasks.getWindow().getDecorView(), "发布动态").getParent().getParent();
        row.findViewById(R.id.tvComplete).performClick();
        idle();
        assertTrue(tasks.isFinishing());
        shadowOf(main).receiveResult(forResult.intent, shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        idle();
        assertEquals(MainActivity.TAB_CIRCLE, main.getCurrentTab());
    }
}
