/*
 * Base type for the bind-three screen binding: it holds the included toolbar binding, the title
 * TextView and the bindable BindThreeViewModel, and offers static inflate and bind factories that
 * all resolve to R.layout.activity_bind_three.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.BindThreeViewModel;

public abstract class ActivityBindThreeBinding extends ViewDataBinding {

    @NonNull
    public final CommonToolbarBinding includeTitle;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected BindThreeViewModel mModel;

    /**
     * setContainedBinding links the included toolbar binding to this one as its parent binding.
     */
    protected ActivityBindThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonToolbarBinding IncludeTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = IncludeTitle;
        setContainedBinding(this.includeTitle);
        this.tvTitle = tvTitle;
    }

    @Nullable
    public BindThreeViewModel getModel() {
        return mModel;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setModel(@Nullable BindThreeViewModel Model);

    @NonNull
    public static ActivityBindThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's binding class is this type.
        return (ActivityBindThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_three, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return (ActivityBindThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_three, null, false, component);
    }

    public static ActivityBindThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_bind_three.
        return (ActivityBindThreeBinding) bind(component, view, R.layout.activity_bind_three);
    }
}
