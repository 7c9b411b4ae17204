/*
 * Screen for one circle, chosen by the "circleId" intent extra. The id read in initParam feeds
 * both the detail request to the view model and the three tab fragments built in initData, so
 * initParam must run first. The status bar is made transparent, and the toolbar is moved down by
 * the status bar height so it is not drawn under it. A DslTabLayout and a ViewPager are joined
 * through a delegate so the tabs and pages stay in step.
 */
package com.melmera.mogu.client.module.circle.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.StatusBarUtil;
import com.melmera.mogu.basic.view.ViewPager1Delegate;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityCircleBinding;
import com.melmera.mogu.client.module.circle.adapter.CircleAdapter;
import com.melmera.mogu.client.module.circle.fragment.CircleAllFragment;
import com.melmera.mogu.client.module.circle.fragment.CircleBoutiqueFragment;
import com.melmera.mogu.client.module.circle.fragment.CircleGroupFragment;
import com.melmera.mogu.client.module.circle.model.CircleViewModel;

import java.util.ArrayList;

import me.jessyan.autosize.utils.ScreenUtils;

public class CircleActivity extends BaseActivity<CircleViewModel, ActivityCircleBinding> {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String id;

    @Override
    public CircleViewModel initViewModel() {
        // Uses the app-wide factory, and ViewModelProviders keeps the same instance across
        // configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(CircleViewModel.class);
    }

    @Override
    public void initView() {
        // The cast assumes the toolbar's parent is a CollapsingToolbarLayout. The top margin
        // equals the status bar height, so the toolbar starts just below it.
        CollapsingToolbarLayout.LayoutParams layoutParams =(CollapsingToolbarLayout.LayoutParams) dataBinding.toolBar.getLayoutParams();
        layoutParams.topMargin  = ScreenUtils.getStatusBarHeight();
        dataBinding.toolBar.setLayoutParams(layoutParams);
    }

    @Override
    public void initParam() {
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, or getExtras returns null and this throws. A
        // missing key leaves id null.
        id = bundle.getString("circleId");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Set before the layout id is returned, so the transparent bar is in place when the layout
        // is shown.
        setStatusBar();
        return R.layout.activity_circle;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initData() {
        viewModel.findCircleDetail(id);
        DslTabLayout tabLayout = dataBinding.tabLayout;
        ViewPager viewPager = dataBinding.viewPager;
        // List order is tab order: 0 is all, 1 is boutique, 2 is group. Every fragment gets the
        // same circle id.
        fragments.add(CircleAllFragment.newInstance(id));
        fragments.add(CircleBoutiqueFragment.newInstance(id));
        fragments.add(CircleGroupFragment.newInstance(id));
        viewPager.setAdapter(new CircleAdapter(getSupportFragmentManager(), fragments));
        // With three pages and a limit of 2, any page has the other two within reach, so all three
        // fragments stay alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupViewPager(new ViewPager1Delegate(dataBinding.viewPager, dataBinding.tabLayout));
    }

    @Override
    public void initViewObservable() {

    }

    protected void setStatusBar() {
        StatusBarUtil.setTransparent(this);
    }
}
