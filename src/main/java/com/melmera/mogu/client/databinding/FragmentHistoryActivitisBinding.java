/*
 * Abstract binding for the fragment_history_activitis layout, holding the activity RecyclerView,
 * an empty-state view, a refresh container and one bindable HistoryActivitisViewModel slot. Every
 * static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout. Callers therefore receive whichever concrete binding the component lookup supplies and
 * use it through this type. setModel is left to subclasses, and getModel reads the field they set,
 * returning null before the first call.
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
import com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHistoryActivitisBinding extends ViewDataBinding {
    @NonNull
    public final FEmptyView femptyViewHistoryActivity;
    @NonNull
    public final RecyclerView rvActivity;
    @NonNull
    public final SmartRefreshLayout smartRefreshHistory;
    /**
     * Changed only through the subclass's setModel; whether the views react depends on that
     * implementation.
     */
    @Bindable
    protected HistoryActivitisViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the subclass asks the base class to
     * track; the three views arrive already found in the inflated tree.
     */
    protected FragmentHistoryActivitisBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, FEmptyView femptyViewHistoryActivity,
                                              RecyclerView rvActivity, SmartRefreshLayout smartRefreshHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femptyViewHistoryActivity = femptyViewHistoryActivity;
        this.rvActivity = rvActivity;
        this.smartRefreshHistory = smartRefreshHistory;
    }

    public abstract void setModel(@Nullable HistoryActivitisViewModel model);

    @Nullable
    public HistoryActivitisViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentHistoryActivitisBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryActivitisBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // attachToRoot true adds the hierarchy to root; false uses root only to compute layout
        // params.
        return ViewDataBinding.<FragmentHistoryActivitisBinding>inflateInternal(inflater, R.layout.fragment_history_activitis, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryActivitisBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryActivitisBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Inflates detached: with a null parent and attachToRoot false, no parent layout params
        // are applied.
        return ViewDataBinding.<FragmentHistoryActivitisBinding>inflateInternal(inflater, R.layout.fragment_history_activitis, null, false, component);
    }

    public static FragmentHistoryActivitisBinding bind(@NonNull View view) {
        // Delegates with the default component, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryActivitisBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_history_activitis hierarchy.
        return (FragmentHistoryActivitisBinding) bind(component, view, R.layout.fragment_history_activitis);
    }
}
