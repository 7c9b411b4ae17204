/*
 * Declares the view references and the bean slot for the R.layout.item_pay_bill layout, along with
 * the static ways to obtain a binding for it. Every inflate and bind variant ends in
 * ViewDataBinding.inflateInternal or bind with that layout, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The four view fields are assigned once
 * in the constructor by the concrete subclass. That subclass also implements setBean to store the
 * bean and schedule a rebind.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

public abstract class ItemPayBillBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView17;
    @NonNull
    public final Switch switchTreat;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    /**
     * Holds the bean last passed to setBean; getBean reads it and may return null.
     */
    @Bindable
    protected FindPartyAccountResponse mBean;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass below
     * passes 0.
     */
    protected ItemPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView17, Switch switchTreat, TextView textView30, TextView textView31
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView17 = imageView17;
        this.switchTreat = switchTreat;
        this.textView30 = textView30;
        this.textView31 = textView31;
    }
    public abstract void setBean(@Nullable FindPartyAccountResponse Bean);
    @Nullable
    public FindPartyAccountResponse getBean() {
        return mBean;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static ItemPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemPayBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_bill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPayBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static ItemPayBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemPayBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_bill, null, false, bindingComponent);
    }
    @NonNull
    public static ItemPayBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view must be the root of an item_pay_bill layout for the cast to the binding type to hold.
     */
    @NonNull
    @Deprecated
    public static ItemPayBillBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemPayBillBinding)bind(bindingComponent, view, R.layout.item_pay_bill);
    }
}
