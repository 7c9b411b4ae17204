/*
 * setUrlList rebuilds the grid from scratch on each call. It removes the old views, adds
 * horizontal rows of weighted SquareImageView cells, loads each picture through GlideImageUtils
 * and pads the last row with empty views. Clicks go to the listener, which is read at tap time.
 */
package com.melmera.mogu.basic.view.ninegridlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melmera.mogu.basic.utils.DensityUtil;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;
import com.melmera.mogu.basic.view.SquareImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to nine pictures in rows of three (two per row for four pictures), each a square cell. A tap
 * reports the picture's position, its view and the whole url list.
 */
public class NineGridView extends LinearLayout {

    private static final int MAX_COUNT = 9;

    private final int spacing;
    /**
     * Holds the list given to setUrlList itself, not a copy; this is the list handed to click
     * listeners.
     */
    private List<String> urlList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        spacing = DensityUtil.dip2px(context, 4);
    }

    public void setUrlList(List<String> urls) {
        // A null list is treated as empty, and more than nine urls are cut to nine.
        urlList = urls == null ? new ArrayList<>() : urls;
        removeAllViews();
        int count = Math.min(urlList.size(), MAX_COUNT);
        // Four pictures make a 2 by 2 block. Any other count fills rows of three, so 5 gives a row
        // of 3 and a row of 2.
        int columns = count == 4 ? 2 : 3;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // A new row starts at each multiple of columns, and every row but the first gets
            // spacing above it.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = spacing;
                }
                addView(row, rowParams);
            }
            final int position = i;
            final SquareImageView imageView = new SquareImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A width of 0 with weight 1 shares the row equally among cells, and SquareImageView
            // makes each cell's height equal its width.
            LayoutParams cellParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            if (i % columns > 0) {
                cellParams.leftMargin = spacing;
            }
            row.addView(imageView, cellParams);
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, imageView, urlList);
                }
            });
            GlideImageUtils.display(getContext(), imageView, urlList.get(i));
        }
        // A last row with fewer pictures keeps the cell width of the full rows.
        if (row != null) {
            // For 5 pictures the last row holds 2 cells, so one filler with the same weight and
            // margin is added. A full row gets none, and a count of 0 leaves row null.
            for (int i = row.getChildCount(); i < columns; i++) {
                LayoutParams filler = new LayoutParams(0, 0, 1f);
                filler.leftMargin = spacing;
                row.addView(new android.view.View(getContext()), filler);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ImageView imageView, List<String> urls);
    }
}
