/*
 * Holds the typed reference to the rvContinue list of the activity_continue layout and two
 * bindable variables, a ContinueViewModel and the ContinueActivity. The static inflate overloads
 * build the view tree from that layout, and the bind overloads wrap an existing one; both go
 * through ViewDataBinding and use DataBindingUtil's default component when none is passed. Both
 * setters are abstract, so the concrete subclass decides how each variable flags views for
 * rebinding.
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

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.activity.ContinueActivity;
import com.melmera.mogu.client.module.activities.model.ContinueViewModel;

public abstract class ActivityContinueBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContinue;

    /**
     * Returned by getModel; null until setModel runs.
     */
    @Bindable
    protected ContinueViewModel mModel;

    /**
     * Lets the layout send clicks to methods of the activity; null until setActivity runs.
     */
    @Bindable
    protected ContinueActivity mActivity;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it may track for this
     * layout.
     */
    protected ActivityContinueBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContinue = rvContinue;
    }

    public abstract void setModel(@Nullable ContinueViewModel model);

    @Nullable
    public ContinueViewModel getModel() {
        return mModel;
    }
    public abstract void setActivity(@Nullable ContinueActivity activity);

    @Nullable
    public ContinueActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers can avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_continue under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityContinueBinding>inflateInternal(inflater, R.layout.activity_continue, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContinueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the new tree stays detached.
        return ViewDataBinding.<ActivityContinueBinding>inflateInternal(inflater, R.layout.activity_continue, null, false, component);
    }

    public static ActivityContinueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContinueBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast straight to this type, so the view must come from activity_continue.
        return (ActivityContinueBinding)bind(component, view, R.layout.activity_continue);
    }
}
