/*
 * Feeds a Gallery with square thumbnails of the goods pictures. getCount reports a huge count for
 * any non-empty list, and getItem folds every position back into the list with a modulo. getView
 * reuses an ImageView when it can and has GlideImageUtils load the picture's URL into it.
 * newThumbnail is shared with the game-banner adapter, so both strips size their cells alike.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.module.huodong.entity.GoodsImgUrlList;

import java.util.List;

/**
 * Thumbnails of the goods pictures under the activity's image switcher. The strip loops: positions
 * run on past the end of the list and wrap round it, as HuodongDetailesSelectedAdapter does.
 */
public class HuodongDetailesGalleryAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsImgUrlList> goodsImgUrlLists;

    public HuodongDetailesGalleryAdapter(Context context, List<GoodsImgUrlList> goodsImgUrlLists) {
        this.context = context;
        this.goodsImgUrlLists = goodsImgUrlLists;
    }

    @Override
    public int getCount() {
        // Zero for a null or empty list, so the modulo in getItem is not reached with a size of
        // zero.
        return goodsImgUrlLists == null || goodsImgUrlLists.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // With three pictures, position 7 gives 7 % 3 = 1, the second picture.
        return goodsImgUrlLists.get(position % goodsImgUrlLists.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; otherwise a new thumbnail is
        // made.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : newThumbnail(context);
        GlideImageUtils.display(context, imageView, ((GoodsImgUrlList) getItem(position)).getImgUrl());
        return imageView;
    }

    static ImageView newThumbnail(Context context) {
        ImageView imageView = new ImageView(context);
        // Converts 60 density-independent pixels to real pixels, truncated: at a density of 2.0
        // the cell is 120 by 120.
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
