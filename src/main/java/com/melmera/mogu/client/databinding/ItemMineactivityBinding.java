/*
 * Declares the public views and factory methods of the item_mineactivity row binding, which holds
 * a MineActivityBean. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_mineactivity, and bind wraps a view already inflated from that layout; a concrete
 * subclass supplies setBean and writes the views.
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
import com.melmera.mogu.client.module.mine.bean.MineActivityBean;

public abstract class ItemMineactivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @Bindable
    protected MineActivityBean mBean;

    /**
     * Views are resolved once by the subclass and kept in final fields, so they stay fixed for the
     * binding's life.
     */
    protected ItemMineactivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivState, TextView tvBeginTime, TextView tvContent, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivState = ivState;
        this.tvBeginTime = tvBeginTime;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setBean(@Nullable MineActivityBean bean);

    @Nullable
    public MineActivityBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMineactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent only supplies layout parameters when attachToRoot is false; with true the new
        // root is added to it.
        return ViewDataBinding.<ItemMineactivityBinding>inflateInternal(inflater, R.layout.item_mineactivity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMineactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMineactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the root's layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<ItemMineactivityBinding>inflateInternal(inflater, R.layout.item_mineactivity, null, false, component);
    }

    public static ItemMineactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineactivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the looked-up binding to this type; the view must come from item_mineactivity.
        return (ItemMineactivityBinding)bind(component, view, R.layout.item_mineactivity);
    }
}
