/*
 * Checks the star ranking screen against server state built in setUp: four star accounts, follower
 * accounts that give the stars different follower counts, and a signed-in user who already follows
 * the second star. The first three places appear in fixed views with their own follow labels. From
 * the fourth place on, stars are RecyclerView rows, which row() forces to lay out before
 * searching. Each click is checked twice: the label changes straight away, and the follow is then
 * awaited in the server's follow map.
 */
package com.melmera.mogu.client.module.magicgoostar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.OldApiTestSupport;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The star users, ranked, and following them. */
@RunWith(RobolectricTestRunner.class)
public class MagicGooStarActivityTest {
    private OldApiTestSupport t;
    private Store.Account me;
    private final List<Store.Account> stars = new ArrayList<>();
    private MagicGooStarActivity a;

    @Before
    public void setUp() throws Exception {
        t = OldApiTestSupport.start();
        for (int i = 1; i <= 4; i++) {
            // Star i gets phone 1350000000i and name 星i, for i from 1 to 4.
            stars.add(t.account("1350000000" + i, "星" + i, null));
        }
        // Followers rank the stars: three for 星1, two for 星2, one for 星3.
        for (int fan = 1; fan <= 3; fan++) {
            Store.Account f = t.account("1351000000" + fan, "粉丝" + fan, null);
            // Fan n follows the first 4 - n stars. Fan 1 follows 星1 to 星3, fan 2 follows 星1 and
            // 星2, and fan 3 follows 星1 only, leaving 星4 with no followers.
            for (int s = 0; s < 4 - fan; s++) {
                Store.Account star = stars.get(s);
                // follows maps a followed account id to a value, here 0L; the tests only ever
                // check its keys.
                t.read(() -> f.follows.put(star.id, 0L));
            }
        }
        me = t.account("13520000000", "我", null);
        // me follows 星2 alone, so the second place starts as followed and the first as not.
        t.read(() -> me.follows.put(stars.get(1).id, 0L));
        t.signIn(me);
        a = Robolectric.buildActivity(MagicGooStarActivity.class).setup().get();
        // The ranking loads asynchronously; seeing 星1 in first place means it has arrived.
        assertTrue(OldApiTestSupport.await(() -> "星1".contentEquals(text(R.id.tvFirstName))));
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private CharSequence text(int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    private View row(String name) {
        View root = a.getWindow().getDecorView();
        // Measuring and laying out the whole window at 480 by 1600 makes the RecyclerView bind the
        // rows that fit; a name whose row falls outside that area gives null.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first row whose name matches.
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private boolean follows(Store.Account star) {
        return t.read(() -> me.follows.containsKey(star.id));
    }

    @Test
    public void seeTheStarsAndFollowOne() {
        assertEquals("星2", text(R.id.tvSecondName).toString());
        assertEquals("星3", text(R.id.tvThirdName).toString());
        assertEquals("关注", text(R.id.tvFirstState).toString());
        assertEquals("已关注", text(R.id.tvSecondState).toString());
        // From the fourth on, the stars are rows.
        View fourth = row("星4");
        // Row numbering continues after the three fixed places, so the first row is NO.4.
        assertEquals("NO.4", ((TextView) fourth.findViewById(R.id.tvNum)).getText().toString());

        a.findViewById(R.id.tvFirstState).performClick();
        assertEquals("已关注", text(R.id.tvFirstState).toString());
        assertTrue(OldApiTestSupport.await(() -> follows(stars.get(0))));

        fourth.findViewById(R.id.tvState).performClick();
        assertTrue(OldApiTestSupport.await(() -> follows(stars.get(3))));
        // The row is looked up again after the click, since the list can rebind its views.
        assertEquals("已关注", ((TextView) row("星4").findViewById(R.id.tvState)).getText().toString());
    }

    @Test
    public void unfollowAStar() {
        a.findViewById(R.id.tvSecondState).performClick();

        assertEquals("关注", text(R.id.tvSecondState).toString());
        assertTrue(OldApiTestSupport.await(() -> !follows(stars.get(1))));
        // 星1 stays unfollowed as it was at start, showing the click touched only its own star.
        assertFalse(follows(stars.get(0)));
    }
}
