/*
 * Displays a user's album twice. A horizontally snapping RecyclerView shows each entry as an image
 * or an auto-starting video. A ViewPager of GalleryFragment pages with a rotation transform is
 * narrowed to a fraction of the screen width. initView must run first, because it sets the
 * context, the fragment manager and both child views that setData uses. Each setData call replaces
 * the list and rebuilds both adapters.
 */
package com.melmera.mogu.client.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lornenex.library.adapter.pager.adapter.CommonFragmentStatePagerAdapter;
import com.lornenex.library.adapter.recyclerview.adapter.RecyclerAdapter;
import com.lornenex.library.adapter.recyclerview.impl.OnRecyclerImpl;
import com.lornenex.library.adapter.recyclerview.viewholder.RecyclerViewHolder;
import com.lornenex.library.rotation.transformer.RotationTransformer;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.entity.UserAlbumEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图、视频播放组件
 */
public class GalleryView extends RelativeLayout{
    private Context mContext;

    private FragmentManager mFragmentManager;

    private RecyclerView recyclerView;
    private ViewPager viewPager;

    /**
     * Assigned by reference in setData, not copied; both adapters are built from it.
     */
    private List<UserAlbumEntity> rotationList = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();

    public GalleryView(Context context) {
        super(context);
    }

    public GalleryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No constructor calls this; the owner passes the FragmentManager that will host the preview
     * pages.
     */
    public void initView(Context mContext, FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.mFragmentManager = fragmentManager;
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_gallery, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        viewPager = view.findViewById(R.id.viewPager);
    }

    public void setData(List<UserAlbumEntity>albumList) {
        rotationList = albumList;
        initMainRotationView();
        initPreviewRotationView();
    }

    private void initMainRotationView() {
        RecyclerAdapter<UserAlbumEntity> adapter = new RecyclerAdapter<>(mContext);
        adapter.addItemView(new OnRecyclerImpl<UserAlbumEntity>() {
            @Override
            public int itemViewLayout() {
                return R.layout.nim_item_home_page_main;
            }

            @Override
            public boolean itemViewType(UserAlbumEntity entity) {
                return true;
            }

            @Override
            public void itemViewConvert(RecyclerViewHolder holder, UserAlbumEntity entity, int position) {
                ImageView imageView = holder.getView(R.id.imageView);
                VideoPlayerView videoPlayerView = holder.getView(R.id.cvp_video_player);
               // Type 1 means a picture. Any other type is treated as a video, which setUp
               // prepares and startVideo plays as soon as the item is bound.
               if (entity.getType() == 1) {
                   videoPlayerView.setVisibility(GONE);
                   imageView.setVisibility(VISIBLE);
                   // A URL starting with http is loaded remotely; otherwise the image is loaded
                   // from the file at getLocalOssUrl.
                   if (entity.getOssUrl().startsWith("http")) {
                       Glide.with(mContext).load(entity.getOssUrl()).into(imageView);
                   } else {
                       Glide.with(mContext).load(new File(entity.getLocalOssUrl())).into(imageView);
                   }
               } else {
                   imageView.setVisibility(GONE);
                   videoPlayerView.setVisibility(VISIBLE);
                   videoPlayerView.setUp(entity.getOssUrl(), 0);
                   videoPlayerView.startVideo();
               }
            }
        });
        adapter.setData(rotationList);
        recyclerView.setAdapter(adapter);
        // The layout manager is set after the adapter. The PagerSnapHelper then makes each fling
        // settle on exactly one item, which gives page-by-page swiping.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(recyclerView);
    }

    private void initPreviewRotationView() {
        fragmentList.clear();
        for (int i = 0; i < rotationList.size(); i++) {
            // setUrl runs before the fragment has a view, so each page only stores its URL and
            // loads it in onCreateView.
            GalleryFragment fragment = new GalleryFragment();
            fragment.setUrl(rotationList.get(i).getOssUrl());
            fragmentList.add(fragment);
        }
        CommonFragmentStatePagerAdapter fragmentStatePagerAdapter = new CommonFragmentStatePagerAdapter(mFragmentManager, fragmentList);
        viewPager.setAdapter(fragmentStatePagerAdapter);
        // Passing false keeps the pages in their normal drawing order while RotationTransformer
        // animates them.
        viewPager.setPageTransformer(false, new RotationTransformer());
        // Narrows the pager to two thirds of the screen width.
        setLayoutParams(0.666666666666666666666666666666f);
    }

    /**
     * Sets the pager width to the screen width times displayScale and keeps the existing height. A
     * zero or negative scale falls back to 1, which gives full width.
     */
    public void setLayoutParams(float displayScale) {

        float ds = displayScale <= 0 ? 1f : displayScale;

        // Example: a 1080 px wide screen with scale 0.6667 gives (int) 720.0…, which is 720 px,
        // because the cast drops any fraction.
        int pagerWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels * ds);

        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
        // If the pager has no params yet, new ones are made with MATCH_PARENT height; otherwise
        // only the width is changed.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp.width = pagerWidth;
        }
        viewPager.setLayoutParams(lp);
    }
}
