/*
 * Presents three swipeable pages in a ViewPager, built from join, hold and history activity
 * fragments, and links the pager to a DslTabLayout through ViewPager1Delegate. The fragment list
 * is filled before the pager's adapter is built from it. The view model comes from the app's
 * shared AppViewModelFactory.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.ViewPager1Delegate;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMineActivityBinding;
import com.melmera.mogu.client.module.mine.adapter.MineFragmentAdapter;
import com.melmera.mogu.client.module.mine.fragment.HistoryActivitisFragment;
import com.melmera.mogu.client.module.mine.fragment.HoldActivitisFragment;
import com.melmera.mogu.client.module.mine.fragment.JoinActivitisFragment;
import com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel;

import java.util.ArrayList;
import java.util.List;

public class MineHdActivity extends BaseActivity<HistoryActivitisViewModel, ActivityMineActivityBinding> {

    private DslTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Filled by initFragment in the order join, hold, history and handed whole to the pager's
     * adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_activity;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public HistoryActivitisViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建HistoryActivitisViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HistoryActivitisViewModel.class);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initView() {
        initFragment();
        tabLayout = dataBinding.dsTabActivity;
        viewPager = dataBinding.vpActivity;
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state. Neighbouring pages kept by the pager stay merely started, so onResume work runs
        // only for the page on screen.
        viewPager.setAdapter(new MineFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));
        tabLayout.setupViewPager(new ViewPager1Delegate(viewPager, tabLayout));
    }

    /**
     * Has to run before the adapter is created in initView, because the adapter receives this
     * list.
     */
    private void initFragment() {
        fragments.add(JoinActivitisFragment.newInstance());
        fragments.add(HoldActivitisFragment.newInstance());
        fragments.add(HistoryActivitisFragment.newInstance());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}
