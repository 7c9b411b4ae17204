/*
 * Abstract binding for the fragment_check_list layout. It exposes the rVCheckList RecyclerView and
 * holds a CheckListFragment reference in mFragment, which a subclass assigns. The inflate and bind
 * overloads resolve R.layout.fragment_check_list through ViewDataBinding. Those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.melmera.mogu.client.module.main.fragment.CheckListFragment;

public abstract class FragmentCheckListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rVCheckList;
    @Bindable
    protected CheckListFragment mFragment;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected FragmentCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rVCheckList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rVCheckList = rVCheckList;
    }

    public abstract void setFragment(@Nullable CheckListFragment fragment);

    @Nullable
    public CheckListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater's rules for adding the inflated root to root.
        return ViewDataBinding.<FragmentCheckListBinding>inflateInternal(inflater, R.layout.fragment_check_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment, so no parent layout parameters are applied.
        return ViewDataBinding.<FragmentCheckListBinding>inflateInternal(inflater, R.layout.fragment_check_list, null, false, component);
    }

    public static FragmentCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_check_list layout for the cast to hold.
        return (FragmentCheckListBinding)bind(component, view, R.layout.fragment_check_list);
    }
}
