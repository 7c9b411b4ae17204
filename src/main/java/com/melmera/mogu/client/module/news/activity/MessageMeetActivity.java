/*
 * Meet notification screen built on MessageMeetViewModel's adapter in a pull-to-refresh list.
 * Tapping an avatar opens a user's profile, and tapping a row opens the related party page.
 */
package com.melmera.mogu.client.module.news.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMessageMeetBinding;
import com.melmera.mogu.client.module.news.model.MessageMeetViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

public class MessageMeetActivity extends BaseActivity<MessageMeetViewModel, ActivityMessageMeetBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_meet;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {

    }

    @Override
    public MessageMeetViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies the view model, scoped to this activity.
        return ViewModelProviders.of(this, factory).get(MessageMeetViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter is attached before any refresh so results have a target.
        dataBinding.recyclerView.setAdapter(viewModel.adapter);

        viewModel.adapter.addChildClickViewIds(R.id.miv_item_head);
        viewModel.adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // This list opens the profile by toId, while the comment, gift and system screens use
            // fromId or targetId.
            MoCommonUtil.toPersonalPage(viewModel.adapter.getItem(position).getToId());
        });

        viewModel.adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Each row carries a partyId that identifies the party page to open.
            MoCommonUtil.toPartyPage(viewModel.adapter.getItem(position).getPartyId());
        });
        // Refreshing after the listeners are set means the first rows are already clickable.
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
