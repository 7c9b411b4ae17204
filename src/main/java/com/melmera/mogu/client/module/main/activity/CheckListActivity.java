/*
 * Hosts a screen of five ranking pages in a ViewPager driven by a DslTabLayout, plus an
 * explanation dialog for the current ranking. initView builds the fragment list first, then
 * attaches the adapter and links the tab layout to the pager. The tab index reported by the layout
 * doubles as the fragment position. explainOnclick passes that index to a single lazily created
 * ExplainDialog, which onDestroy dismisses if it is still showing.
 */
package com.melmera.mogu.client.module.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.ViewPager1Delegate;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityCheckListBinding;
import com.melmera.mogu.client.module.main.dialog.ExplainDialog;
import com.melmera.mogu.client.module.main.fragment.CheckListFragment;
import com.melmera.mogu.client.module.main.fragment.GoddessListFragment;
import com.melmera.mogu.client.module.main.fragment.MaleGodListFragment;
import com.melmera.mogu.client.module.main.fragment.RichListFragment;
import com.melmera.mogu.client.module.main.fragment.SprouthingNewFragment;
import com.melmera.mogu.client.module.main.model.CheckListViewModel;
import com.melmera.mogu.client.module.mine.adapter.MineFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CheckListActivity extends BaseActivity<CheckListViewModel, ActivityCheckListBinding> {

    /**
     * Created together with explainDialog on the first explainDialogShow call and reused
     * afterwards.
     */
    private FragmentManager manager;
    /**
     * One dialog instance is kept and retitled for each tab, rather than a new one per tap.
     */
    private ExplainDialog explainDialog;
    private DslTabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();

    private int explain;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_check_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public CheckListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(CheckListViewModel.class);
    }

    @Override
    public void initView() {
        initFragment();
        tabLayout = dataBinding.dsCheckList;
        viewPager = dataBinding.vpCheckList;
        final ImageView imageView = dataBinding.ivExplain;
        // The fragment list must already be filled here, so initFragment is called first in
        // initView.
        viewPager.setAdapter(new MineFragmentAdapter(getSupportFragmentManager(), 0, fragments));
        // After this link, selecting a tab moves the pager and paging updates the selected tab,
        // keeping getCurrentItemIndex in step with the visible page.
        tabLayout.setupViewPager(new ViewPager1Delegate(viewPager, tabLayout));
        explain = tabLayout.getTabDefaultIndex();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 4 is the fifth fragment added in initFragment (SprouthingNewFragment), the
                // only page built without a title. The explanation icon is hidden there and shown
                // on the other four.
                if (tabLayout.getCurrentItemIndex() == 4) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        dataBinding.setModel(viewModel);
        dataBinding.setActivity(this);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }

    private void initFragment() {
        // List order fixes each page's tab index, which explainDialogShow forwards to the dialog.
        // For example, tab 2 is the third entry here. Reordering these lines changes which ranking
        // each index means.
        fragments.add(CheckListFragment.newInstance("人气榜"));
        fragments.add(GoddessListFragment.newInstance("女神榜"));
        fragments.add(MaleGodListFragment.newInstance("男神榜"));
        fragments.add(RichListFragment.newInstance("富豪榜"));
        fragments.add(SprouthingNewFragment.newInstance());
    }

    /**
     * Looks like a data-binding click handler; initData passes this activity into the binding.
     */
    public void explainOnclick(View view) {
        explainDialogShow(tabLayout.getCurrentItemIndex());
    }

    public void explainDialogShow(int position) {
        // Both fields are set in the same branch, so after the first call neither is null and this
        // block is skipped.
        if (explainDialog == null && manager == null) {
            explainDialog = new ExplainDialog();
            manager = getSupportFragmentManager();
        }
        explainDialog.setTvTitleRanking(position);
        // Showing a fragment that is already added would add it twice, so a repeat tap while the
        // dialog is up only updates its title.
        if (!explainDialog.isAdded()) {
            explainDialog.show(manager, "explainRanking");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it exists, has a Dialog and is currently showing.
        if (explainDialog != null && explainDialog.getDialog() != null && explainDialog.getDialog().isShowing()) {
            explainDialog.dismiss();
        }
    }

    /**
     * Exposes the generic binding to callers outside the activity.
     */
    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }
}
