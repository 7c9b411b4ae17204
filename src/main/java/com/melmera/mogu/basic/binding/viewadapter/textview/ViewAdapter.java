/*
 * Two TextView adapters: one shows the server's time text, and the other maps an int flag to the
 * selected state.
 */
package com.melmera.mogu.basic.binding.viewadapter.textview;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters for TextViews.
 */
public class ViewAdapter {

    /**
     * The time text the server gives for an item ("3分钟前"), nothing when there is none.
     */
    @BindingAdapter("textDate")
    public static void textDate(TextView textView, String timeText) {
        // null becomes "" so a reused view does not keep the previous item's time.
        textView.setText(timeText == null ? "" : timeText);
    }

    /**
     * A selectable label: 1 marks it as the chosen one, 0 as not chosen; the layout's selector
     * drawables and colours show the state.
     */
    @BindingAdapter("isEditable")
    public static void setEditable(TextView textView, int editable) {
        // Any value other than 1 counts as not chosen; for example, 2 leaves the label unselected.
        textView.setSelected(editable == 1);
    }
}
