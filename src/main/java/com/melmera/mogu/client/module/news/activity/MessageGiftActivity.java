/*
 * Gift notification screen that shows MessageGiftViewModel's adapter in a pull-to-refresh list.
 * Tapping an item's avatar opens the sender's profile.
 */
package com.melmera.mogu.client.module.news.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMessageGiftBinding;
import com.melmera.mogu.client.module.news.model.MessageGiftViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

public class MessageGiftActivity extends BaseActivity<MessageGiftViewModel, ActivityMessageGiftBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_gift;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {

    }

    @Override
    public MessageGiftViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory creates the view model, and the activity scope keeps the same instance
        // across recreation.
        return ViewModelProviders.of(this, factory).get(MessageGiftViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter is attached first so the refresh triggered below has a list to fill.
        dataBinding.recyclerView.setAdapter(viewModel.adapter);

        // Registering miv_item_head is what lets the child click listener receive avatar taps.
        viewModel.adapter.addChildClickViewIds(R.id.miv_item_head);
        viewModel.adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Profiles open by fromId, the user the gift item came from.
            MoCommonUtil.toPersonalPage(viewModel.adapter.getItem(position).getFromId());
        });

        viewModel.adapter.setOnItemClickListener((adapter1, view, position) -> {
        });
        // The refresh starts only after the listeners are set, so loaded rows respond to taps at
        // once.
        dataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void showEmptyListView() {
        viewModel.adapter.setEmptyView(new EmptyView(this));
        super.showEmptyListView();
    }
}
