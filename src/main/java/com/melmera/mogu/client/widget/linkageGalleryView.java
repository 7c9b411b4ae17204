/*
 * Keeps two horizontal RecyclerViews over one shared list: a main strip that snaps one page at a
 * time and a thumbnail strip. The only shared state is the index current. select sets it,
 * refreshes the thumbnails so the current one is opaque and the rest half transparent, and scrolls
 * the thumbnail strip to it. The main strip calls select when a scroll settles, and a thumbnail
 * tap calls select and scrolls the main strip. setData replaces the list and resets current to 0.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.entity.UserAlbumEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's album shown as a page-by-page main strip (pictures, or videos that play) linked to a
 * strip of thumbnails: tapping a thumbnail turns the main strip to it, turning the main strip
 * marks its thumbnail.
 */
public class linkageGalleryView extends RelativeLayout {
    private RecyclerView recyclerViewMain;
    private RecyclerView recyclerViewThumb;
    private RecyclerAdapter<UserAlbumEntity> mainAdapter;
    private RecyclerAdapter<UserAlbumEntity> thumbAdapter;
    /**
     * The view's own copy of the album passed to setData; both adapters get this same list.
     */
    private final List<UserAlbumEntity> dataList = new ArrayList<>();
    /**
     * Index of the selected item, drawn at full opacity in the thumbnail strip.
     */
    private int current = 0;

    public linkageGalleryView(Context context) {
        this(context, null);
    }

    public linkageGalleryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public linkageGalleryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's views as children of this
        // RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_linkage_gallery, this);
        recyclerViewMain = view.findViewById(R.id.recyclerViewMain);
        recyclerViewThumb = view.findViewById(R.id.recyclerViewThumb);
        // Both adapters and the scroll listener are set up here, before setData supplies any
        // items.
        initMain(context);
        initThumb(context);
    }

    private void initMain(Context context) {
        mainAdapter = new RecyclerAdapter<>(context);
        mainAdapter.addItemView(new OnRecyclerImpl<UserAlbumEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.view_linkage_gallery_main_item;
            }

            @Override
            public boolean itemViewType(UserAlbumEntity entity) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, UserAlbumEntity entity, int position) {
                ImageView imageView = holder.getView(R.id.imageView);
                VideoPlayerView videoPlayerView = holder.getView(R.id.cvp_video_player);
                // Type 2 entries play as video from getOssUrl, and other types show as images.
                // Each branch sets both views' visibility because holders are reused for different
                // entries.
                if (entity.getType() == 2) {
                    imageView.setVisibility(GONE);
                    videoPlayerView.setVisibility(VISIBLE);
                    videoPlayerView.setUp(entity.getOssUrl(), 0);
                } else {
                    videoPlayerView.setVisibility(GONE);
                    imageView.setVisibility(VISIBLE);
                    GlideImageUtils.display(getContext(), imageView, entity.getOssUrl());
                }
            }
        });
        recyclerViewMain.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMain.setAdapter(mainAdapter);
        // PagerSnapHelper makes a fling stop on one whole item, so after settling one page is
        // fully visible.
        new PagerSnapHelper().attachToRecyclerView(recyclerViewMain);
        recyclerViewMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only the idle state is handled, so positions passed during a fling select
                // nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This returns NO_POSITION when no item is fully shown, such as on an empty
                    // list, and that case is skipped.
                    int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        select(position);
                    }
                }
            }
        });
    }

    private void initThumb(Context context) {
        thumbAdapter = new RecyclerAdapter<>(context);
        thumbAdapter.addItemView(new OnRecyclerImpl<UserAlbumEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.view_linkage_gallery_thumb_item;
            }

            @Override
            public boolean itemViewType(UserAlbumEntity entity) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, UserAlbumEntity entity, int position) {
                ImageView imageView = holder.getView(R.id.imageView);
                // A video's thumbnail uses its cover image; a picture's thumbnail uses the picture
                // itself.
                GlideImageUtils.display(getContext(), imageView, entity.getType() == 2 ? entity.getCoverUrl() : entity.getOssUrl());
                // With current at 2, item 2 draws at alpha 1 and every other item at 0.5.
                imageView.setAlpha(position == current ? 1f : 0.5f);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The thumbnails update at once; when the main strip settles it calls
                        // select again with the same index.
                        select(position);
                        recyclerViewMain.smoothScrollToPosition(position);
                    }
                });
            }
        });
        recyclerViewThumb.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewThumb.setAdapter(thumbAdapter);
    }

    private void select(int position) {
        current = position;
        // Alpha is only set when a thumbnail is bound, so the refresh is what moves the
        // full-opacity mark.
        thumbAdapter.refresh();
        recyclerViewThumb.smoothScrollToPosition(position);
    }

    public void setData(List<UserAlbumEntity> list) {
        dataList.clear();
        // A null list leaves the gallery empty.
        if (list != null) {
            dataList.addAll(list);
        }
        // current is reset before the adapters get the data, so the first thumbnail is marked.
        current = 0;
        mainAdapter.setData(dataList);
        thumbAdapter.setData(dataList);
    }
}
