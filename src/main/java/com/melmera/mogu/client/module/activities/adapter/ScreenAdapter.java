/*
 * Adapts a list of ScreenBean filter items to rows, each inflated from the layout resource passed
 * to the constructor, using the base adapter's list handling.
 */
package com.melmera.mogu.client.module.activities.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.module.activities.bean.ScreenBean;

import java.util.List;

/**
 * 一键拉起页面条件筛选
 */
public class ScreenAdapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {

    public ScreenAdapter(int layoutResId, @Nullable List<ScreenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ScreenBean gridDetailesBean) {


    }
}
