/*
 * Holds direct references to the browser screen's views (toolbar, loading view, back icon, title
 * text and a CustomWebView) with no bindable variables, and offers static inflate and bind
 * factories that all resolve to R.layout.activity_brower.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.brower.activity.CustomWebView;

public abstract class ActivityBrowerBinding extends ViewDataBinding {

    @NonNull
    public final CustomWebView webView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar browerToolbar;
    @NonNull
    public final View layoutLoading;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TextView titleName;

    /**
     * Parameter order differs from field order: toolbar, loading view, back icon, title, then web
     * view. Subclasses must pass the views in this order.
     */
    protected ActivityBrowerBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar browerToolbar, View layoutLoading, ImageView titleBack, TextView titleName, CustomWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browerToolbar = browerToolbar;
        this.layoutLoading = layoutLoading;
        this.titleBack = titleBack;
        this.titleName = titleName;
        this.webView = webView;
    }

    @NonNull
    public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes activity_brower's binding class is this type.
        return (ActivityBrowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_brower, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return (ActivityBrowerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_brower, null, false, component);
    }

    public static ActivityBrowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrowerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_brower.
        return (ActivityBrowerBinding) bind(component, view, R.layout.activity_brower);
    }
}
