/*
 * Adapts Glide to the image picker's ImageLoader. Both load methods fetch the URL into the view
 * using the view's own context, and clearMemoryCache does nothing.
 */
package com.melmera.mogu.basic.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

public class GlideLoader implements ImageLoader {
    @Override
    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);

    }

    @Override
    public void loadPreImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);

    }

    @Override
    public void clearMemoryCache() {

    }
}
