/*
 * Holds the views of common_toolbar by id, taken in the constructor, and the ToolbarViewModel the
 * layout reads through mToolbarViewModel. setToolbarViewModel is left to a concrete subclass. The
 * inflate overloads create the layout and its binding together, and bind wraps a view that was
 * already inflated from common_toolbar. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, so the deprecated component versions are the ones
 * doing the work.
 */
package com.melmera.mogu.basic.databinding;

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

import com.melmera.mogu.basic.R;
import com.melmera.mogu.basic.base.ToolbarViewModel;

/**
 * Binding of R.layout.common_toolbar: the shared title bar (back, title, right text, two right
 * icons and a bottom line) driven by a ToolbarViewModel.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight2Icon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final View line;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvRightText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Starts null, and getToolbarViewModel returns null until the field is assigned.
     */
    @Bindable
    protected ToolbarViewModel mToolbarViewModel;

    /**
     * _localFieldCount and the view arguments are passed in by the binding machinery; each view is
     * stored once and never replaced.
     */
    protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, ImageView ivRight2Icon, ImageView ivRightIcon, View line, Toolbar toolbar,
            TextView tvRightText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRight2Icon = ivRight2Icon;
        this.ivRightIcon = ivRightIcon;
        this.line = line;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

    @Nullable
    public ToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, and root only supplies layout
        // parameters.
        return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view is returned unattached and without parent layout parameters.
        return ViewDataBinding.<CommonToolbarBinding>inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
    }

    public static CommonToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.common_toolbar.
        return (CommonToolbarBinding) bind(component, view, R.layout.common_toolbar);
    }
}
