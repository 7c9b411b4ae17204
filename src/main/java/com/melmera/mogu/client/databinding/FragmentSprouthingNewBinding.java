/*
 * Declares the RecyclerView reference and the model variable for the fragment_sprouthing_new
 * layout, and offers static factories that inflate that layout or bind an existing view to it.
 * Each factory without a component argument passes DataBindingUtil's default component to the
 * matching deprecated overload, which calls inflateInternal or bind with the layout id. The
 * concrete subclass supplies setModel.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSprouthingNewBinding extends ViewDataBinding {

    @Bindable
    protected com.melmera.mogu.client.module.main.model.SprouthingNewViewModel mModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSprouthingNew;

    protected FragmentSprouthingNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSprouthingNew
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSprouthingNew = rvSprouthingNew;
    }

    public abstract void setModel(@Nullable com.melmera.mogu.client.module.main.model.SprouthingNewViewModel Model);
    public @Nullable com.melmera.mogu.client.module.main.model.SprouthingNewViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentSprouthingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSprouthingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentSprouthingNewBinding>inflateInternal(inflater, com.melmera.mogu.client.R.layout.fragment_sprouthing_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSprouthingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSprouthingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout parameters apply.
        return androidx.databinding.ViewDataBinding.<FragmentSprouthingNewBinding>inflateInternal(inflater, com.melmera.mogu.client.R.layout.fragment_sprouthing_new, null, false, component);
    }
    public static FragmentSprouthingNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSprouthingNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_sprouthing_new layout.
        return (FragmentSprouthingNewBinding)bind(component, view, com.melmera.mogu.client.R.layout.fragment_sprouthing_new);
    }
}
