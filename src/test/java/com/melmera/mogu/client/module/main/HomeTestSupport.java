/*
 * Seeds the in-process server's store with accounts, open parties and gift records for the
 * home-screen tests, and offers helpers that read texts from view trees, scroll lists, drain the
 * main looper and lay out windows at a fixed phone size. Every write to server.store happens
 * inside a block synchronized on the store, because the server answers requests on other threads.
 * The seeders return the store objects they made, so a test can pass a host to party or gift and
 * later check fields on those same objects.
 */
package com.melmera.mogu.client.module.main;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.AppTestCase;
import com.melmera.mogu.server.Store;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

/**
 * Parties, users and gifts put on the backend replacement for the home tests, and view look-ups.
 */
public abstract class HomeTestSupport extends AppTestCase {

    /**
     * One hour in milliseconds, used to place party start times.
     */
    protected static final long HOUR = 3600_000L;

    /** SPUtils keeps its stores across tests: each test starts as a guest. */
    @Before
    public void startAsGuest() {
        for (String store : new String[]{"user_info", "token_library", "WexhatUserInfo"}) {
            SPUtils.getInstance(store).clear();
        }
    }

    /**
     * Creates an account for the phone number, then sets its nickname and sex; the tests use "M"
     * and "F" for sex.
     */
    protected Store.Account user(String phone, String nickname, String sex) {
        synchronized (server.store) {
            Store.Account a = server.store.createAccount(phone, null);
            a.nickname = nickname;
            a.sex = sex;
            return a;
        }
    }

    /** An open party (recruiting) of host, beginning hoursAhead from now. */
    protected Store.Party party(String id, Store.Account host, String theme, int hoursAhead) {
        synchronized (server.store) {
            Store.Party p = new Store.Party();
            p.id = id;
            p.initiatorId = host.id;
            // Every party is tied to the first seeded seller, so the seed must hold at least one
            // seller.
            p.sellerId = server.store.seed.sellers.get(0).sellerId;
            p.theme = theme;
            // Start time comes from the store's clock, not the device's: hoursAhead 2 gives now()
            // + 7,200,000 ms. The int is multiplied by a long, so the product is computed in long.
            p.beginTime = server.store.now() + hoursAhead * HOUR;
            p.maxNumber = 6;
            p.payType = 1;
            p.createTime = server.store.now();
            Store.Member m = new Store.Member();
            m.accountId = host.id;
            m.joinTime = server.store.now();
            // The host becomes the party's first member, keyed by account id, with the creation
            // time as join time.
            p.members.put(host.id, m);
            server.store.parties.put(p.id, p);
            return p;
        }
    }

    /** from gives to a gift of popularity points, as the gift screens record it. */
    protected void gift(Store.Account from, Store.Account to, int popularity) {
        synchronized (server.store) {
            Store.GiftLog l = new Store.GiftLog();
            // Ids run g0, g1, ... from the log's size at that moment, so they stay unique as long
            // as logs are only appended.
            l.id = "g" + server.store.giftLogs.size();
            l.fromId = from.id;
            l.toId = to.id;
            l.giftId = server.store.seed.gifts.get(0).giftId;
            // Count and popularity both take the given points, so gift(a, b, 50) records 50 of the
            // first seeded gift and 50 popularity.
            l.number = popularity;
            l.popularity = popularity;
            l.time = server.store.now();
            server.store.giftLogs.add(l);
        }
    }

    /** The texts of every TextView under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Depth-first: a TextView adds its text, a ViewGroup adds its children's texts in child
        // order, and any other view adds nothing.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Scrolls the list down to its end, as a finger would. */
    protected static void scrollToEnd(RecyclerView list) {
        // Capped at 50 steps of 400 px (20,000 px at most) so a list that keeps growing cannot
        // loop forever; it stops early once the list cannot scroll further down.
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 400);
            // Idling after each step lets the adapter's load-more callbacks and layout run before
            // the next canScrollVertically check.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Lets the app and the server work for a second, when a test checks that nothing follows. */
    protected static void settle() {
        // Runs for a full second of wall-clock time, advancing the main looper 50 ms per turn and
        // sleeping 10 ms so server threads can answer.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping until the second is up.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The popup window shown last. */
    protected static android.widget.PopupWindow latestPopup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Measures and lays out a window's view tree the size of a phone screen. */
    protected static void layout(View root) {
        // A fixed 720 x 1280 exactly-sized pass gives views real positions and widths that tests
        // can compare.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }
}
