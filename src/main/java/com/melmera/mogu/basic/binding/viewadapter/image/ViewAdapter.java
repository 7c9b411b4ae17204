/*
 * Binds image urls from layouts to ImageViews, with each adapter choosing a GlideImageUtils method
 * for its shape. One adapter instead turns picture taps into command calls.
 */
package com.melmera.mogu.basic.binding.viewadapter.image;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.utils.DensityUtil;
import com.melmera.mogu.basic.utils.glide.GlideImageUtils;

/**
 * Binding adapters that load pictures by url into ImageViews.
 */
public class ViewAdapter {

    /**
     * An avatar: cropped to a circle, with the default avatar until it loads.
     */
    @BindingAdapter("showHeadImg")
    public static void showHeadImg(ImageView imageView, String url) {
        GlideImageUtils.headWith(imageView.getContext(), url, imageView);
    }

    /**
     * A picture cropped to fill the view.
     */
    @BindingAdapter("imageUri")
    public static void setImageUri(ImageView imageView, String url) {
        GlideImageUtils.defaultWith(imageView.getContext(), url, imageView);
    }

    /**
     * A round picture (a small avatar).
     */
    @BindingAdapter("roundUrl")
    public static void setRoundUrl(ImageView imageView, String url) {
        GlideImageUtils.displayToCircle(imageView.getContext(), imageView, url);
    }

    /**
     * A picture with its corners rounded by radius dp.
     */
    @BindingAdapter(value = {"cornerUrl", "cornerRadius"})
    public static void cornerWith(ImageView imageView, String url, int radius) {
        // radius arrives in dp and is converted for the device: cornerRadius 8 on a screen of
        // density 3.0 gives 8 * 3.0 + 0.5 = 24.5, cut to 24 pixels.
        GlideImageUtils.cornerWith(imageView.getContext(), url, imageView, DensityUtil.dip2px(imageView.getContext(), radius));
    }

    /**
     * One picture of a comment: shown when there is a url, gone when there is none.
     */
    @BindingAdapter("loadAssess")
    public static void loadAssess(ImageView imageView, String url) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the view. Visibility is set in
        // both branches because a reused item view may still have the other state.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        // The 4 dp corner is fixed here rather than taken from the layout.
        GlideImageUtils.cornerWith(imageView.getContext(), url, imageView, DensityUtil.dip2px(imageView.getContext(), 4));
    }

    /**
     * Tapping the picture hands the tapped ImageView to command (to open it full screen).
     */
    @BindingAdapter("onReviewClickCommand")
    public static void onReviewClickCommand(final ImageView imageView, final BindingCommand command) {
        // A null command clears the listener so a reused view does not call an old command.
        if (command == null) {
            imageView.setOnClickListener(null);
            return;
        }
        // The ImageView itself is the argument; a command built from an action runs the action
        // instead.
        imageView.setOnClickListener(v -> command.execute(imageView));
    }
}
