/*
 * Declares the typed binding for layout item_im_join_party: it holds the party image, join address
 * and join time views, plus the bound SelectJoinedPartyResponse, which subclasses store through
 * setResponse. The static inflate and bind methods turn the layout or an existing view into a
 * binding, and the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;

public abstract class ItemImJoinPartyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemPartyImage;
    @NonNull
    public final TextView tvItemJoinAddress;
    @NonNull
    public final TextView tvItemJoinTime;
    /**
     * Read by getResponse and written by the subclass's setter; null until setResponse is called.
     */
    @Bindable
    protected SelectJoinedPartyResponse mResponse;

    /**
     * The views arrive already cast from the layout's bindings array, and _localFieldCount is
     * passed unchanged to ViewDataBinding as the number of observable fields to track.
     */
    protected ItemImJoinPartyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivItemPartyImage
            , TextView tvItemJoinAddress
            , TextView tvItemJoinTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemPartyImage = ivItemPartyImage;
        this.tvItemJoinAddress = tvItemJoinAddress;
        this.tvItemJoinTime = tvItemJoinTime;
    }

    public abstract void setResponse(@Nullable SelectJoinedPartyResponse Response);

    @Nullable
    public SelectJoinedPartyResponse getResponse() {
        return mResponse;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemImJoinPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImJoinPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemImJoinPartyBinding>inflateInternal(inflater, R.layout.item_im_join_party, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    @NonNull
    public static ItemImJoinPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImJoinPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemImJoinPartyBinding>inflateInternal(inflater, R.layout.item_im_join_party, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_im_join_party layout; the result is cast to
     * this type.
     */
    public static ItemImJoinPartyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImJoinPartyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemImJoinPartyBinding) bind(component, view, R.layout.item_im_join_party);
    }
}
