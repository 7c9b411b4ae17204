/*
 * Shows the user's saved items in two swipeable tabs, 活动 and 商家, each backed by its own fragment.
 * init sets the toolbar title and then calls initFragment, which uses the bound tab strip and
 * pager views.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lornenex.library.adapter.controller.PagerController;
import com.lornenex.library.adapter.pager.adapter.TabLayoutToFragmentPagerAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.main_mine.fragment.CollectionHuoDongFragment;
import com.melmera.mogu.client.module.main_mine.fragment.CollectionMerchantFragment;
import com.melmera.mogu.client.module.main_mine.presenter.CollectionPresenter;
import com.melmera.mogu.client.module.main_mine.view.CollectionView;

import java.util.ArrayList;

/**
 * 活动、商家、列表、收藏
 * </p>
 */
public class CollectionActivity extends BaseActivity<CollectionPresenter> implements CollectionView {

    @BindView(R.id.tabLayout_coupon)
    TabLayout tabLayout_coupon;
    @BindView(R.id.viewPager_coupon)
    ViewPager viewPager_coupon;


    private TabLayoutToFragmentPagerAdapter myViewPageAdapter;

    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_collection;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("我的收藏");
        initFragment();
    }


    private void initFragment() {
        // Titles and fragments are paired by index, so both lists must keep the same length and
        // order: index 0 pairs 活动 with CollectionHuoDongFragment, and index 1 pairs 商家 with
        // CollectionMerchantFragment.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("活动");
        titleList.add("商家");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new CollectionHuoDongFragment());
        fragmentList.add(new CollectionMerchantFragment());
        myViewPageAdapter = new TabLayoutToFragmentPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        // One call links the adapter to both the tab strip and the pager, so tab clicks and swipes
        // stay in step.
        PagerController.setFragmentPager(myViewPageAdapter, tabLayout_coupon, viewPager_coupon);
    }

}
