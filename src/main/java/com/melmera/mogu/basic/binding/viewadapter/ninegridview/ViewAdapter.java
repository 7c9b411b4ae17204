/*
 * Connects NineGridView to layouts: one adapter hands it the url list, and the other wraps each
 * picture tap into a ReviewDetailBean and passes it to a command.
 */
package com.melmera.mogu.basic.binding.viewadapter.ninegridview;

import androidx.databinding.BindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.view.ninegridlayout.NineGridView;

import java.util.List;

/**
 * Binding adapters for the nine-picture grid.
 */
public class ViewAdapter {

    @BindingAdapter("urlList")
    public static void setUrlList(NineGridView nineGridView, List<String> urls) {
        // The list is passed on as is, null included; what the grid does with it is up to
        // NineGridView.
        nineGridView.setUrlList(urls);
    }

    /**
     * A tapped picture reaches command as a ReviewDetailBean (position, view, all urls).
     */
    @BindingAdapter("onItemClickCommand")
    public static void onItemClickCommand(NineGridView nineGridView, final BindingCommand<ReviewDetailBean> command) {
        if (command == null) {
            nineGridView.setOnItemClickListener(null);
            return;
        }
        nineGridView.setOnItemClickListener((position, imageView, urls) ->
                command.execute(new ReviewDetailBean(position, imageView, urls)));
    }
}
