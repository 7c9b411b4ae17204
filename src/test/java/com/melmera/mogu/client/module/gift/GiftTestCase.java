/*
 * Base for gift tests, adding helpers to CircleTestCase for the store's gift bags, the gift picker
 * dialog and clicks by text. The bag helpers hold the store's monitor around every access. picker
 * must be called before pickerView or pickerPage, since it waits for the dialog and both of its
 * pages.
 */
package com.melmera.mogu.client.module.gift;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.CircleTestCase;
import com.melmera.mogu.client.util.EasyThirdParty;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/**
 * Gifts in accounts' bags on the backend replacement, the gift picker's views, and the screens the
 * app opens through its router (started from the Application, after the interceptors ran).
 */
public abstract class GiftTestCase extends CircleTestCase {

    @After
    public void paymentsBackToTheSdks() {
        // Clears the static hook a test may set, so later tests reach the payment SDKs again.
        EasyThirdParty.paymentsAnsweredByTest = null;
    }

    protected void putInBag(Store.Account a, String giftId, int n) {
        synchronized (server.store) {
            // put replaces any count already there rather than adding to it.
            a.gifts.put(giftId, n);
        }
    }

    protected int inBag(Store.Account a, String giftId) {
        synchronized (server.store) {
            // A gift never put in the bag counts as 0.
            return a.gifts.getOrDefault(giftId, 0);
        }
    }

    /** The screen the router opened last, started as the system would. */
    protected static <T extends Activity> T openRouted(Class<T> screen) {
        return launch(routed(screen));
    }

    /** The gift picker the screen shows, once its gift list has loaded. */
    protected static DialogFragment picker(FragmentActivity screen) {
        // The dialog is found by the fragment tag giftDialog and awaited, since it may not be
        // added yet.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("giftDialog") != null);
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("giftDialog");
        ViewPager pages = pickerView(picker).findViewById(R.id.view_pager3);
        // Both pages must be attached before pickerPage can return them; until then getChildAt
        // would give null.
        waitFor(() -> pages.getAdapter() != null && pages.getChildCount() == 2);
        return picker;
    }

    protected static View pickerView(DialogFragment picker) {
        assertNotNull("the picker is not shown", picker.getDialog());
        // The decor view covers the whole dialog window, so the tabs, the number field and the
        // give button can be found as well as the pages.
        return picker.getDialog().getWindow().getDecorView();
    }

    /** The picker's page: 0 every gift, 1 my bag. */
    protected static View pickerPage(DialogFragment picker, int page) {
        ViewPager pages = pickerView(picker).findViewById(R.id.view_pager3);
        return pages.getChildAt(page);
    }

    /** Clicks the text, or the nearest view around it that takes clicks. */
    protected static void click(View root, String text) {
        View target = text(root, text);
        assertNotNull("no text " + text + " in " + screen(root), target);
        // Climbs from the matched view to the first ancestor with a click listener, such as a cell
        // around a label. At the top of the tree, it clicks the topmost view even without a
        // listener.
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }
}
