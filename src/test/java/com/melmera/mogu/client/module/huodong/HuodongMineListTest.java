package com.melmera.mogu.client.module.huodong;

import static com.melmera.mogu.client.module.huodong.OldApiSession.findText;
import static com.melmera.mogu.client.module.huodong.OldApiSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.huodong.activity.HuodongMineListActivity;
import com.melmera.mogu.client.module.huodong.fragment.HuodongMineListFragment;
import com.melmera.mogu.server.MoguServer;
import com.melmera.mogu.server.OldHuodongApi;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My activities: the ones I launched or joined, by state.
 */
@RunWith(RobolectricTestRunner.class)
public class HuodongMineListTest {

    private MoguServer server;

    @Before
    public void setUp() throws Exception {
        server = OldApiSession.start();
        Store.Account me = OldApiSession.newUser(server, "13900000071");
        Store.Account other = OldApiSession.newUser(server, "13900000072");
        long later = System.currentTimeMillis() + 6 * 3600_000L;
        OldHuodongApi.openActivity(server, me.id, 1003, 4, later);
        String joined = OldHuodongApi.openActivity(server, other.id, 1006, 3, later);
        OldHuodongApi.addMember(server, joined, me.id, false);
        // This activity involves only the other user, so it must appear in none of my lists.
        OldHuodongApi.openActivity(server, other.id, 1001, 3, later);
        OldApiSession.signIn(server, me);
    }

    @After
    public void tearDown() {
        MoguServer.stop();
    }

    /**
     * Returns the view of the first list fragment with the given stateId, or null if there is none
     * yet or its view is not created. Callers poll until the result is non-null.
     */
    private View listOfState(HuodongMineListActivity mine, int state) {
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof HuodongMineListFragment && ((HuodongMineListFragment) f).stateId == state) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void seeMyActivities() {
        HuodongMineListActivity mine = Robolectric.buildActivity(HuodongMineListActivity.class).setup().get();
        // The tab count is checked right after setup, before any list has loaded.
        assertEquals(7, ((TabLayout) mine.findViewById(R.id.tl_mine_list)).getTabCount());
        // All of mine: the one I launched and the one I was accepted into, not the other one.
        waitFor("my activities", () -> listOfState(mine, 0) != null
                && findText(listOfState(mine, 0), "麦霸KTV欢唱包厢") != null
                && findText(listOfState(mine, 0), "飞羽羽毛球包场") != null);
        assertNull(findText(listOfState(mine, 0), "老川渝火锅双人套餐"));
        // Recruiting: the one I launched; the one still awaiting my bond belongs under 待付款.
        waitFor("the recruiting tab", () -> listOfState(mine, 1) != null
                && findText(listOfState(mine, 1), "麦霸KTV欢唱包厢") != null);
        assertNull(findText(listOfState(mine, 1), "飞羽羽毛球包场"));
        // A row's participants show whole in their strip.
        androidx.recyclerview.widget.RecyclerView faces = listOfState(mine, 1).findViewById(R.id.rv_mine_list_head);
        assertEquals(1, faces.getChildCount());
        View face = faces.getChildAt(0).findViewById(R.id.iv_head);
        assertTrue(face.getBottom() <= faces.getHeight());
    }
}
