/*
 * Declares the tvLabel reference and the data variable for the item_area layout, with static
 * factories that inflate it or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overload that calls inflateInternal or
 * bind with the layout id. The concrete subclass implements setData.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAreaBinding extends ViewDataBinding {

    @Bindable
    protected com.melmera.mogu.client.module.activities.model.AreaItemViewModel mData;

    @NonNull
    public final android.widget.TextView tvLabel;

    protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabel
    ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setData(@Nullable com.melmera.mogu.client.module.activities.model.AreaItemViewModel Data);
    public @Nullable com.melmera.mogu.client.module.activities.model.AreaItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated item is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, com.melmera.mogu.client.R.layout.item_area, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, com.melmera.mogu.client.R.layout.item_area, null, false, component);
    }
    public static ItemAreaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_area layout.
        return (ItemAreaBinding)bind(component, view, com.melmera.mogu.client.R.layout.item_area);
    }
}
