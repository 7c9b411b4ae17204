/*
 * Declares the typed binding for the item_mine row layout. It exposes twelve views of that layout
 * as public final fields and holds two bindable variables, a MineBean and a MineLinearAdapter. It
 * has getters for both variables, but the setters are abstract, so the concrete subclass decides
 * what a change triggers. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_mine, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.adapter.MineLinearAdapter;
import com.melmera.mogu.client.module.main.bean.MineBean;

public abstract class ItemMineBinding extends ViewDataBinding {
    /**
     * Row data read by the concrete binding when it fills the views; it is protected so the
     * subclass setter can assign it.
     */
    @Bindable
    protected MineBean mBean;
    /**
     * Adapter variable kept beside the bean; this class only stores it and returns it.
     */
    @Bindable
    protected MineLinearAdapter mAdapter;
    @NonNull
    public final LinearLayout llLable;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final LinearLayout rlDynamic;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvBoutique;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final TextView viewBottomLine;
    @NonNull
    public final TextView viewCircle;
    @NonNull
    public final TextView viewTopLine;
    /**
     * The subclass passes the views it found in the inflated layout, in this fixed order, after
     * the local field count; the body only copies each one into its final field.
     */
    protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLable
        , RelativeLayout rl
        , LinearLayout rlDynamic
        , RelativeLayout rlTop
        , TextView tvBoutique
        , TextView tvContent
        , TextView tvLabel
        , TextView tvTime
        , TextView tvTop
        , TextView viewBottomLine
        , TextView viewCircle
        , TextView viewTopLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLable = llLable;
        this.rl = rl;
        this.rlDynamic = rlDynamic;
        this.rlTop = rlTop;
        this.tvBoutique = tvBoutique;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvTime = tvTime;
        this.tvTop = tvTop;
        this.viewBottomLine = viewBottomLine;
        this.viewCircle = viewCircle;
        this.viewTopLine = viewTopLine;
    }
    /**
     * Abstract so the subclass can mark its dirty bits and schedule a rebind when the bean
     * changes; getBean then returns whatever was last stored.
     */
    public abstract void setBean(@Nullable MineBean Bean);
    @Nullable
    public MineBean getBean() {
        return mBean;
    }
    public abstract void setAdapter(@Nullable MineLinearAdapter Adapter);
    @Nullable
    public MineLinearAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The component is forwarded untyped to inflateInternal together with the item_mine layout
        // id, and the result comes back typed as this binding.
        return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row is inflated without being added
        // to any parent.
        return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, null, false, component);
    }
    public static ItemMineBinding bind(@NonNull View view) {
        // For a view that was already inflated from item_mine; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.item_mine, which is the
        // layout id passed to bind.
        return (ItemMineBinding)bind(component, view, R.layout.item_mine);
    }
}
