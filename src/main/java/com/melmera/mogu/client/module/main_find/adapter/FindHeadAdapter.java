/*
 * Shows a cover-flow strip of user avatars with their head frames. The constructor builds a
 * RecyclerAdapter with one item layout that matches every FindUserEntity, and each item binds its
 * frame id and portrait to a HeadFrameView. The adapter is attached to the given RecyclerCoverFlow
 * immediately, so setData can be called as soon as the object exists.
 */
package com.melmera.mogu.client.module.main_find.adapter;

import android.content.Context;

import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.entity.FindUserEntity;
import com.melmera.mogu.client.widget.HeadFrameView;

import java.util.List;

import recycler.coverflow.RecyclerCoverFlow;

public class FindHeadAdapter {

    private Context mContext;
    private RecyclerAdapter<FindUserEntity> findHeadAdapter;

    public FindHeadAdapter(Context context, RecyclerCoverFlow recyclerView) {
        this.mContext = context;

        findHeadAdapter = new RecyclerAdapter<>(mContext);
        findHeadAdapter.addItemView(new OnRecyclerImpl<FindUserEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_find_list_head;
            }

            @Override
            public boolean itemViewType(FindUserEntity findUserEntity) {
                return true;
            }

            @Override
            public void itemViewConvert(com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder viewHolder, FindUserEntity findUserEntity, int position) {
                HeadFrameView pvHead = viewHolder.getView(R.id.pvHead);
                // The frame id is turned into text by string concatenation, so 7 becomes "7".
                pvHead.setHead(mContext, findUserEntity.getPhotoFrameId()+"", findUserEntity.getHeadPortrait());
            }
        });

        recyclerView.setAdapter(findHeadAdapter);
    }
    public void setData(List<FindUserEntity> list) {
        findHeadAdapter.setData(list);
    }

    public RecyclerAdapter getAdapter() {
        return findHeadAdapter;
    }
}
