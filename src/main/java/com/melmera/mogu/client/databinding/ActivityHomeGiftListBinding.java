/*
 * Declares the typed binding for the gift list layout. It holds public handles to the included
 * toolbar binding, the RecyclerView and the SmartRefreshLayout, plus a protected bindable model
 * slot that a subclass fills through setModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_home_gift_list.
 * When no component is given, the default component from DataBindingUtil is used. A subclass
 * supplies the views through the constructor and decides how the model reaches the views.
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

public abstract class ActivityHomeGiftListBinding extends ViewDataBinding {
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshGift;

  @Bindable
  protected com.melmera.mogu.client.module.main.model.HomeGiftListViewModel mModel;

  protected ActivityHomeGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvGiftList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // go through this binding.
    setContainedBinding(this.includeTitle);
    this.rvGiftList = rvGiftList;
    this.smartRefreshGift = smartRefreshGift;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.main.model.HomeGiftListViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.main.model.HomeGiftListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityHomeGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityHomeGiftListBinding>inflateInternal(inflater, R.layout.activity_home_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the view is inflated detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityHomeGiftListBinding>inflateInternal(inflater, R.layout.activity_home_gift_list, null, false, component);
  }

  public static ActivityHomeGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_home_gift_list for the lookup to yield this
    // type.
    return (ActivityHomeGiftListBinding)bind(component, view, R.layout.activity_home_gift_list);
  }
}
