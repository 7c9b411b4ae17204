package com.melmera.mogu.client.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.activity.PeopleNewsActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.main.fragment.HomeFragment;
import com.melmera.mogu.client.network.response.PartyListResponse;
import com.melmera.mogu.server.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class HomeFragmentTest extends HomeTestSupport {

    private MainActivity main;

    private HomeFragment home() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_INDEX));
    }

    @SuppressWarnings("unchecked")
    private static List<PartyListResponse> shown(RecyclerView list) {
        return ((BaseQuickAdapter<PartyListResponse, ?>) list.getAdapter()).getData();
    }

    @Test
    public void theListShowsTheServersPartiesPagesOnScrollAndRefreshes() {
        Store.Account host = user("13900000001", "阿团", "F");
        for (int i = 1; i <= 12; i++) {
            party("p" + i, host, "周末聚会" + i, i);
        }
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        waitFor(() -> shown(list).size() == 10);
        assertEquals("周末聚会1", shown(list).get(0).getTheme());
        layout(list.getRootView());
        assertTrue(texts(list).contains("周末聚会1"));
        assertTrue(texts(list).contains("阿团"));

        scrollToEnd(list);
        waitFor(() -> shown(list).size() == 12);
        assertEquals("周末聚会12", shown(list).get(11).getTheme());

        party("p13", host, "新来的聚会", 0);
        synchronized (server.store) {
            server.store.parties.get("p13").beginTime = server.store.now() + HOUR / 2;
        }
        SmartRefreshLayout refresh = home.getView().findViewById(R.id.smartRefreshHome);
        refresh.autoRefresh();
        // A refresh starts again from the first page.
        waitFor(() -> "新来的聚会".equals(shown(list).get(0).getTheme()));
        assertEquals(10, shown(list).size());
        assertTrue(!refresh.isRefreshing());
    }

    @Test
    public void aHomeWithoutPartiesShowsTheEmptyFooter() {
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getFooterLayoutCount() == 1);
        assertEquals(0, shown(list).size());
    }

    @Test
    public void followTheInitiatorFromAPartysMenu() {
        Store.Account me = signIn("13900000002");
        Store.Account host = user("13900000003", "阿团", "F");
        party("p1", host, "火锅局", 3);
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        waitFor(() -> shown(list).size() == 1);
        layout(list.getRootView());
        View item = list.getLayoutManager().findViewByPosition(1);
        item.findViewById(R.id.ivMore).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View menu = latestPopup().getContentView();
        android.widget.TextView follow = menu.findViewById(R.id.tvAttentionValue);
        waitFor(() -> "关注".equals(follow.getText().toString()));
        menu.findViewById(R.id.rlAttention).performClick();
        waitFor(() -> {
            synchronized (server.store) {
                return me.follows.containsKey(host.id);
            }
        });
        waitFor(() -> !latestPopup().isShowing());
    }

    @Test
    public void aGuestOpeningAPartysMenuIsSentToSignIn() {
        Store.Account host = user("13900000004", "阿团", "F");
        party("p1", host, "火锅局", 3);
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        waitFor(() -> shown(list).size() == 1);
        layout(list.getRootView());
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivMore).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theInitiatorsAvatarOpensTheirPage() {
        Store.Account host = user("13900000005", "阿团", "F");
        party("p1", host, "火锅局", 3);
        HomeFragment home = home();
        RecyclerView list = home.getView().findViewById(R.id.rvHome);
        waitFor(() -> shown(list).size() == 1);
        layout(list.getRootView());
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.ivHead).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PeopleNewsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(host.id, next.getStringExtra("circleId"));
    }
}
