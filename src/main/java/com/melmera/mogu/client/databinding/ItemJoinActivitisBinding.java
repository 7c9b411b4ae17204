/*
 * Declares the typed binding for layout item_join_activitis, which exposes no view fields and
 * carries a single JoinActivitisBean variable. Subclasses implement setBean, getBean returns the
 * stored bean, and the static inflate and bind methods create the binding from the layout or from
 * an already inflated view. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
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

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.bean.JoinActivitisBean;

public abstract class ItemJoinActivitisBinding extends ViewDataBinding {
    /**
     * Null until setBean stores a bean; getBean returns whatever is stored.
     */
    @Bindable
    protected JoinActivitisBean mBean;

    /**
     * Only the root view is passed; this type keeps no other view references.
     */
    protected ItemJoinActivitisBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBean(@Nullable JoinActivitisBean Bean);

    @Nullable
    public JoinActivitisBean getBean() {
        return mBean;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemJoinActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJoinActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJoinActivitisBinding>inflateInternal(inflater, R.layout.item_join_activitis, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * view.
     */
    @NonNull
    public static ItemJoinActivitisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJoinActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemJoinActivitisBinding>inflateInternal(inflater, R.layout.item_join_activitis, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_join_activitis layout; the result is cast to
     * this type.
     */
    public static ItemJoinActivitisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJoinActivitisBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJoinActivitisBinding) bind(component, view, R.layout.item_join_activitis);
    }
}
