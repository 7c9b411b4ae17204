/*
 * Editable album grid that shows UserAlbumEntity items in a three-column RecyclerView followed by
 * a trailing add tile. setData copies the caller's entries into the single dataList, appends an
 * entity of type -1 as the add tile, and hands that list to the adapter. The delete buttons remove
 * entries from the same list, the drag helper is given that instance, and setData() returns it.
 * Tapping any image passes the whole list to the registered OnImageAddClickListener.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.itemtouch.MyItemTouchHelper;
import com.lornenex.library.adapter.recyclerview.space.RecyclerViewSpace;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.entity.UserAlbumEntity;

import java.util.ArrayList;
import java.util.List;

public class AlbumView extends RelativeLayout {

    private RecyclerView recyclerView;

    private Context mContext;

    private RecyclerAdapter<UserAlbumEntity> recyclerAdapter;

    private OnImageAddClickListener onImageAddClickListener;

    /**
     * Backing list shared by the adapter, the delete handlers, the drag helper and setData().
     * After setData, its last element is the add tile.
     */
    private List<UserAlbumEntity> dataList = new ArrayList<>();

    private boolean showDefaultItemLayout = true;

    public AlbumView(Context context) {
        super(context);
        initView(context);
    }

    public AlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AlbumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        mContext = context;

        View view = LayoutInflater.from(mContext).inflate(R.layout.liquor_view_album, this);

        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerAdapter = new RecyclerAdapter<>(mContext);

        recyclerAdapter.addItemView(new OnRecyclerImpl<UserAlbumEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.liquor_view_album_item;
            }

            @Override
            public boolean itemViewType(UserAlbumEntity userAlbumEntity) {
                return showDefaultItemLayout;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, UserAlbumEntity userAlbumEntity, int position) {

                ImageView imageView = holder.getView(R.id.imageView);
                ImageView imageViewDelete = holder.getView(R.id.imageViewDelete);

                // Type -1 marks the add tile that setData appends. It shows the add icon and hides
                // the delete button, so the add tile cannot be deleted from the grid.
                if (userAlbumEntity.getType() == -1) {
                    imageView.setImageDrawable(getResources().getDrawable(R.drawable.view_icon_add));
                    imageViewDelete.setVisibility(GONE);
                } else {
                    // Uploaded entries load from the remote cover URL and the rest from the local
                    // cover path, so picked photos preview before they are uploaded.
                    if (userAlbumEntity.getUploaded()) {
                        GlideImageUtils.display(mContext, imageView, userAlbumEntity.getCoverUrl());
                    } else {
                        GlideImageUtils.display(mContext, imageView, userAlbumEntity.getLocalCoverUrl());
                    }
                    imageViewDelete.setVisibility(VISIBLE);
                }

                // This listener is set on every tile, photos included. It receives the whole list
                // with the add tile, which can be recognised by its type of -1.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onImageAddClickListener != null) {
                            onImageAddClickListener.onClick(dataList);
                        }
                    }
                });

                imageViewDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index this holder was bound with. refresh is called
                        // straight after the removal so the grid reflects the shortened list.
                        dataList.remove(position);
                        recyclerAdapter.refresh();
                    }
                });
            }
        });

        recyclerView.setAdapter(recyclerAdapter);

        // With three columns, two photos plus the add tile fill the first row, and a third photo
        // pushes the add tile onto a second row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        recyclerView.addItemDecoration(new RecyclerViewSpace(3, 10, true));

    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setData(List<UserAlbumEntity> list) {

        // Replaces the existing entries in place, so the list handed to the drag helper stays the
        // same instance.
        UserAlbumEntity userAlbumEntity = new UserAlbumEntity();
        // This sentinel becomes the trailing add tile. For example, passing three photos leaves
        // four entries in dataList, the last one of type -1.
        userAlbumEntity.setType(-1);

        dataList.clear();
        // addAll copies the caller's elements into dataList. Later changes to the caller's own
        // list do not reach the grid.
        dataList.addAll(list);

        dataList.add(userAlbumEntity);

        recyclerAdapter.setData(dataList);
    }

    /**
     * Returns the live backing list, not a copy, with the add tile included.
     */
    public List<UserAlbumEntity> setData() {
        return dataList;
    }

    /**
     * 设置拖动事件
     *
     * @param onRecyclerDragImpl
     */
    public void setRecyclerDragListener(MyItemTouchHelper.OnRecyclerItemTouchImpl onRecyclerDragImpl) {
        // The helper is handed dataList itself. Each call creates and attaches another
        // ItemTouchHelper, so calling this again adds a second helper instead of replacing the
        // first.
        MyItemTouchHelper<UserAlbumEntity> myItemTouchHelper = new MyItemTouchHelper<>(dataList, false);
        myItemTouchHelper.setOnRecyclerItemTouchImpl(onRecyclerDragImpl);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(myItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * 设置“添加”点击事件
     *
     * @param onImageAddClickListener
     */
    public void setOnImageAddClickListener(OnImageAddClickListener onImageAddClickListener) {
        this.onImageAddClickListener = onImageAddClickListener;
    }

    /**
     * Receives the view's backing list itself, add tile included.
     */
    public interface OnImageAddClickListener {
        void onClick(List<UserAlbumEntity> dataList);
    }

}
