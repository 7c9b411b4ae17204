/*
 * Builds the my-activities screen as a tab strip over a pager. init makes one list fragment per
 * title and tells each its tab index. It then hands the titles and fragments together to the pager
 * adapter, which PagerController wires to the bound TabLayout and ViewPager.
 */
package com.melmera.mogu.client.module.huodong.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.PagerController;
import com.lornenex.library.adapter.pager.adapter.TabLayoutToFragmentPagerAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.huodong.fragment.HuodongMineListFragment;
import com.melmera.mogu.client.module.huodong.presenter.HuodongMineListActivityPresenter;
import com.melmera.mogu.client.module.huodong.view.HuodongMineListActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动: one HuodongMineListFragment per state, the tab's index being the state it lists (the
 * activityStatus filter selMyActivities takes): 0 all, 1 recruiting, 2 awaiting payment, 3 awaiting
 * start, 4 under way, 5 finished, 6 closed.
 */
public class HuodongMineListActivity extends BaseActivity<HuodongMineListActivityPresenter> implements HuodongMineListActivityView {
    @BindView(R.id.tl_mine_list)
    TabLayout tl_mine_list;
    @BindView(R.id.vp_mine_list)
    ViewPager vp_mine_list;

    /**
     * The order of these titles fixes each tab's state number; inserting or reordering one shifts
     * the filter that every later tab lists.
     */
    private String[] titles = {"全部", "报名中", "待付款", "待开始", "进行中", "已完成", "已关闭"};

    @Override
    protected HuodongMineListActivityPresenter createPresenter() {
        return new HuodongMineListActivityPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_huodong_mine_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("我的活动");
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        // The loop index is the state passed on, so the first tab (index 0) gets state 0 and the
        // last (index 6) gets 6.
        for (int i = 0; i < titles.length; i++) {
            titleList.add(titles[i]);
            HuodongMineListFragment fragment = new HuodongMineListFragment();
            fragment.setData(i);
            fragmentList.add(fragment);
        }
        // Titles and fragments are built in the same loop, so both lists have the same length and
        // pair up by index.
        TabLayoutToFragmentPagerAdapter adapter = new TabLayoutToFragmentPagerAdapter(getSupportFragmentManager(),
                titleList, fragmentList);
        PagerController.setFragmentPager(adapter, tl_mine_list, vp_mine_list);
    }
}
