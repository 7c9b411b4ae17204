/*
 * Lets layouts set moSex and moHeadUrl on a MoRingHeadView. Data binding calls these static
 * methods with the bound value, and each one passes it straight to the view.
 */
package com.melmera.mogu.client.util;

import com.melmera.mogu.client.module.mine.view.MoRingHeadView;

/**
 * Binding adapters of the app's framed avatar (MoRingHeadView): the frame follows the sex, the
 * picture the head URL.
 */
public class BindingAdapter {

    @androidx.databinding.BindingAdapter("moSex")
    public static void setMoSex(MoRingHeadView view, String sex) {
        view.setSex(sex);
    }

    @androidx.databinding.BindingAdapter("moHeadUrl")
    public static void setMoHeadUrl(MoRingHeadView view, String url) {
        view.loadNormalAvatar(url);
    }
}
