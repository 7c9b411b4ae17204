/*
 * Robolectric tests drive the city picker and the older home fragments against the local server
 * that OldApiTestSupport starts before each test and stops after it. Each screen is measured and
 * laid out by hand at 480x800, so the RecyclerView creates rows that the helpers can find. Picking
 * a city goes in this order: tap a letter on the index, idle the main looper, lay out again, then
 * click the row. The tests then check AddressManager, the activity result, or the request bodies
 * captured at a server route.
 */
package com.melmera.mogu.client.module.address.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornenex.library.utils.PathUtils;
import com.lornenex.library.view.custom.navigation.QuickNavigationBar;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.module.address.manager.AddressManager;
import com.melmera.mogu.client.module.login.OldApiTestSupport;
import com.melmera.mogu.client.module.main_home.fragment.HomeFragment;
import com.melmera.mogu.client.module.main_home.fragment.HomeFragmentNew;
import com.melmera.mogu.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Picking a city from the letter index of the city list, and the older homes that list the activities of the city. */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    /**
     * The 27 index entries in order; touchLetter assumes the bar gives each one an equal slice of
     * its height in this order.
     */
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private OldApiTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = OldApiTestSupport.start();
        // What the older splash does before any screen: paths, then the bundled area database.
        PathUtils.init(RuntimeEnvironment.getApplication());
        AreaManager.createDataBase(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private static void touchLetter(QuickNavigationBar bar, char letter) {
        // Aims at the centre of the letter's slice: for a bar 540 tall, 'W' (index 22) gives 22.5
        // * 540 / 27 = 450.
        float y = (LETTERS.indexOf(letter) + 0.5f) * bar.getHeight() / LETTERS.length();
        long now = SystemClock.uptimeMillis();
        // A down followed by an up at the same point makes a complete tap, after which the test
        // checks the letter bubble.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
    }

    /** The city row now laid out in the list, or null. */
    private static View row(Activity a, String city) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Only rows currently laid out are children, so a city scrolled out of view gives null
        // until the list is scrolled and laid out again.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            // The null check skips children that have no tv_name view; contentEquals compares the
            // CharSequence without converting it to a String.
            if (name != null && city.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void layOut(Activity a) {
        View root = a.getWindow().getDecorView();
        // Both specs are EXACTLY, which fixes the window at 480x800 so the list has a height to
        // fill with rows; call this again after anything that moves the list.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    private AddressActivity open(Intent intent) {
        AddressActivity a = Robolectric.buildActivity(AddressActivity.class, intent).setup().get();
        layOut(a);
        return a;
    }

    @Test
    public void pickACityFromTheLetterIndex() {
        AddressActivity a = open(new Intent());
        // The Wuhan row is not on screen at first, so finding it later shows that the letter tap
        // scrolled the list.
        assertEquals(null, row(a, "武汉市"));

        touchLetter(a.findViewById(R.id.quickNavigationBar), 'W');
        TextView bubble = a.findViewById(R.id.textView);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("W", bubble.getText().toString());
        // Runs the work the tap posted to the main looper, which is how the list reaches the W
        // section before the relayout binds its rows.
        shadowOf(a.getMainLooper()).idle();
        layOut(a);

        View wuhan = row(a, "武汉市");
        assertNotNull(wuhan);
        wuhan.findViewById(R.id.linearLayout).performClick();

        // A plain pick closes the picker and stores the city both as the current address and as
        // the first recent entry.
        assertTrue(a.isFinishing());
        assertEquals("武汉市", AddressManager.getInstance(a).getAddress().getCityName());
        assertEquals("420100", AddressManager.getInstance(a).getAddress().getCityNumber());
        assertEquals("武汉市", AddressManager.getInstance(a).getRecentlyAddress().get(0).getCityName());

        // The older home shows the picked city.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragmentNew()).commitNow();
        assertEquals("武汉市", ((TextView) host.findViewById(R.id.textView_area)).getText().toString());
    }

    @Test
    public void inSelectModeThePickedCityGoesBackToTheCaller() {
        // With the "state" extra set to "select", the test checks the picked city through the
        // activity result rather than through AddressManager.
        AddressActivity a = open(new Intent().putExtra("state", "select"));

        touchLetter(a.findViewById(R.id.quickNavigationBar), 'G');
        shadowOf(a.getMainLooper()).idle();
        layOut(a);
        row(a, "广州市").findViewById(R.id.linearLayout).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("广州市", shadowOf(a).getResultIntent().getStringExtra("cityName"));
        assertEquals("440100", shadowOf(a).getResultIntent().getStringExtra("cityNumber"));
        // and the list closes
        assertTrue(a.isFinishing());
    }

    /** The "param" of each home list request the older homes send, once one of them is shown. */
    private List<JsonObject> homeListAsked(Fragment home) {
        // The route handler runs on a server thread while the test polls from its own thread,
        // hence a concurrent list.
        List<JsonObject> asked = new CopyOnWriteArrayList<>();
        t.server.route("/serve/logic/activity/app/v1/findHomeActivitys", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            asked.add(JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("param"));
            // Status 500 with length -1 sends no body; the test needs only the captured request,
            // not a list for the home to show.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Polls until at least one request has arrived; the assertion fails if await gives up
        // first.
        assertTrue(OldApiTestSupport.await(() -> !asked.isEmpty()));
        return asked;
    }

    @Test
    public void withNoCityPickedTheOlderHomesAskForTheLocatedCitysCountyByItsOwnCode() {
        // the located city is 沈阳市, whose first county in the area table is 和平区 (210102)
        for (Fragment home : new Fragment[]{new HomeFragmentNew(), new HomeFragment()}) {
            // Only the first request each home sends is checked.
            JsonObject param = homeListAsked(home).get(0);
            assertEquals("210100", param.get("cityCode").getAsString());
            assertEquals("和平区", param.get("areaName").getAsString());
            assertEquals("210102", param.get("areaCode").getAsString());
        }
    }

    @Test
    public void theOlderHomesPullUpLoadsThePageAfterItsFirst() {
        Store.Account initiator = t.account("13900000001", "阿团", null);
        t.read(() -> {
            for (int i = 1; i <= 11; i++) {
                Store.Party p = new Store.Party();
                p.id = "p" + i;
                p.initiatorId = initiator.id;
                p.sellerId = t.server.store.seed.sellers.get(0).sellerId;
                p.theme = "聚会" + i;
                // 3_600_000 ms is one hour, so party i begins i hours after the store's current
                // time and the parties keep a fixed order.
                p.beginTime = t.server.store.now() + i * 3_600_000L;
                t.server.store.parties.put(p.id, p);
            }
            return null;
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // The first page fills with 10 of the 11 seeded parties, which leaves exactly one for the
        // next page.
        assertTrue(OldApiTestSupport.await(() -> list.getAdapter().getItemCount() == 10));
        ((SmartRefreshLayout) host.findViewById(R.id.refreshLayout)).autoLoadMore();
        // the eleventh party, not the first ten again
        OldApiTestSupport.await(() -> list.getAdapter().getItemCount() > 10);
        // A count of 11, not 20, shows that the load fetched the page after the first rather than
        // the first page again; the await above is not asserted, so this line is the check.
        assertEquals(11, list.getAdapter().getItemCount());
    }
}
