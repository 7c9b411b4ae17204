/*
 * Shows one of two lists, follows or fans, in the same container, switching between them by hiding
 * and showing fragments instead of replacing them. The intent's "type" extra picks the first list.
 * After that, the view model's followOrfans LiveData drives switching: true means follows and
 * false means fans. Each fragment is created and added the first time it is picked, so switching
 * back keeps its state. The chosen tab label is set to size 18 and the other to 14.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityFollowBinding;
import com.melmera.mogu.client.module.mine.fragment.FansListFragment;
import com.melmera.mogu.client.module.mine.fragment.FollowListFragment;
import com.melmera.mogu.client.module.mine.model.FollowActivityViewModel;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity<FollowActivityViewModel, ActivityFollowBinding> {

    /**
     * Replaced in initView by the "type" extra. Only "fans" and "follow" create a fragment; any
     * other value leaves the container empty until the view model picks a side.
     */
    private String intentType = "follow";
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    /**
     * Every fragment added to flFollow so far. hideOthersFragment only hides entries in this list,
     * so a fragment must be added here before that call.
     */
    private List<Fragment> fragments;
    private FollowListFragment followListFragment;
    private FansListFragment fansListFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_follow;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public FollowActivityViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FollowActivityViewModel.class);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initView() {
        intentType = getIntent().getStringExtra("type");
        fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        switch (intentType) {
            case "fans":
                fansListFragment = FansListFragment.newInstance();
                fragments.add(fansListFragment);
                hideOthersFragment(fansListFragment, true);
                dataBinding.tvFollow.setTextSize(14);
                dataBinding.tvFans.setTextSize(18);
                break;
            case "follow":
                followListFragment = FollowListFragment.newInstance();
                fragments.add(followListFragment);
                hideOthersFragment(followListFragment, true);
                dataBinding.tvFollow.setTextSize(18);
                dataBinding.tvFans.setTextSize(14);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {

        dataBinding.setActivity(this);

    }

    @Override
    public void initViewObservable() {

        viewModel.uiChangeObservable.followOrfans.observe(this, aBoolean -> {
            if (viewModel.uiChangeObservable.followOrfans.getValue()) {
                dataBinding.tvFollow.setTextSize(18);
                dataBinding.tvFans.setTextSize(14);
                // null means the follow list was never opened, for example when the screen started
                // on fans. It is created and added once; later switches only show it.
                if (followListFragment == null) {
                    followListFragment = FollowListFragment.newInstance();
                    fragments.add(followListFragment);
                    hideOthersFragment(followListFragment, true);
                } else {
                    hideOthersFragment(followListFragment, false);
                }
            } else {
                dataBinding.tvFollow.setTextSize(14);
                dataBinding.tvFans.setTextSize(18);
                if (fansListFragment == null) {
                    fansListFragment = FansListFragment.newInstance();
                    fragments.add(fansListFragment);
                    hideOthersFragment(fansListFragment, true);
                } else {
                    hideOthersFragment(fansListFragment, false);
                }
            }

        });

    }

    /**
     * Builds one transaction that optionally adds showFragment, then shows it and hides every
     * other tracked fragment. Pass isAdd true only on first display, since the fragment manager
     * rejects adding the same fragment twice. For example, with follow already added and fans just
     * created, it adds fans, hides follow and shows fans. commit is asynchronous, so the change
     * lands a little later.
     */
    private void hideOthersFragment(Fragment showFragment, boolean isAdd) {
        transaction = fragmentManager.beginTransaction();
        if (isAdd) {
            transaction.add(R.id.flFollow, showFragment);
        }
        for (Fragment fragment : fragments) {
            if (showFragment.equals(fragment)) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

}
