/*
 * Abstract binding for the fragment_fans_list layout, exposing the fans RecyclerView, its
 * empty-state view and a refresh container. It also holds three bindable slots: a
 * FansListFragment, a FansListAdapter and a FansListViewModel. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that single layout, so the
 * returned object comes from the binding component lookup and is used through this type. Every
 * setter is abstract and implemented by the subclass, while the matching getters only read the
 * protected fields and return null until their setter runs.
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

import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.adapter.FansListAdapter;
import com.melmera.mogu.client.module.mine.fragment.FansListFragment;
import com.melmera.mogu.client.module.mine.model.FansListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFansListBinding extends ViewDataBinding {
    @NonNull
    public final FEmptyView femptyViewFans;
    @NonNull
    public final RecyclerView rlFans;
    @NonNull
    public final SmartRefreshLayout smartRefreshFans;
    /**
     * These three slots are filled only through the abstract setters; whether a change reaches the
     * views depends on the subclass.
     */
    @Bindable
    protected FansListFragment mFragment;
    @Bindable
    protected FansListAdapter mAdapter;
    @Bindable
    protected FansListViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass asks the base class to
     * track; the three views come in already found in the inflated tree.
     */
    protected FragmentFansListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FEmptyView femptyViewFans, RecyclerView rlFans,
                                      SmartRefreshLayout smartRefreshFans) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femptyViewFans = femptyViewFans;
        this.rlFans = rlFans;
        this.smartRefreshFans = smartRefreshFans;
    }

    public abstract void setFragment(@Nullable FansListFragment fragment);

    @Nullable
    public FansListFragment getFragment() {
        return mFragment;
    }

    public abstract void setAdapter(@Nullable FansListAdapter adapter);

    @Nullable
    public FansListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setModel(@Nullable FansListViewModel model);

    @Nullable
    public FansListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component held by DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        // attachToRoot true adds the new hierarchy to root; false uses root only to build layout
        // params.
        return ViewDataBinding.<FragmentFansListBinding>inflateInternal(inflater, R.layout.fragment_fans_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component as the three-argument overload, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFansListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so no parent layout params are
        // applied.
        return ViewDataBinding.<FragmentFansListBinding>inflateInternal(inflater, R.layout.fragment_fans_list, null, false, component);
    }

    public static FragmentFansListBinding bind(@NonNull View view) {
        // Delegates with the default component, the same one the inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFansListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_fans_list hierarchy.
        return (FragmentFansListBinding) bind(component, view, R.layout.fragment_fans_list);
    }
}
