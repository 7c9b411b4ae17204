package com.melmera.mogu.client.util;

import com.melmera.mogu.client.module.mine.view.MoRingHeadView;

/**
 * The app's own binding adapters for the head view with its sex ring.
 */
public class BindingAdapter {

    @androidx.databinding.BindingAdapter("moSex")
    public static void setMoSex(MoRingHeadView view, String sex) {
        view.setSex(sex);
    }

    @androidx.databinding.BindingAdapter("moHeadUrl")
    public static void setMoHeadUrl(MoRingHeadView view, String url) {
        view.setHttpImage(url);
    }
}
