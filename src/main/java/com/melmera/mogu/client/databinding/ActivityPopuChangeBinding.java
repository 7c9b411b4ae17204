/*
 * Typed handle for the activity_popu_change layout, holding the refresh layout, its list and the
 * title bar, plus a bindable PopuChangeViewModel whose setter subclasses supply. Every static
 * inflate and bind method funnels into ViewDataBinding, and the short forms fill in
 * DataBindingUtil's default component. The layout resource decides which concrete binding class is
 * built.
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
import com.melmera.mogu.client.module.mine.model.PopuChangeViewModel;
import com.next.easytitlebar.view.EasyTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPopuChangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EasyTitleBar titlebar;

  /**
   * Backs getModel. The concrete class's setModel decides whether setting it refreshes anything.
   */
  @Bindable
  protected PopuChangeViewModel mModel;

  /**
   * The view fields are final and filled once, from views the subclass has already located.
   */
  protected ActivityPopuChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, EasyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  public abstract void setModel(@Nullable PopuChangeViewModel model);

  @Nullable
  public PopuChangeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPopuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopuChangeBinding>inflateInternal(inflater, R.layout.activity_popu_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopuChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant: inflates with no root and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopuChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPopuChangeBinding>inflateInternal(inflater, R.layout.activity_popu_change, null, false, component);
  }

  @NonNull
  public static ActivityPopuChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopuChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id selects the
    // implementation.
    return (ActivityPopuChangeBinding)bind(component, view, R.layout.activity_popu_change);
  }
}
