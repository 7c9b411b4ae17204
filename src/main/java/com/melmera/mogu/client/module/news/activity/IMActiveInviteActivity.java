/*
 * Screen that lists items from IMActiveInviteViewModel's adapter in a pull-to-refresh list and
 * lets the user pick one. When the view model posts a SelectJoinedPartyResponse on its
 * itemSelectEvent, the screen returns it to the caller as an OK result and closes.
 */
package com.melmera.mogu.client.module.news.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityImActiveListBinding;
import com.melmera.mogu.client.module.news.model.IMActiveInviteViewModel;
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;

public class IMActiveInviteActivity extends BaseActivity<IMActiveInviteViewModel, ActivityImActiveListBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_im_active_list;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initView() {

    }

    @Override
    public IMActiveInviteViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders.of scopes the view model to this activity, so a recreated activity
        // reuses the same instance and adapter.
        return ViewModelProviders.of(this, factory).get(IMActiveInviteViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter is attached before the refresh starts, so the first page of results has a
        // list to fill.
        dataBinding.recyclerView.setAdapter(viewModel.adapter);
        dataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        // Selection is handled through the view model's event rather than an adapter click
        // listener here.
        viewModel.changeObservable.itemSelectEvent.observe(this, new Observer<SelectJoinedPartyResponse>() {
            @Override
            public void onChanged(SelectJoinedPartyResponse activeItemBean) {
                Intent intent = new Intent();
                // The caller must read the result under this exact key.
                intent.putExtra("activeItemBean", activeItemBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void showEmptyListView() {
        // Installs the shared empty placeholder on the adapter before the base class runs its own
        // empty-list handling.
        viewModel.adapter.setEmptyView(new EmptyView(this));
        super.showEmptyListView();
    }
}
