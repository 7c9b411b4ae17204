/*
 * Lists party accounts with a switch each, tinting rows by gender. Each toggle is reported to one
 * listener, but only the account id and the new checked state reach the callback, not the whole
 * bean. The listener must be set through setOnSwitchListener before a switch can change, since the
 * toggle handler calls it directly.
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
 * 选择订单请主（请主）
 */
public class PayBillAdapter extends BaseQuickAdapter<FindPartyAccountResponse, BaseViewHolder> {
    /**
     * Package-private, so code in this package can also assign it without the setter.
     */
    OnSwitchListener onSwitchListener;

    public PayBillAdapter(int layoutResId, @Nullable List<FindPartyAccountResponse> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final FindPartyAccountResponse bean) {
        ItemPayBillBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding != null) {
            // Exact match on "M" selects the main_unclick colour and blue frame; every other
            // value, null included, selects pink.
            if("M".equals(bean.getGender())){
                binding.textView30.setTextColor(binding.textView30.getContext().getResources().getColor(R.color.color_main_unclick));
                binding.imageView17.setBackground(binding.imageView17.getContext().getResources().getDrawable(R.drawable.bg_blue_fram));
            }else{
                binding.textView30.setTextColor(binding.textView30.getContext().getResources().getColor(R.color.color_text_pink));
                binding.imageView17.setBackground(binding.imageView17.getContext().getResources().getDrawable(R.drawable.bg_pink_fram));
            }
            binding.setBean(bean);
            binding.executePendingBindings();
        }

        Switch treatSwitch = holder.getView(R.id.switchTreat);
        // Registered on every bind, replacing the previous handler so the reported id belongs to
        // the item now shown.
        treatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSwitchListener.callBack(bean.getAccountId(), isChecked);
        });

    }

    public void setOnSwitchListener(OnSwitchListener onSwitchListener) {
        this.onSwitchListener = onSwitchListener;
    }

    /**
     * 自定义回调接口来实现控件的监听
     */
    public interface OnSwitchListener {
        void callBack(String id, boolean isCheck);
    }
}
