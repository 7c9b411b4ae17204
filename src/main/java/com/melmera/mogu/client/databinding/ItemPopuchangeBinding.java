/*
 * Declares the view references and the GiftGiveLogResponse slot for the item_popuchange layout: a
 * MoRingHeadView head, two LinearLayout containers and six TextViews. The constructor receives
 * each view from the subclass, which has already located it, and stores it in a public final field
 * so callers can reach it directly. Every static inflate and bind overload delegates to
 * ViewDataBinding with R.layout.item_popuchange, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent(). setBean is implemented by the subclass.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.view.MoRingHeadView;
import com.melmera.mogu.client.network.response.GiftGiveLogResponse;

public abstract class ItemPopuchangeBinding extends ViewDataBinding {
    @NonNull
    public final MoRingHeadView ivHead;
    @NonNull
    public final LinearLayout llAttributeValue;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final TextView tvGive;
    @NonNull
    public final TextView tvGiveType;
    @NonNull
    public final TextView tvGiveValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPopuValue;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the last bean given to setBean; getBean may return null.
     */
    @Bindable
    protected GiftGiveLogResponse mBean;
    /**
     * Parameters follow alphabetical field-name order, and the subclass casts its bindings entries
     * to match. Reordering either side would assign views to the wrong fields.
     */
    protected ItemPopuchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MoRingHeadView ivHead, LinearLayout llAttributeValue, LinearLayout llName, TextView tvGive
        , TextView tvGiveType, TextView tvGiveValue, TextView tvName, TextView tvPopuValue
        , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.llAttributeValue = llAttributeValue;
        this.llName = llName;
        this.tvGive = tvGive;
        this.tvGiveType = tvGiveType;
        this.tvGiveValue = tvGiveValue;
        this.tvName = tvName;
        this.tvPopuValue = tvPopuValue;
        this.tvTime = tvTime;
    }
    public abstract void setBean(@Nullable GiftGiveLogResponse Bean);
    @Nullable
    public GiftGiveLogResponse getBean() {
        return mBean;
    }
    /**
     * With attachToRoot false, root only lends its layout parameters.
     */
    @NonNull
    public static ItemPopuchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPopuchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPopuchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popuchange, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPopuchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static ItemPopuchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPopuchangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popuchange, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPopuchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an item_popuchange layout for the cast to hold.
     */
    @NonNull
    @Deprecated
    public static ItemPopuchangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPopuchangeBinding)bind(bindingComponent, view, R.layout.item_popuchange);
    }
}
