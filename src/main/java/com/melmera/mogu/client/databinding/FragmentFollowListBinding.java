/*
 * Abstract binding for the fragment_follow_list layout, exposing the follow RecyclerView, an
 * empty-state view and a refresh container. It also holds bindable slots for a FollowListFragment,
 * a FollowListAdapter and a FollowViewModel. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with that layout, so the concrete binding comes from the
 * component lookup and callers work through this abstract type. The three setters are abstract,
 * and each getter only reads its protected field, giving null until the matching setter has run.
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
import com.melmera.mogu.client.module.mine.adapter.FollowListAdapter;
import com.melmera.mogu.client.module.mine.fragment.FollowListFragment;
import com.melmera.mogu.client.module.mine.model.FollowViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowListBinding extends ViewDataBinding {
    @NonNull
    public final FEmptyView femptyViewFollow;
    @NonNull
    public final RecyclerView rlFollow;
    @NonNull
    public final SmartRefreshLayout smartRefreshFollow;
    /**
     * These slots change only through the abstract setters; whether a change reaches the views
     * depends on the subclass.
     */
    @Bindable
    protected FollowListFragment mFragment;
    @Bindable
    protected FollowListAdapter mAdapter;
    @Bindable
    protected FollowViewModel mModel;

    /**
     * _localFieldCount is how many observable slots the subclass asks the base class to manage;
     * the views are passed in already located in the inflated tree.
     */
    protected FragmentFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FEmptyView femptyViewFollow, RecyclerView rlFollow,
                                        SmartRefreshLayout smartRefreshFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femptyViewFollow = femptyViewFollow;
        this.rlFollow = rlFollow;
        this.smartRefreshFollow = smartRefreshFollow;
    }

    public abstract void setFragment(@Nullable FollowListFragment fragment);

    @Nullable
    public FollowListFragment getFragment() {
        return mFragment;
    }

    public abstract void setAdapter(@Nullable FollowListAdapter adapter);

    @Nullable
    public FollowListAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setModel(@Nullable FollowViewModel model);

    @Nullable
    public FollowViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // attachToRoot true makes root the parent of the new hierarchy; false uses root only for
        // layout params.
        return ViewDataBinding.<FragmentFollowListBinding>inflateInternal(inflater, R.layout.fragment_follow_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
        // params.
        return ViewDataBinding.<FragmentFollowListBinding>inflateInternal(inflater, R.layout.fragment_follow_list, null, false, component);
    }

    public static FragmentFollowListBinding bind(@NonNull View view) {
        // Delegates with the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_follow_list hierarchy.
        return (FragmentFollowListBinding) bind(component, view, R.layout.fragment_follow_list);
    }
}
