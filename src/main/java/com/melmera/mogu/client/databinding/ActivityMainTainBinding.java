/*
 * Typed binding for the activity_main_tain layout. It exposes no view handles, only a bindable
 * MainTainActivity slot that a subclass sets through setModel. The static inflate and bind methods
 * pass that layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityMainTainBinding extends ViewDataBinding {
  /**
   * Null until setModel runs, and getModel returns it as stored.
   */
  @Bindable
  protected com.melmera.mogu.client.module.main.activity.MainTainActivity mModel;

  protected ActivityMainTainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.main.activity.MainTainActivity model);

  @Nullable
  public com.melmera.mogu.client.module.main.activity.MainTainActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainTainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTainBinding>inflateInternal(inflater, R.layout.activity_main_tain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainTainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityMainTainBinding>inflateInternal(inflater, R.layout.activity_main_tain, null, false, component);
  }

  public static ActivityMainTainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_main_tain for this cast to succeed.
    return (ActivityMainTainBinding)bind(component, view, R.layout.activity_main_tain);
  }
}
