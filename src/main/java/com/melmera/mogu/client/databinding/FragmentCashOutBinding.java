/*
 * Abstract binding for the fragment_cash_out layout. It exposes an empty-state view, the rvOrder
 * list and a SmartRefreshLayout, and it holds a CashOutViewModel in mModel for a subclass to bind.
 * The inflate and bind overloads all resolve R.layout.fragment_cash_out through ViewDataBinding.
 * Those without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.melmera.mogu.client.module.mine.model.CashOutViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCashOutBinding extends ViewDataBinding {
    @NonNull
    public final FEmptyView femptyCashOut;
    @NonNull
    public final RecyclerView rvOrder;
    @NonNull
    public final SmartRefreshLayout smartRefreshCashout;
    @Bindable
    protected CashOutViewModel mModel;

    /**
     * _localFieldCount is 0 from FragmentCashOutBindingImpl, so this layout observes no fields.
     */
    protected FragmentCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount, FEmptyView femptyCashOut, RecyclerView rvOrder, SmartRefreshLayout smartRefreshCashout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femptyCashOut = femptyCashOut;
        this.rvOrder = rvOrder;
        this.smartRefreshCashout = smartRefreshCashout;
    }

    public abstract void setModel(@Nullable CashOutViewModel model);

    @Nullable
    public CashOutViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is false, the parent only supplies layout
        // parameters.
        return ViewDataBinding.<FragmentCashOutBinding>inflateInternal(inflater, R.layout.fragment_cash_out, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attachment, so the root gets no parent layout parameters.
        return ViewDataBinding.<FragmentCashOutBinding>inflateInternal(inflater, R.layout.fragment_cash_out, null, false, component);
    }

    public static FragmentCashOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCashOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_cash_out layout for the cast to hold.
        return (FragmentCashOutBinding)bind(component, view, R.layout.fragment_cash_out);
    }
}
