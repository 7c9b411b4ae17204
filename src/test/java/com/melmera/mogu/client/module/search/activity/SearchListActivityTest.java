package com.melmera.mogu.client.module.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lornenex.library.utils.PathUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.manager.AreaManager;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.sp.SearchHistoryManager;
import com.melmera.mogu.client.module.login.OldApiTestSupport;
import com.melmera.mogu.client.module.search.fragment.SearchHuoDongFragment;
import com.melmera.mogu.client.module.search.fragment.SearchMerchantFragment;
import com.melmera.mogu.client.module.search.fragment.SearchUserFragment;
import com.melmera.mogu.server.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Searching activities, merchants and users, with the search history kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {
    private OldApiTestSupport t;
    private SearchListActivity a;

    @Before
    public void setUp() throws Exception {
        t = OldApiTestSupport.start();
        PathUtils.init(RuntimeEnvironment.getApplication());
        // the copied-database flag sits in a singleton that outlives the previous test's files
        ConfigureManager.getInstance(RuntimeEnvironment.getApplication()).setAreaDBState(false);
        AreaManager.createDataBase(RuntimeEnvironment.getApplication());
        Store.Account host = t.account("13600000001", "火锅达人", null);
        t.account("13600000002", "爬山小王", null);
        t.read(() -> {
            // An open activity at the seed hotpot restaurant (沈阳, 和平区), and one elsewhere in the city.
            t.server.store.parties.put("9001", party("9001", host.id, "s1", "周五火锅局"));
            return t.server.store.parties.put("9002", party("9002", host.id, "s2", "周末羽毛球"));
        });
        t.signIn(t.account("13600000009", null, null));
        a = Robolectric.buildActivity(SearchListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private Store.Party party(String id, String initiator, String seller, String theme) {
        Store.Party p = new Store.Party();
        p.id = id;
        p.initiatorId = initiator;
        p.sellerId = seller;
        p.theme = theme;
        p.beginTime = System.currentTimeMillis() + 86_400_000L;
        p.maxNumber = 4;
        p.createTime = System.currentTimeMillis();
        return p;
    }

    private void search(String words) {
        ((EditText) a.findViewById(R.id.editText_value)).setText(words);
        a.findViewById(R.id.imageView_search).performClick();
    }

    /** The texts of the given view in each laid-out row of that result tab's list. */
    private List<String> rows(Class<? extends Fragment> tab, int textId) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        List<String> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                for (int r = 0; r < list.getChildCount(); r++) {
                    TextView text = list.getChildAt(r).findViewById(textId);
                    if (text != null) {
                        out.add(text.getText().toString());
                    }
                }
            }
        }
        return out;
    }

    @Test
    public void searchActivitiesMerchantsAndUsersWithHistoryKept() {
        // The first search opens the result tabs; they are built only then, and load before the
        // keyword reaches them, so the words are searched again once they are there.
        search("火锅");
        assertTrue(OldApiTestSupport.await(() -> rows(SearchMerchantFragment.class, R.id.tv_business_name).size() > 1));
        search("火锅");

        assertTrue(OldApiTestSupport.await(() -> List.of("老川渝火锅双人套餐").equals(rows(SearchMerchantFragment.class, R.id.tv_business_name))));
        assertTrue(OldApiTestSupport.await(() -> List.of("周五火锅局").equals(rows(SearchHuoDongFragment.class, R.id.textView_activityTitle))));

        ((ViewPager) a.findViewById(R.id.viewPager_coupon)).setCurrentItem(2);
        search("火锅");
        assertTrue(OldApiTestSupport.await(() -> List.of("火锅达人").equals(rows(SearchUserFragment.class, R.id.tvName))));

        // Back on the list layer: the words searched are in the history, newest first, and popular.
        ((EditText) a.findViewById(R.id.editText_value)).setText("");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutSearch).getVisibility());
        assertEquals(List.of("火锅"), SearchHistoryManager.getInstance(a).getSearchHistory());
        RecyclerView history = a.findViewById(R.id.recyclerView_History);
        assertEquals(1, history.getAdapter().getItemCount());
        RecyclerView popular = a.findViewById(R.id.recyclerView_Popular);
        assertTrue(OldApiTestSupport.await(() -> popular.getAdapter().getItemCount() == 1));
    }
}
