/*
 * Lists party accounts in rows that each carry a switch, reusing the pay-bill item layout. Each
 * switch toggle is reported, together with the whole account object, to a single listener set from
 * outside. setOnSwitchListener has to be called before any row's switch can change, because the
 * toggle handler calls the listener directly.
 */
package com.melmera.mogu.client.module.activities.adapter;

import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ItemPayBillBinding;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

import java.util.List;

/**
 * 订单请主
 */
public class ContinueAdapter extends BaseQuickAdapter<FindPartyAccountResponse, BaseViewHolder> {
    private OnSwitchListener onSwitchListener;

    public interface OnSwitchListener {
        void callBack(FindPartyAccountResponse response, boolean isCheck);
    }

    public ContinueAdapter(int layoutResId, @Nullable List<FindPartyAccountResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, final FindPartyAccountResponse bean) {
        // bind returns the binding already attached to a recycled view or creates one, so rows get
        // their binding on demand here.
        ItemPayBillBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        binding.setBean(bean);
        binding.executePendingBindings();

        Switch treatSwitch = baseViewHolder.getView(R.id.switchTreat);
        // Replaced on every bind so a recycled switch reports the bean now shown, not the one the
        // view first held.
        treatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchListener.callBack(bean, isChecked));
    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }
}
