/*
 * Declares the view references and the AccountPopularityResponse slot for the item_popularity
 * layout: a FrameLayout, two ImageViews, a MoRingHeadView, a LinearLayout and two TextViews. These
 * are held in public final fields set once by the constructor. Every static inflate and bind
 * overload delegates to ViewDataBinding with R.layout.item_popularity, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent(). setBean is abstract, so filling the views from the bean
 * is left to a subclass, and getBean returns the stored bean, which may be null.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.view.MoRingHeadView;
import com.melmera.mogu.client.network.response.AccountPopularityResponse;

public abstract class ItemPopularityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flNo;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final MoRingHeadView ivHead;
    @NonNull
    public final ImageView ivNo;
    @NonNull
    public final LinearLayout rlGift;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvValue;
    /**
     * Written by the subclass's setBean and read back by getBean.
     */
    @Bindable
    protected AccountPopularityResponse mBean;
    /**
     * Parameters follow alphabetical field-name order, and each one is a plain reference
     * assignment. A subclass must therefore pass its views in exactly this order.
     */
    protected ItemPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flNo, ImageView ivGift, MoRingHeadView ivHead, ImageView ivNo
        , LinearLayout rlGift, TextView tvNo, TextView tvValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flNo = flNo;
        this.ivGift = ivGift;
        this.ivHead = ivHead;
        this.ivNo = ivNo;
        this.rlGift = rlGift;
        this.tvNo = tvNo;
        this.tvValue = tvValue;
    }
    public abstract void setBean(@Nullable AccountPopularityResponse Bean);
    @Nullable
    public AccountPopularityResponse getBean() {
        return mBean;
    }
    /**
     * With attachToRoot false, root supplies layout parameters only.
     */
    @NonNull
    public static ItemPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPopularityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popularity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopularityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static ItemPopularityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPopularityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popularity, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPopularityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an item_popularity layout for the cast to hold.
     */
    @NonNull
    @Deprecated
    public static ItemPopularityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPopularityBinding)bind(bindingComponent, view, R.layout.item_popularity);
    }
}
