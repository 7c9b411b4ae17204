/*
 * Holds typed references to the views of the activity_circle_tiezi layout: the recycler list,
 * three text views, the refresh container and the toolbar, plus the CircleTieziViewModel currently
 * bound to them. The static inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that is already inflated. Each path ends in ViewDataBinding, using
 * DataBindingUtil's default component when the caller passes none. setModel is abstract, so the
 * concrete subclass decides how a new model marks views for rebinding.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleTieziViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCircleTieziBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRvTiezi;

    @NonNull
    public final TextView navLeftText;

    @NonNull
    public final TextView navRightTextButton;

    @NonNull
    public final TextView nikeName;

    @NonNull
    public final SmartRefreshLayout smartRefreshTiezi;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Written only through the abstract setModel; getModel returns it and may return null until a
     * model is assigned.
     */
    @Bindable
    protected CircleTieziViewModel mModel;

    /**
     * Stores the view references that the subclass located; _localFieldCount tells ViewDataBinding
     * how many observable fields this layout may track.
     */
    protected ActivityCircleTieziBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRvTiezi, TextView navLeftText, TextView navRightTextButton, TextView nikeName, SmartRefreshLayout smartRefreshTiezi, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRvTiezi = mRvTiezi;
        this.navLeftText = navLeftText;
        this.navRightTextButton = navRightTextButton;
        this.nikeName = nikeName;
        this.smartRefreshTiezi = smartRefreshTiezi;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable CircleTieziViewModel model);

    @Nullable
    public CircleTieziViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityCircleTieziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so ordinary callers never have to use the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCircleTieziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_circle_tiezi under root, attaching it only when attachToRoot is true,
        // and returns the binding the library creates for that layout.
        return ViewDataBinding.<ActivityCircleTieziBinding>inflateInternal(inflater, R.layout.activity_circle_tiezi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCircleTieziBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCircleTieziBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return ViewDataBinding.<ActivityCircleTieziBinding>inflateInternal(inflater, R.layout.activity_circle_tiezi, null, false, component);
    }

    public static ActivityCircleTieziBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCircleTieziBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_circle_tiezi, because the result is cast straight to
        // this binding type.
        return (ActivityCircleTieziBinding)bind(component, view, R.layout.activity_circle_tiezi);
    }
}
