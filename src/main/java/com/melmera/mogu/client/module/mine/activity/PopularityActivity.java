/*
 * Shows a gift ranking list for the account in accountId. The title and the "send gift" action
 * depend on whether that account is the signed-in user. Avatar taps open a personal page, and gift
 * taps open one shared gift dialog for the tapped account. initData sets the title, attaches the
 * adapter and its listener, then requests the ranking.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.view.EmptyView;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityPopularityBinding;
import com.melmera.mogu.client.module.gift.activity.GiftDialogFragment;
import com.melmera.mogu.client.module.mine.model.PopularityViewModel;
import com.melmera.mogu.client.util.MoCommonUtil;

public class PopularityActivity extends BaseActivity<PopularityViewModel, ActivityPopularityBinding> {
    /**
     * Public so the injector class can write it directly from the intent extra.
     */
    public String accountId;
    /**
     * Created on first use and then reused, so later calls only change its recipient.
     */
    private GiftDialogFragment giftDialogFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_popularity;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initParam() {

    }

    @Override
    public PopularityViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(PopularityViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Your own list gets no right-hand action, and another user's list gets a "send gift"
        // button aimed at that user.
        if (MoCommonUtil.isSelf(accountId)) {
            dataBinding.titlebar.setTitle("我的礼物榜");
        } else {
            dataBinding.titlebar.setTitle("礼物榜");
            dataBinding.titlebar.addRightText("送Ta礼物", () ->
                    showGiftDialog(accountId));
        }
        // The adapter lives in the view model, and the listener is attached before the request so
        // the first results are already clickable.
        dataBinding.recyclerView.setAdapter(viewModel.mAdapter);
        viewModel.mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (MoCommonUtil.isNoFastClick()) {
                    switch (view.getId()) {
                        case R.id.ivHead://查看个人信息
                            MoCommonUtil.toPersonalPage(viewModel.mAdapter.getItem(position).getAccountId());
                            break;
                        case R.id.ivGift://送礼物
                            showGiftDialog(viewModel.mAdapter.getItem(position).getAccountId());
                            break;
                    }
                }
            }
        });
        viewModel.getAccountPopular(accountId);

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void showEmptyListView() {
        // The empty view is placed on the adapter first, then the base class shows its own empty
        // state.
        viewModel.mAdapter.setEmptyView(new EmptyView(this));
        super.showEmptyListView();

    }


    /**
     * The recipient is set on every call, even when the dialog is already showing. In that case it
     * is not shown again, so a later tap only changes who receives the gift.
     */
    private void showGiftDialog(String anchorId) {
        if (giftDialogFragment == null) {
            giftDialogFragment = new GiftDialogFragment();
        }
        giftDialogFragment.setGainAccountId(anchorId);

        if (!giftDialogFragment.isAdded()) {
            giftDialogFragment.show(getSupportFragmentManager(), "giftDialog");
        }
    }

}
