/*
 * Hosts a gift fragment as the single page of a ViewPager, using the same fragment adapter as the
 * other screens in this package, and forwards a layout click to the view model's data request.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityMineOrderBinding;
import com.melmera.mogu.client.module.mine.adapter.MineFragmentAdapter;
import com.melmera.mogu.client.module.mine.fragment.MineGiftFragment;
import com.melmera.mogu.client.module.mine.model.MineOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseActivity<MineOrderViewModel, ActivityMineOrderBinding> {

    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_order;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public MineOrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MineOrderViewModel.class);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initView() {
        initFragment();
        viewPager = dataBinding.vpOrder;
        // With one fragment there is nothing to swipe to. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // still means only that page is resumed.
        viewPager.setAdapter(new MineFragmentAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments));
    }

    /**
     * Takes a View so the layout can bind it as a click handler. The view argument is ignored and
     * the request is left entirely to the view model.
     */
    public void requestData(View v) {
        viewModel.requestData();
    }

    private void initFragment() {
        fragments.add(MineGiftFragment.newInstance());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }
}
