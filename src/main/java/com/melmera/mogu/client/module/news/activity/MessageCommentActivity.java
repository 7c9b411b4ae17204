/*
 * Comment notification screen: the list comes from MessageCommentViewModel's adapter and refreshes
 * on open. Tapping an avatar opens the sender's profile. Tapping a row opens either a moment or a
 * reply thread, depending on the item's type.
 */
package com.melmera.mogu.client.module.news.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMessageCommentBinding;
import com.melmera.mogu.client.module.news.model.MessageCommentViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

public class MessageCommentActivity extends BaseActivity<MessageCommentViewModel, ActivityMessageCommentBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_comment;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {

    }

    @Override
    public MessageCommentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory builds the view model, and the activity scope keeps it across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(MessageCommentViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter is attached before autoRefresh so the loaded items have a list to fill.
        dataBinding.recyclerView.setAdapter(viewModel.adapter);
        dataBinding.refreshLayout.autoRefresh();

        // Only the avatar is registered as a clickable child, so the child listener fires for
        // avatar taps alone.
        viewModel.adapter.addChildClickViewIds(R.id.miv_item_head);
        viewModel.adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Opens the profile of the user who wrote the comment (fromId).
            MoCommonUtil.toPersonalPage(viewModel.adapter.getItem(position).getFromId());
        });

        viewModel.adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Type "0" opens the moment by targetId; every other type, including null, opens the
            // reply detail by commentId.
            if (TextUtils.equals(viewModel.adapter.getItem(position).getType(), "0")) {
                MoCommonUtil.toMomentPage(viewModel.adapter.getItem(position).getTargetId());
            } else {
                MoCommonUtil.toReplyDetailPage(viewModel.adapter.getItem(position).getCommentId());
            }
        });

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
