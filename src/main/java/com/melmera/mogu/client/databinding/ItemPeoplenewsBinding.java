/*
 * Serves as the base binding for the R.layout.item_peoplenews layout. It exposes no child views,
 * only the root and a PeopleNewsBean slot. The static inflate and bind overloads all resolve to
 * ViewDataBinding with that layout id, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). setBean is left to the subclass, and getBean returns
 * whatever that subclass stored, possibly null.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.bean.PeopleNewsBean;

public abstract class ItemPeoplenewsBinding extends ViewDataBinding {
    /**
     * Holds the bean last stored by the subclass's setBean.
     */
    @Bindable
    protected PeopleNewsBean mBean;
    /**
     * Takes no view references beyond the root.
     */
    protected ItemPeoplenewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(@Nullable PeopleNewsBean Bean);
    @Nullable
    public PeopleNewsBean getBean() {
        return mBean;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and does not receive the
     * inflated view.
     */
    @NonNull
    public static ItemPeoplenewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPeoplenewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPeoplenewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_peoplenews, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPeoplenewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    @NonNull
    @Deprecated
    public static ItemPeoplenewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPeoplenewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_peoplenews, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPeoplenewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an item_peoplenews layout for the cast to hold.
     */
    @NonNull
    @Deprecated
    public static ItemPeoplenewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPeoplenewsBinding)bind(bindingComponent, view, R.layout.item_peoplenews);
    }
}
