/*
 * Tests giving a gift from the bag on a user's page. Three roses go into my bag and two are given
 * through the picker's bag page. The test then checks the bag count, the receiver's popularity in
 * the store and the count the page shows.
 */
package com.melmera.mogu.client.module.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GiveGiftTest extends GiftTestCase {

    private static final String ROSE = "2";

    /**
     * Waits for the nickname so the page has loaded before its buttons are used.
     */
    private PeopleNewsActivity pageOf(Store.Account who) {
        PeopleNewsActivity page = launch(new Intent(RuntimeEnvironment.getApplication(), PeopleNewsActivity.class)
                .putExtra("circleId", who.id));
        waitShows(page, who.nickname);
        return page;
    }

    @Test
    public void giveAGiftFromMyBagOnAUsersPage() {
        Store.Account me = signIn("13800000101");
        Store.Account hua = account("13800000102", "阿花");
        putInBag(me, ROSE, 3);
        PeopleNewsActivity page = pageOf(hua);

        page.findViewById(R.id.tvGivingGifts).performClick();
        DialogFragment picker = picker(page);
        click(pickerView(picker), "背包");
        View bag = pickerPage(picker, 1);
        assertNotNull(text(bag, "3个"));
        // A gift with no count in my bag must not appear on the bag page.
        assertNull("the bag shows only gifts I have", text(bag, "小蘑菇"));
        click(bag, "玫瑰");
        ((EditText) pickerView(picker).findViewById(R.id.et_dialog_gift_num)).setText("2");
        click(pickerView(picker), "赠送");

        // 3 roses minus the 2 given leaves 1, and the receiver's popularity becomes 20.
        waitFor(() -> inBag(me, ROSE) == 1);
        synchronized (server.store) {
            assertEquals(20, server.store.popularity(hua.id));
        }
        // The bag page refreshes its count to 1个 after giving.
        waitFor(() -> text(pickerPage(picker, 1), "1个") != null);
    }
}
