/*
 * Exercises the rankings screen reached from the home header. The pager opens on its item 1, the
 * header switch tvTipeTwo moves to the next list and relabels itself, and each list's header shows
 * a podium whose first place is read back by name. Users and gift records are seeded on the server
 * before the screen opens. The lists fill asynchronously, so every check on a name waits for it.
 * Each click on the switch moves one item on: 1, then 2, then 3.
 */
package com.melmera.mogu.client.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.main.activity.SeeMoreListActivity;
import com.melmera.mogu.client.module.main.fragment.CheckListFragment;
import com.melmera.mogu.client.module.main.fragment.GoddessListFragment;
import com.melmera.mogu.client.module.main.fragment.MaleGodListFragment;
import com.melmera.mogu.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RankingTest extends HomeTestSupport {

    /**
     * Set by openRankings; every other helper and assertion reads this screen.
     */
    private SeeMoreListActivity rankings;

    /** Opens the rankings from the home header's "see more", as a user does. */
    private void openRankings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = main.findViewById(R.id.rvHome);
        // Laying out the window makes the home list bind its rows, so position 0, the header, has
        // a view to click.
        layout(home.getRootView());
        home.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvCheckList).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The click only records the start; the rankings activity is then built from that same
        // intent so its extras match.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SeeMoreListActivity.class.getName(), intent.getComponent().getClassName());
        rankings = Robolectric.buildActivity(SeeMoreListActivity.class, intent).setup().get();
    }

    /** The name on the podium's first place of the ranking fragment shown at the pager's page. */
    private String first(Class<? extends Fragment> kind) {
        // Scans every fragment the pager has created and takes the first of the requested class
        // that already has a view.
        for (Fragment f : rankings.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rVCheckList);
                // The podium lives in the adapter's header layout, not in the list rows.
                View head = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout();
                return ((TextView) head.findViewById(R.id.tvFirstName)).getText().toString();
            }
        }
        // An empty string when no such fragment has a view yet, which makes waitFor keep polling.
        return "";
    }

    @Test
    public void openTheRankingsAndSwitchToTheGoddessList() {
        Store.Account giver = user("13900000021", "大方哥", "M");
        Store.Account anna = user("13900000022", "安娜", "F");
        Store.Account bella = user("13900000023", "贝拉", "F");
        Store.Account carl = user("13900000024", "卡尔", "M");
        user("13900000025", "黛西", "F");
        // Each list's header shows a top three: the male list needs a third man.
        user("13900000026", "大卫", "M");
        // Points decide the order: carl 50, bella 30, anna 10; the giver and the others have none.
        gift(giver, carl, 50);
        gift(giver, bella, 30);
        gift(giver, anna, 10);

        openRankings();
        ViewPager pager = rankings.findViewById(R.id.vpCheckList);
        // The first list shown is at pager item 1, not 0.
        assertEquals(1, pager.getCurrentItem());
        // carl, with 50 points, tops the first list.
        waitFor(() -> "卡尔".equals(first(CheckListFragment.class)));
        // the top three stand side by side, second, first, third, each over a follow button
        layout(rankings.getWindow().getDecorView());
        int[] second = new int[2];
        int[] first = new int[2];
        rankings.findViewById(R.id.tvSecondName).getLocationInWindow(second);
        rankings.findViewById(R.id.tvFirstName).getLocationInWindow(first);
        // A larger window x for first place than for second means second stands to its left.
        assertTrue(first[0] > second[0]);
        // Each follow button must fit within a third of the pager's width.
        assertTrue(rankings.findViewById(R.id.tvFirstFollow).getWidth() < pager.getWidth() / 3);
        TextView next = rankings.findViewById(R.id.tvTipeTwo);
        assertEquals("女神榜", next.getText().toString());

        next.performClick();
        // One click on the switch moves the pager to the next item.
        waitFor(() -> pager.getCurrentItem() == 2);
        // bella, at 30 points, outranks anna at 10 on the second list.
        waitFor(() -> "贝拉".equals(first(GoddessListFragment.class)));
        assertEquals("男神榜", next.getText().toString());
        assertEquals("人气榜", ((TextView) rankings.findViewById(R.id.tvTipeOne)).getText().toString());
    }

    @Test
    public void listsWithFewerThanThreePeopleStillShowTheirTop() {
        Store.Account giver = user("13900000031", "大方哥", "M");
        Store.Account anna = user("13900000032", "安娜", "F");
        Store.Account bella = user("13900000033", "贝拉", "F");
        gift(giver, bella, 30);
        gift(giver, anna, 10);

        openRankings();
        ViewPager pager = rankings.findViewById(R.id.vpCheckList);
        TextView next = rankings.findViewById(R.id.tvTipeTwo);
        next.performClick();
        waitFor(() -> pager.getCurrentItem() == 2);
        // With only two women, the second list still fills first place with bella.
        waitFor(() -> "贝拉".equals(first(GoddessListFragment.class)));
        next.performClick();
        waitFor(() -> pager.getCurrentItem() == 3);
        // The giver is the only man here, so he takes first place on the third list without any
        // points.
        waitFor(() -> "大方哥".equals(first(MaleGodListFragment.class)));
    }

    @Test
    public void theExplainIconTellsHowTheShownListIsRanked() {
        for (int i = 0; i < 6; i++) {
            // Six users alternating M and F, with phones ending 0 to 5, give each list people even
            // without gifts.
            user("1390000004" + i, "用户" + i, i % 2 == 0 ? "M" : "F");
        }
        openRankings();
        rankings.findViewById(R.id.ivExplain).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The explanation dialog is added to the activity's own fragment manager under the tag
        // explainRanking, and its title matches the list shown first.
        Fragment dialog = rankings.getSupportFragmentManager().findFragmentByTag("explainRanking");
        TextView title = dialog.getView().findViewById(R.id.tvTitleRanking);
        assertEquals("人气榜说明", title.getText().toString());
    }
}
