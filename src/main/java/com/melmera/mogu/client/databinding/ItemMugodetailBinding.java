/*
 * Declares the three public text views and factory methods of the item_mugodetail row binding,
 * which holds a MoguTransactionResponse. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_mugodetail, and bind wraps a view already
 * inflated from that layout; a concrete subclass supplies setBean.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.MoguTransactionResponse;

public abstract class ItemMugodetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    /**
     * Read by getBean and written by the subclass's setBean.
     */
    @Bindable
    protected MoguTransactionResponse mBean;

    /**
     * The views are passed in once and kept final for the binding's life.
     */
    protected ItemMugodetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTime, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    public abstract void setBean(@Nullable MoguTransactionResponse bean);

    @Nullable
    public MoguTransactionResponse getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMugodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMugodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent only supplies layout parameters when attachToRoot is false.
        return ViewDataBinding.<ItemMugodetailBinding>inflateInternal(inflater, R.layout.item_mugodetail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMugodetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMugodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return ViewDataBinding.<ItemMugodetailBinding>inflateInternal(inflater, R.layout.item_mugodetail, null, false, component);
    }

    public static ItemMugodetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMugodetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding to this type; the view must come from item_mugodetail.
        return (ItemMugodetailBinding)bind(component, view, R.layout.item_mugodetail);
    }
}
