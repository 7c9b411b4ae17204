/*
 * System notification screen listing MessageSystemViewModel's adapter items in a pull-to-refresh
 * list. Avatar taps open the profile for the item's targetId. Row taps branch on the item's type
 * string: some types open a detail page through ARouter, and others open a profile or a moment.
 */
package com.melmera.mogu.client.module.news.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMessageSystemBinding;
import com.melmera.mogu.client.module.news.model.MessageSystemViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

public class MessageSystemActivity extends BaseActivity<MessageSystemViewModel, ActivityMessageSystemBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_system;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {

    }

    @Override
    public MessageSystemViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory creates the view model, and the activity scope keeps it across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(MessageSystemViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter is attached before the refresh below starts loading.
        dataBinding.recyclerView.setAdapter(viewModel.adapter);

        viewModel.adapter.addChildClickViewIds(R.id.miv_item_head);
        viewModel.adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // For avatars this screen reads targetId, not a sender id.
            MoCommonUtil.toPersonalPage(viewModel.adapter.getItem(position).getTargetId());
        });

        viewModel.adapter.setOnItemClickListener((adapter1, view, position) -> {
            String type = viewModel.adapter.getItem(position).getType();

            // Types "1" and "4" open the detail screen by route path, passing the item's title and
            // message text as "title" and "content" extras.
            if (TextUtils.equals(type, "1") || TextUtils.equals(type, "4")) {
                ARouter.getInstance().build("/app/message/activity/MessageSystemMoreActivity")
                        .withString("title", viewModel.adapter.getItem(position).getFromTitle())
                        .withString("content", viewModel.adapter.getItem(position).getMessage())
                        .navigation();
            } else if (TextUtils.equals(type, "2")) {
                // Type "2" opens a profile by targetId, the same target as an avatar tap.
                MoCommonUtil.toPersonalPage(viewModel.adapter.getItem(position).getTargetId());
            } else if (TextUtils.equals(type, "3")) {
                // Type "3" reads targetId as a moment id; any type other than "1" to "4",
                // including null, does nothing on tap.
                MoCommonUtil.toMomentPage(viewModel.adapter.getItem(position).getTargetId());
            }

        });
        // The refresh starts last, once the adapter and both listeners are in place.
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
