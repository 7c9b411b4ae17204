/*
 * Supplies an ImageSwitcher with its pictures: each call to makeView returns a fresh ImageView
 * that fills its FrameLayout parent.
 */
package com.melmera.mogu.client.module.huodong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * Makes the two full-size pictures an ImageSwitcher flips between (activity and merchant
 * details).
 */
public class HuodongDetailesIamgeSwitcherFactory implements ViewSwitcher.ViewFactory {
    private Context context;

    public HuodongDetailesIamgeSwitcherFactory(Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        ImageView imageView = new ImageView(context);
        // Center-crop keeps the aspect ratio and cuts off whatever overflows, so pictures of any
        // shape fill the frame without stretching.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }
}
