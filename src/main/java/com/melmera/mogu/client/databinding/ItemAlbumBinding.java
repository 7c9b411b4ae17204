/*
 * Declares the ivPhoton reference and the bean variable for the item_album layout, with static
 * factories that inflate it or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overload that does the work, and the
 * concrete subclass implements setBean.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.network.response.PhotoAlbumResponse;

public abstract class ItemAlbumBinding extends ViewDataBinding {

    @Bindable
    protected PhotoAlbumResponse mBean;

    @NonNull
    public final android.widget.ImageView ivPhoton;

    protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPhoton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoton = ivPhoton;
    }

    public abstract void setBean(@Nullable PhotoAlbumResponse Bean);
    public @Nullable PhotoAlbumResponse getBean() {
        return mBean;
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new item view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, com.melmera.mogu.client.R.layout.item_album, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so no parent layout parameters apply.
        return androidx.databinding.ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, com.melmera.mogu.client.R.layout.item_album, null, false, component);
    }
    public static ItemAlbumBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_album layout.
        return (ItemAlbumBinding)bind(component, view, com.melmera.mogu.client.R.layout.item_album);
    }
}
