/*
 * Checks three history lists of the mine section for a signed-in test account. Browse records and
 * footprints are written into local storage managers before their screens open, and those screens
 * are read at once without waiting. Follows are written into the test server's store and loaded
 * over the network, so that screen is awaited and then laid out to show its rows.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melmera.mogu.client.module.main_mine.MineTestSupport.rows;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.sp.BrowseManager;
import com.melmera.mogu.client.common.sp.FootprintManager;
import com.melmera.mogu.client.entity.BrowseEntity;
import com.melmera.mogu.client.entity.FootprintEntity;
import com.melmera.mogu.client.module.main_mine.MineTestSupport;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryListsTest {
    private MineTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = MineTestSupport.signedIn("13800000003");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void seeBrowseHistory() {
        for (String name : new String[] {"阿花", "小明"}) {
            BrowseEntity b = new BrowseEntity();
            // The name's hashCode gives each record its own user id.
            b.setUserId(name.hashCode());
            b.setNickname(name);
            b.setPersonalizedSignature("签名" + name);
            b.setTimetamp(System.currentTimeMillis());
            BrowseManager.getInstance(RuntimeEnvironment.getApplication()).setBrowseRecords(b);
        }
        BrowseListActivity a = Robolectric.buildActivity(BrowseListActivity.class).setup().get();
        // No wait is used: the records come from local storage and are listed as the screen is set
        // up.
        List<String> names = rows(a, R.id.recyclerView, R.id.tvName);
        // Only presence is checked, not order, since both records carry nearly the same time.
        assertTrue(names.contains("阿花"));
        assertTrue(names.contains("小明"));
    }

    @Test
    public void seeFootprints() {
        FootprintEntity f = new FootprintEntity();
        f.setActivityId(7);
        f.setActivityTitle("周末火锅局");
        f.setActivityName("老码头火锅");
        f.setBeginTime(System.currentTimeMillis());
        FootprintManager.getInstance(RuntimeEnvironment.getApplication()).setFootprintList(f);
        FootPrintActivity a = Robolectric.buildActivity(FootPrintActivity.class).setup().get();
        // The screen prefixes a label to the activity title and to the seller name, and these
        // exact strings must match.
        assertEquals(List.of("活动：周末火锅局"), rows(a, R.id.recyclerView, R.id.tvTitle));
        assertEquals(List.of("商家：老码头火锅"), rows(a, R.id.recyclerView, R.id.tvSeller));
    }

    @Test
    public void seeFollows() {
        t.read(() -> {
            for (String phone : new String[] {"13900000011", "13900000012"}) {
                Store.Account other = t.server.store.createAccount(phone, null);
                // The number ending in 11 is Bob, the other Amy. Bob is followed first, yet Amy
                // must be listed first, so the list is ordered by name rather than by follow
                // order.
                other.nickname = phone.endsWith("11") ? "Bob" : "Amy";
                t.me.follows.put(other.id, t.server.store.now());
            }
            return null;
        });
        FollowListActivity a = Robolectric.buildActivity(FollowListActivity.class).setup().get();
        assertTrue(MineTestSupport.await(() -> rows(a, R.id.recyclerView, R.id.tvName).size() == 2));
        assertEquals(List.of("Amy", "Bob"), rows(a, R.id.recyclerView, R.id.tvName));
        // on the screen, beside the letter bar
        android.view.View root = a.getWindow().getDecorView();
        // The whole window is measured and laid out at 1080 by 1920 so the RecyclerView attaches
        // its row views. The child count then shows both rows really appear on screen.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.recyclerView)).getChildCount());
    }
}
