/*
 * Tests the daily check-in screen for a signed-in test account against a local server. A helper
 * waits for the ready text, taps the button and waits for the checked-in text. The tests then
 * compare the account's sign days and mogu balance with the seed prize list, and check which day
 * marker is visible. Moving the server clock by a day and signing in again lets a second check-in
 * extend the streak.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000005");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * The button text changes only after server round trips, so the test waits for the ready text
     * before tapping and for the checked-in text after.
     */
    private SignInActivity checkIn() {
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TextView button = a.findViewById(R.id.tvSignIn);
        assertTrue(MineTestSupport.await(() -> "点击签到".equals(button.getText().toString())));
        button.performClick();
        assertTrue(MineTestSupport.await(() -> "今日已签到".equals(button.getText().toString())));
        return a;
    }

    @Test
    public void checkInAndTakeTheDaysReward() {
        SignInActivity a = checkIn();
        assertEquals(1, (int) t.read(() -> t.me.signDays.size()));
        // The first day's reward is the first entry of the seed prize list.
        assertEquals((int) t.server.store.seed.signPrizes.get(0), (int) t.read(() -> t.me.mogu));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlOneDaySelected).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rlTwoDaySelected).getVisibility());
    }

    @Test
    public void aDayCheckedInWithoutItsRewardOffersTheReward() {
        // checked in from the home screen, so today's reward is still to take
        t.read(() -> t.me.signDays.add(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(t.server.store.now()))));
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        TextView button = a.findViewById(R.id.tvSignIn);
        assertTrue(MineTestSupport.await(() -> "领取奖励".equals(button.getText().toString())));
    }

    @Test
    public void theNextDayContinuesTheStreak() {
        checkIn();
        // The server clock moves one day (86400000 ms) ahead, and signInAgain sets up the session
        // again before the second check-in.
        t.server.advanceClock(24L * 3600 * 1000);
        t.signInAgain();
        SignInActivity a = checkIn();
        java.util.List<Integer> prizes = t.server.store.seed.signPrizes;
        // Two days in a row add the first two prizes, the second-day marker shows and the third
        // stays hidden.
        assertEquals(prizes.get(0) + prizes.get(1), (int) t.read(() -> t.me.mogu));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlTwoDaySelected).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rlThreeDaySelected).getVisibility());
    }
}
