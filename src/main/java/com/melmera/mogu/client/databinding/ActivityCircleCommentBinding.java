/*
 * Holds typed handles to the circle comment screen's views and a slot for its
 * CircleCommentViewModel, with setModel left to a concrete subclass. The static inflate overloads
 * load R.layout.activity_circle_comment, optionally into a parent. The bind overloads wrap a view
 * already inflated from that layout. Every factory casts the base class's result to this type.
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
import com.melmera.mogu.client.module.circle.model.CircleCommentViewModel;

@SuppressWarnings("unused")
public abstract class ActivityCircleCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRvComment;
    @NonNull
    public final TextView navLeftText;
    @NonNull
    public final TextView navRightTextButton;
    @NonNull
    public final TextView nikeName;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected CircleCommentViewModel mModel;
    protected ActivityCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRvComment, TextView navLeftText, TextView navRightTextButton
        , TextView nikeName, Toolbar toolbar
    ) {
        // The views are looked up by the subclass before this constructor runs, and each is stored
        // once; none of these fields changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.mRvComment = mRvComment;
        this.navLeftText = navLeftText;
        this.navRightTextButton = navRightTextButton;
        this.nikeName = nikeName;
        this.toolbar = toolbar;
    }
    public abstract void setModel(@Nullable CircleCommentViewModel Model);
    @Nullable
    public CircleCommentViewModel getModel() {
        // Returns null until setModel has been called.
        return mModel;
    }

    @NonNull
    public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates using whatever default component DataBindingUtil holds. When attachToParent is
        // true, the root is added to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ActivityCircleCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_comment, parent, attachToParent, component));
    }
    @NonNull
    public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is returned detached, and its layout params are not resolved
        // against a container.
        return ((ActivityCircleCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle_comment, null, false, component));
    }
    public static ActivityCircleCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCircleCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_circle_comment, since the cast assumes the base class
        // returns a binding for that layout.
        return (ActivityCircleCommentBinding)bind(component, view, R.layout.activity_circle_comment);
    }
}
