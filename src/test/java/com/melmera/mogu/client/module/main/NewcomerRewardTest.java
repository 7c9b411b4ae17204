/*
 * Walks a signed-in user through the newcomer reward flow. The home tab's invitation dialog leads
 * to the seven-day reward page, whose claim button asks the server for the day's award and shows a
 * received dialog. The second test starts from an account that has already claimed today and
 * checks that the page offers nothing more. State checks read the account on the server under the
 * store's lock, while the screens are driven through clicks and waitFor.
 */
package com.melmera.mogu.client.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.main.activity.SevenNewPeopActivityActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class NewcomerRewardTest extends HomeTestSupport {

    /**
     * Dialogs on the home tab live in the fragment's child manager, not the activity's, so
     * look-ups go through host; the result is null when no dialog with the tag was added.
     */
    private static DialogFragment dialog(Fragment host, String tag) {
        return (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * True only when the fragment exists, has created its dialog and that dialog is on screen.
     */
    private static boolean showing(DialogFragment d) {
        return d != null && d.getDialog() != null && d.getDialog().isShowing();
    }

    @Test
    public void claimTodaysNewcomerRewardFromTheHomeInvitation() {
        Store.Account me = signIn("13900000031");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is registered under the string form of MainActivity.TAB_INDEX.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_INDEX));
        waitFor(() -> showing(dialog(home, "newComerDialog")));

        dialog(home, "newComerDialog").getDialog().findViewById(R.id.tvReceive).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The claim opens the reward page for a result, so the intent is taken from the
        // started-for-result queue; the same intent builds the page below.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SevenNewPeopActivityActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertFalse(showing(dialog(home, "newComerDialog")));

        SevenNewPeopActivityActivity page = Robolectric.buildActivity(SevenNewPeopActivityActivity.class, opened.intent).setup().get();
        TextView day = page.findViewById(R.id.tvDayValue);
        waitFor(() -> "第1天新人礼".equals(day.getText().toString()));
        page.findViewById(R.id.tvReceive).performClick();
        waitFor(() -> showing((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("newPepoReceiveDialog")));
        DialogFragment received = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("newPepoReceiveDialog");
        // The expected amount is the first entry of the seeded seven-day awards, since a fresh
        // account claims day one.
        int award = server.store.seed.sevenDayAwards.get(0);
        assertEquals("+" + award + "蘑菇", ((TextView) received.getDialog().findViewById(R.id.tvMoguNumber)).getText().toString());
        synchronized (server.store) {
            // One claim adds one entry to sevenDay and credits the whole award to mogu, which
            // starts at zero.
            assertEquals(1, me.sevenDay.size());
            assertEquals(award, me.mogu);
        }

        received.getDialog().findViewById(R.id.tvConfirm).performClick();
        waitFor(page::isFinishing);
        // The page's close is delivered to MainActivity as a cancelled result, as the system would
        // do.
        shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        // Back home, the server no longer offers today's gift, so the invitation stays closed.
        settle();
        assertFalse(showing(dialog(home, "newComerDialog")));
        // No second trip to the reward page was started.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void aClaimedDayShowsAsTakenOnTheRewardPage() {
        Store.Account me = signIn("13900000032");
        synchronized (server.store) {
            // Recording today's claim on the server makes the page treat the second day as
            // current.
            me.sevenDay.add(server.store.now());
        }
        SevenNewPeopActivityActivity page = Robolectric.buildActivity(SevenNewPeopActivityActivity.class).setup().get();
        TextView button = page.findViewById(R.id.tvReceive);
        waitFor(() -> "今日已领取".equals(button.getText().toString()));
        assertEquals("第2天新人礼", ((TextView) page.findViewById(R.id.tvDayValue)).getText().toString());
        // the days stand side by side
        layout(page.getWindow().getDecorView());
        // Positions are zero before layout, so this check needs the pass above.
        assertTrue(page.findViewById(R.id.rlDayTwo).getLeft() > page.findViewById(R.id.rlDayOne).getRight());
        button.performClick();
        settle();
        // A day already taken opens no dialog and, as checked below, changes neither the claim
        // list nor the balance.
        assertNull(page.getSupportFragmentManager().findFragmentByTag("newPepoReceiveDialog"));
        synchronized (server.store) {
            assertEquals(1, me.sevenDay.size());
            assertTrue(me.mogu == 0);
        }
    }
}
