/*
 * Pairs an ImageView with the comment response it belongs to. It is filled either through the
 * two-argument constructor or through the no-argument constructor followed by the setters.
 */
package com.melmera.mogu.client.module.circle.bean;

import android.widget.ImageView;

import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;

public class ReviewImgBean {
    /**
     * Held by reference, so the bean keeps the view alive for as long as the bean is reachable.
     */
    private ImageView imageView;
    private FindDynamicCommentResponse data;

    public ReviewImgBean() {
    }

    public ReviewImgBean(ImageView imageView, FindDynamicCommentResponse data) {
        this.imageView = imageView;
        this.data = data;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public FindDynamicCommentResponse getData() {
        return data;
    }

    public void setData(FindDynamicCommentResponse data) {
        this.data = data;
    }
}
