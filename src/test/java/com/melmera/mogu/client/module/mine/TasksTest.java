/*
 * Tests of the task list and daily check-in screens. Each reward is checked twice: as mushrooms
 * added to the store account, and as the row or day state the screen redraws afterwards.
 */
package com.melmera.mogu.client.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.MineTaskActivity;
import com.melmera.mogu.client.module.mine.activity.SignInActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;

public class TasksTest extends MineTestCase {

    @Test
    public void seeTaskListAndClaimAFinishedTasksReward() {
        Store.Account me = signIn("13800000001");
        synchronized (server.store) {
            // Records a sign-in action directly in the store, so the daily sign-in task is already
            // finished and its row offers the reward.
            server.store.action(me, "SIGN_IN");
        }
        int before = me.mogu;

        MineTaskActivity screen = start(MineTaskActivity.class);
        waitFor(() -> shows(screen, "每日签到") && shows(screen, "每日任务"));
        // The row is the view two parents above the task's title text.
        View row = (View) findText(screen.getWindow().getDecorView(), "每日签到").getParent().getParent();
        assertEquals("领奖励", ((android.widget.TextView) row.findViewById(R.id.tvComplete)).getText().toString());

        row.findViewById(R.id.tvComplete).performClick();
        // Claiming adds 5 to mogu, so a balance of 10 becomes 15.
        waitFor(() -> me.mogu == before + 5);
        waitFor(() -> {
            // The row is looked up again on each poll because the list is redrawn, and the earlier
            // view may no longer be the one shown.
            View r = (View) findText(screen.getWindow().getDecorView(), "每日签到").getParent().getParent();
            return "已完成".contentEquals(((android.widget.TextView) r.findViewById(R.id.tvComplete)).getText());
        });
    }

    @Test
    public void checkInTodayAndSeeTheDayMarked() {
        Store.Account me = signIn("13800000001");
        int before = me.mogu;

        SignInActivity screen = start(SignInActivity.class);
        waitFor(() -> shows(screen, "马上签到") && shows(screen, "+5"));
        // Before checking in, the day-one mark is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ivOneDay).getVisibility());

        click(screen, "马上签到");
        // Checking in adds one entry to signDays and the same 5 the screen showed as "+5".
        waitFor(() -> me.signDays.size() == 1);
        assertEquals(before + 5, me.mogu);
        // the reward dialog shows the mushrooms won
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("newPepoReceiveDialog") != null);

        // A second screen reads the state back: it shows the day as done, marks day one and leaves
        // day two unmarked.
        SignInActivity again = start(SignInActivity.class);
        waitFor(() -> shows(again, "今日已签到"));
        waitFor(() -> again.findViewById(R.id.ivOneDay).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.ivTwoDay).getVisibility());
    }
}
