/*
 * Declares typed handles to the circle screen's views and a slot for its CircleViewModel, and
 * leaves model binding to a concrete subclass. The protected constructor receives views that the
 * subclass has already looked up and stores each one once. The static inflate and bind methods
 * resolve R.layout.activity_circle through ViewDataBinding and cast the result to this type. The
 * included details header is kept as its own binding object and registered as contained, so this
 * binding can drive it.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleViewModel;

@SuppressWarnings("unused")
public abstract class ActivityCircleBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton NavigationViewFABtn;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ImageView ivBack;
    /**
     * This is a nested binding, not a view. Its root view sits inside this layout, and its
     * bindings are run through the parent.
     */
    @NonNull
    public final LayoutCircleDetailsHeadBinding layoutDetailsHead;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected CircleViewModel mModel;
    protected ActivityCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton NavigationViewFABtn, AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivBack
        , LayoutCircleDetailsHeadBinding layoutDetailsHead, DslTabLayout tabLayout
        , Toolbar toolBar, TextView tvTitle, ViewPager viewPager
    ) {
        // _localFieldCount tells the base class how many observable slots to track for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.NavigationViewFABtn = NavigationViewFABtn;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.ivBack = ivBack;
        this.layoutDetailsHead = layoutDetailsHead;
        // Registering the include as contained makes this binding its parent, so the header is
        // driven through this binding's rebind passes instead of acting as a standalone binding.
        setContainedBinding(this.layoutDetailsHead);
        this.tabLayout = tabLayout;
        this.toolBar = toolBar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }
    public abstract void setModel(@Nullable CircleViewModel Model);
    @Nullable
    public CircleViewModel getModel() {
        // Returns whatever setModel last stored, which is null before the first call.
        return mModel;
    }

    @NonNull
    public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil. When attachToParent is true, the
        // inflated root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on activity_circle producing a binding of this type; any other layout
        // would raise ClassCastException here.
        return ((ActivityCircleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle, parent, attachToParent, component));
    }
    @NonNull
    public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is returned detached and its layout params are not resolved
        // against a container.
        return ((ActivityCircleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle, null, false, component));
    }
    public static ActivityCircleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCircleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_circle, since the cast assumes the base
        // class returns a binding for that layout.
        return (ActivityCircleBinding)bind(component, view, R.layout.activity_circle);
    }
}
