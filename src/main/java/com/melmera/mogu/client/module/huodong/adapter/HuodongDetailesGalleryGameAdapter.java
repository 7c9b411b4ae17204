/*
 * Fills a Gallery with thumbnails of the game banners. It loops the list through an oversized
 * count and a modulo on each position, and GlideImageUtils loads each banner's image into cells
 * made by HuodongDetailesGalleryAdapter.newThumbnail.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melmera.mogu.client.common.glide.GlideImageUtils;
import com.melmera.mogu.client.module.huodong.entity.HuodongDetaileBannerModel;

import java.util.List;

/**
 * Thumbnails of the mini-game banners shown while an activity is under way; loops like
 * HuodongDetailesGalleryAdapter.
 */
public class HuodongDetailesGalleryGameAdapter extends BaseAdapter {
    private Context context;
    private List<HuodongDetaileBannerModel> bannerList;

    public HuodongDetailesGalleryGameAdapter(Context context, List<HuodongDetaileBannerModel> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        // An empty or null list shows nothing and keeps the modulo below from dividing by zero.
        return bannerList == null || bannerList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // With two banners, position 5 maps to 5 % 2 = 1, the second banner.
        return bannerList.get(position % bannerList.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
                : HuodongDetailesGalleryAdapter.newThumbnail(context);
        // Only the banner image is shown; jsonData is not read here.
        GlideImageUtils.display(context, imageView, ((HuodongDetaileBannerModel) getItem(position)).getBannerImage());
        return imageView;
    }
}
