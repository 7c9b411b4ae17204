/*
 * Holds MyGoodFriendBean items for the layout passed in, but its convert writes nothing to the row
 * views.
 */
package com.melmera.mogu.client.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melmera.mogu.client.module.mine.bean.MyGoodFriendBean;

import java.util.List;

public class MyGoodFriendAdapter extends BaseQuickAdapter<MyGoodFriendBean, BaseViewHolder> {
    public MyGoodFriendAdapter(int layoutResId, List<MyGoodFriendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MyGoodFriendBean myGoodFriendBean) {
    }
}
