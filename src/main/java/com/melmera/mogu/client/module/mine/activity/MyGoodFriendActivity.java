/*
 * Hosts the friend list fragment in one container, reusing a fragment the fragment manager already
 * holds there or adding a new one. It sets the fragment's contact customization so extra function
 * rows come from FuncItem, and it wires the title bar's back and right buttons. initView sets up
 * the fragment before initData wires the buttons, and hideOthersFragment groups the add, show and
 * hide steps into one committed transaction.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityMyGoodFriendBinding;
import com.melmera.mogu.client.module.mine.fragment.FuncItem;
import com.melmera.mogu.client.module.mine.fragment.MyGoodFriendFragment;
import com.melmera.mogu.client.module.mine.model.MyGoodFriendViewModel;
import com.netease.nim.uikit.api.model.contact.ContactsCustomization;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyGoodFriendActivity extends BaseActivity<MyGoodFriendViewModel, ActivityMyGoodFriendBinding>
                                            {

    /**
     * The manager, fragment list and last transaction are fields so that hideOthersFragment can
     * use them after initView sets them.
     */
    private FragmentManager fragmentManager;
    private MyGoodFriendFragment friendFragment;
    private List<Fragment> fragments;
    private FragmentTransaction transaction;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_good_friend;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public MyGoodFriendViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MyGoodFriendViewModel.class);
    }

    @Override
    public void initView() {

        fragmentManager = getSupportFragmentManager();
        // Only a fragment created in this call goes into the list. hideOthersFragment shows or
        // hides just the members of this list, so on the reuse path its loop has nothing to visit.
        fragments = new ArrayList<Fragment>();

        // A fragment restored into the container is reused; only when there is none is the
        // fragment created, listed and added. The else branch only shows a fragment that was already added.
        friendFragment = (MyGoodFriendFragment) fragmentManager.findFragmentById(R.id.frGoodFriend);
        if (friendFragment == null) {
            friendFragment = new MyGoodFriendFragment();
            fragments.add(friendFragment);
            hideOthersFragment(friendFragment, true);
        } else {
            hideOthersFragment(friendFragment, false);
        }

        // 通过定制化来控制，可以加入自定义的项目
        friendFragment.setContactsCustomization(new ContactsCustomization() {
            @Override
            public Class<? extends AbsContactViewHolder<? extends AbsContactItem>> onGetFuncViewHolderClass() {
                return FuncItem.FuncViewHolder.class;
            }

            @Override
            public List<AbsContactItem> onGetFuncItems() {
                return FuncItem.provide();
            }

            @Override
            public void onFuncItemClick(AbsContactItem item) {
                FuncItem.handle(MyGoodFriendActivity.this, item);
            }
        });

    }

    @Override
    public void initData() {
        // Listeners are attached in initData, after initView has built the fragment, because they
        // need only the bound title bar.
        initEvent();
    }


    private void initEvent() {
        dataBinding.titlebar.getBackLayout().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyGoodFriendActivity.this.finish();
                    }
                });
        // Index 0 is the first right-hand slot of the title bar, and it opens the add-friend
        // screen.
        dataBinding.titlebar.getRightLayout(0).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(AddFriendActivity.class);
                    }
                });
    }

    /**
     * Takes a View so it can serve as a click handler, and passes the request straight to the view
     * model.
     */
    public void requestData(View view){
        viewModel.requestData();
    }

    /**
     * Builds a single transaction: it adds the fragment to the container when needAdd is true,
     * then shows the listed fragment that equals showFragment and hides every other listed one.
     * The transaction is kept in a field and replaced on each call.
     */
    private void hideOthersFragment(Fragment showFragment, boolean needAdd) {
        transaction = fragmentManager.beginTransaction();
        if (needAdd) {
            transaction.add(R.id.frGoodFriend, showFragment);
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
