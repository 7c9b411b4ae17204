/*
 * Passes a layout boolean to ConcernView.setConcern each time the bound value is applied.
 */
package com.melmera.mogu.basic.binding.viewadapter.concernview;

import androidx.databinding.BindingAdapter;

import com.melmera.mogu.basic.view.ConcernView;

/**
 * Binding adapters for the follow / unfollow view.
 */
public class ViewAdapter {

    @BindingAdapter("isConcern")
    public static void isConcern(ConcernView concernView, boolean isConcern) {
        concernView.setConcern(isConcern);
    }
}
