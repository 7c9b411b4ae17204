/*
 * Abstract binding for the fragment_circle_group layout, holding final references to an
 * empty-state view, the circle-group RecyclerView and a refresh container, plus one bindable
 * CircleGroupViewModel slot. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with fragment_circle_group. The concrete object returned
 * therefore comes from the binding component lookup, and callers use it only through this type.
 * Subclasses must implement setModel, and getModel only reads the protected field that they write.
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
import com.melmera.mogu.client.module.circle.model.CircleGroupViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleGroupBinding extends ViewDataBinding {
    @NonNull
    public final FEmptyView femptyGiftOrder;
    @NonNull
    public final RecyclerView mRvCircleGroup;
    @NonNull
    public final SmartRefreshLayout smartRefreshCircle;
    /**
     * Written only by the subclass's setModel; getModel returns the last value set, or null before
     * any call.
     */
    @Bindable
    protected CircleGroupViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will listen on;
     * the three views arrive already located in the inflated hierarchy.
     */
    protected FragmentCircleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FEmptyView femptyGiftOrder, RecyclerView mRvCircleGroup,
                                         SmartRefreshLayout smartRefreshCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femptyGiftOrder = femptyGiftOrder;
        this.mRvCircleGroup = mRvCircleGroup;
        this.smartRefreshCircle = smartRefreshCircle;
    }

    public abstract void setModel(@Nullable CircleGroupViewModel model);

    @Nullable
    public CircleGroupViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCircleGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentCircleGroupBinding>inflateInternal(inflater, R.layout.fragment_circle_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCircleGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCircleGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so no parent layout params are
        // applied to the root view.
        return ViewDataBinding.<FragmentCircleGroupBinding>inflateInternal(inflater, R.layout.fragment_circle_group, null, false, component);
    }

    public static FragmentCircleGroupBinding bind(@NonNull View view) {
        // Delegates with the same default component the inflate overloads use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCircleGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_circle_group hierarchy.
        return (FragmentCircleGroupBinding)bind(component, view, R.layout.fragment_circle_group);
    }
}
