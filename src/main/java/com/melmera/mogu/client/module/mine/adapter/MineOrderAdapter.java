/*
 * Sets each order row's status icon from the bean's id; every other view in the row keeps what its
 * layout declares.
 */
package com.melmera.mogu.client.module.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.bean.MineOrderBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MineOrderAdapter extends BaseQuickAdapter<MineOrderBean, BaseViewHolder> {
    public MineOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MineOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MineOrderBean data) {
        ImageView iv = holder.getView(R.id.ivState);
        // Id 0 shows the waiting icon, 1 the ended icon and 2 the failed icon. Any other id sets
        // no image.
        switch (data.getId()) {
            case 0:
                iv.setImageResource(R.mipmap.ic_order_wait);
                break;
            case 1:
                iv.setImageResource(R.mipmap.ic_order_end);
                break;
            case 2:
                iv.setImageResource(R.mipmap.ic_order_fail);
                break;
        }
    }
}
