/*
 * Shows the user's orders in six tabs, one per order state, each served by its own
 * OrderListFragment. initFragment creates one fragment per title and passes each its tab index
 * through setData. It then pairs titles and fragments in a state pager adapter bound to the tab
 * strip and pager.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.PagerController;
import com.lornenex.library.adapter.pager.adapter.TabLayoutToFragmentStatePagerAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.main_mine.fragment.OrderListFragment;
import com.melmera.mogu.client.module.main_mine.presenter.OrderListActivityPresenter;
import com.melmera.mogu.client.module.main_mine.view.OrderListActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的内容->订单列表
 * </p>
 */

public class OrderListActivity extends BaseActivity<OrderListActivityPresenter> implements OrderListActivityView {

    @BindView(R.id.tabLayout_coupon)
    TabLayout tabLayout_coupon;
    @BindView(R.id.viewPager_coupon)
    ViewPager viewPager_coupon;

    private TabLayoutToFragmentStatePagerAdapter myViewPageAdapter;

    @Override
    protected OrderListActivityPresenter createPresenter() {
        return new OrderListActivityPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_order_list;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("我的订单");
        initFragment();
    }

    private void initFragment() {
        List<String> titleList = new ArrayList<>();
        titleList.add("待出行");
        titleList.add("待付款");
        titleList.add("待评价");
        titleList.add("已退款");
        titleList.add("历史订单");
        titleList.add("待接单订单");
        List<Fragment> fragmentList = new ArrayList<>();
        // Index i matches the title at the same position: 0 is 待出行 and 5 is 待接单订单. Inserting or
        // reordering titles changes the index each fragment receives.
        for (int i = 0; i < titleList.size(); i++) {
            OrderListFragment orderListFragment = new OrderListFragment();
            orderListFragment.setData(i);
            fragmentList.add(orderListFragment);
        }
        myViewPageAdapter = new TabLayoutToFragmentStatePagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        PagerController.setFragmentPager(myViewPageAdapter, tabLayout_coupon, viewPager_coupon);
    }
}
