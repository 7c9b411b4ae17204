/*
 * Abstract binding for the fragment_album layout. It exposes an empty-state view, a nested
 * CommonToolbarBinding, a RecyclerView and a SmartRefreshLayout, and it holds an AlbumViewModel in
 * mModel for a subclass to bind. The inflate and bind overloads resolve R.layout.fragment_album
 * through ViewDataBinding. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.AlbumViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
    @NonNull
    public final FEmptyView femptyGiftOrder;
    /**
     * The binding of the included common_toolbar layout. It is not a plain view, so its bindings
     * run through this parent.
     */
    @NonNull
    public final CommonToolbarBinding include;
    @NonNull
    public final RecyclerView rvCircleAll;
    @NonNull
    public final SmartRefreshLayout smartRefreshCircle;
    @Bindable
    protected AlbumViewModel mModel;

    protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, FEmptyView femptyGiftOrder, CommonToolbarBinding include, RecyclerView rvCircleAll, SmartRefreshLayout smartRefreshCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femptyGiftOrder = femptyGiftOrder;
        this.include = include;
        // Registers include as a child binding, so its pending work is tied to this binding's
        // lifecycle and rebind scheduling.
        setContainedBinding(this.include);
        this.rvCircleAll = rvCircleAll;
        this.smartRefreshCircle = smartRefreshCircle;
    }

    public abstract void setModel(@Nullable AlbumViewModel model);

    @Nullable
    public AlbumViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Does the actual inflation. attachToRoot follows LayoutInflater's meaning.
        return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment, so no parent layout parameters are applied.
        return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
    }

    public static FragmentAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_album layout for the cast to hold.
        return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
    }
}
