/*
 * An immutable carrier that the nine-grid adapter builds for each tap. All three values are fixed
 * in the constructor and only read afterwards.
 */
package com.melmera.mogu.basic.binding.viewadapter.ninegridview;

import android.widget.ImageView;

import java.util.List;

/**
 * A tapped picture of a NineGridView: its position p, its ImageView and the urls of all pictures
 * of the grid, so the viewer can open at that picture.
 */
public class ReviewDetailBean {
    private final int p;
    private final ImageView imageView;
    private final List<String> data;

    public ReviewDetailBean(int p, ImageView imageView, List<String> data) {
        this.p = p;
        this.imageView = imageView;
        this.data = data;
    }

    public int getP() {
        return p;
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Returned as stored, so changes to the list show through.
     */
    public List<String> getData() {
        return data;
    }
}
