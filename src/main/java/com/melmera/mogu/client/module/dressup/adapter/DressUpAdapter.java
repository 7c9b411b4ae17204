/*
 * Drives a grid of album tiles with an optional trailing add tile that opens a media picker.
 * setData copies the albums into albumList and builds dataList, which holds the same albums
 * followed by a "-1" String marker while there are fewer than nine. The adapter shows dataList,
 * and each item goes to the item view whose type check matches it. Long-pressing a tile starts a
 * drag through an ItemTouchHelper wrapping RecyclerItemTouchHelper, which is given albumList; its
 * drag callbacks show, hide and relabel the hint text view.
 */
package com.melmera.mogu.client.module.dressup.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenex.library.adapter.controller.RecyclerViewController;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.help.OnRecyclerItemClickListener;
import com.lornenex.library.adapter.recyclerview.help.RecyclerItemTouchHelper;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.space.RecyclerSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.common.utils.MatisseUtils;
import com.melmera.mogu.client.entity.UserAlbumEntity;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;

public class DressUpAdapter {
    private Activity mActivity;
    /**
     * Items shown by the adapter: album entities, plus the "-1" String that marks the add tile.
     */
    private List<Object> dataList = new ArrayList<>();
    /**
     * Albums only, without the marker; this same instance is handed to the drag helper and
     * returned by getData, so it must be changed in place and never reassigned after
     * initRecyclerView.
     */
    private List<UserAlbumEntity> albumList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private RecyclerAdapter<Object> mRecyclerAdapter;
    /**
     * Hint text, visible only while a drag is running.
     */
    private TextView view;

    public DressUpAdapter(Activity activity, RecyclerView recyclerView, TextView view) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        dataList = new ArrayList<>();
        albumList = new ArrayList<>();
        this.view = view;
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerAdapter = new RecyclerAdapter<>(mActivity);
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_dressup;
            }

            @Override
            public boolean itemViewType(Object item) {
                return item instanceof UserAlbumEntity;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object item, int position) {
                UserAlbumEntity userAlbumItem = (UserAlbumEntity) item;
                ImageView imageView = holder.getView(R.id.imageView);

                // Items from loadData are all flagged uploaded and show their remote cover; items
                // not yet uploaded show their local cover.
                if (userAlbumItem.getUploaded()) {
                    GlideImageUtils.display(mActivity, imageView, userAlbumItem.getCoverUrl());
                } else {
                    GlideImageUtils.display(mActivity, imageView, userAlbumItem.getLocalCoverUrl());
                }
            }
        });
        mRecyclerAdapter.addItemView(new OnRecyclerImpl<Object>() {
            @Override
            public int itemViewLayout() {
                return R.layout.item_dressup;
            }

            @Override
            public boolean itemViewType(Object item) {
                return item instanceof String;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, Object item, int position) {
                ImageView imageView = holder.getView(R.id.imageView);
                GlideImageUtils.display(mActivity, imageView, R.drawable.ic_item_add);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pick limit is the room left under the cap of 9 in setData, past
                        // which no add tile is shown.
                        MatisseUtils.openAblum(mActivity, 9 - albumList.size(), MimeType.ofAll());

                    }
                });
            }
        });

        RecyclerViewController.setGridLayout(mActivity, mRecyclerView, mRecyclerAdapter, new RecyclerSpace(3, 10, true));

        // The helper is given albumList, which has no marker entry, rather than dataList.
        RecyclerItemTouchHelper recyclerItemTouchHelper = new RecyclerItemTouchHelper(mActivity, mRecyclerAdapter, albumList);
        recyclerItemTouchHelper.setDragListener(new RecyclerItemTouchHelper.DragListener() {

            @Override
            public void deleteState(boolean isDelete) {
                if (isDelete) {
                    view.setText("拖到此处删除");
                } else {
                    view.setText("松手即可删除");
                }
            }

            @Override
            public void dragState(boolean isStart) {
                if (isStart) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(recyclerItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(mRecyclerView) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

                // The last position never starts a drag; with fewer than nine albums that is the
                // add tile, e.g. four albums put the tile at position 4 of a five-item list.
                if (vh.getLayoutPosition() != dataList.size() - 1) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });

    }

    public void setData(List<UserAlbumEntity> data) {
        // albumList and dataList are both cleared and rebuilt on each call.
        albumList.clear();
        albumList.addAll(data);
        dataList.clear();
        // At nine or more albums no add tile is appended. For example, four albums give a
        // five-item dataList ending in "-1", and tapping that tile lets the picker choose up to 9
        // - 4 = 5 more; nine albums give nine items and no tile.
        if (data.size() >= 9) {
            dataList.addAll(data);
        } else {
            dataList.addAll(data);
            dataList.add("-1");
        }

        mRecyclerAdapter.setData(dataList);
    }


    public List<UserAlbumEntity> getData() {

        // Returns the live list rather than a copy, so it reflects later setData calls and any
        // reordering done through the drag helper's reference.
        return albumList;
    }
}
