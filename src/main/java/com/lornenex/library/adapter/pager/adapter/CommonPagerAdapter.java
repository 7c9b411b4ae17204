/*
 * A PagerAdapter whose pages are plain views. instantiateItem inflates the impl's layout, lets the
 * impl bind the item, and adds the view to the container, while destroyItem removes that view
 * again. The returned view itself is the page key, and isViewFromObject compares it by identity.
 */
package com.lornenex.library.adapter.pager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lornenex.library.adapter.pager.impl.OnCommonPagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per item, each inflated from the impl's layout and bound by its itemViewConvert.
 * Pages are rebuilt on notifyDataSetChanged.
 */
public class CommonPagerAdapter<T> extends PagerAdapter {

    private final Context mContext;
    private final OnCommonPagerImpl<T> mImpl;
    private List<T> mData = new ArrayList<>();

    public CommonPagerAdapter(Context context, OnCommonPagerImpl<T> impl) {
        mContext = context;
        mImpl = impl;
    }

    /**
     * Keeps the given list (not a copy); null means no pages.
     */
    public void setData(List<T> data) {
        // Never null, because a null list is replaced with an empty one. Pages read from the kept
        // list, so edits made to it in place need another notifyDataSetChanged.
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without attaching, so that the explicit addView below adds it
        // exactly once.
        View view = LayoutInflater.from(mContext).inflate(mImpl.itemViewLayout(), container, false);
        mImpl.itemViewConvert(view, mData.get(position), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every existing page as gone after
        // notifyDataSetChanged. All pages are then destroyed and inflated again with the current
        // data.
        return POSITION_NONE;
    }
}
