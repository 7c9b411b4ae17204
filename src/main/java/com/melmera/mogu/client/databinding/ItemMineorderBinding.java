/*
 * Declares the public views and factory methods of the item_mineorder row binding, which holds a
 * MineOrderBean. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_mineorder, and bind wraps a view already inflated from that layout; a concrete
 * subclass supplies setBean.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.bean.MineOrderBean;

public abstract class ItemMineorderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * Read by getBean and written by the subclass's setBean.
     */
    @Bindable
    protected MineOrderBean mBean;

    /**
     * The five views are passed in once and kept final for the binding's life.
     */
    protected ItemMineorderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivState, TextView tvContent, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivState = ivState;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setBean(@Nullable MineOrderBean bean);

    @Nullable
    public MineOrderBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMineorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent only supplies layout parameters when attachToRoot is false; with true the new
        // root is added to it.
        return ViewDataBinding.<ItemMineorderBinding>inflateInternal(inflater, R.layout.item_mineorder, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return ViewDataBinding.<ItemMineorderBinding>inflateInternal(inflater, R.layout.item_mineorder, null, false, component);
    }

    public static ItemMineorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineorderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding to this type; the view must come from item_mineorder.
        return (ItemMineorderBinding)bind(component, view, R.layout.item_mineorder);
    }
}
