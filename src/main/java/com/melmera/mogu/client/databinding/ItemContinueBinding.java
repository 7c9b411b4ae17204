/*
 * Declares the binding type for the item_continue layout. It exposes no view fields: only a
 * bindable ContinueBean with its getter and abstract setter, plus static inflate and bind
 * factories. Every factory resolves to R.layout.item_continue, either through inflateInternal or
 * through the superclass bind.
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
import com.melmera.mogu.client.module.activities.bean.ContinueBean;

public abstract class ItemContinueBinding extends ViewDataBinding {
  /**
   * Null until setBean is called; getBean returns this reference unchanged.
   */
  @Bindable
  protected ContinueBean mBean;

  /**
   * Takes no view arguments, so callers reach the layout only through the root view.
   */
  protected ItemContinueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ContinueBean bean);

  @Nullable
  public ContinueBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemContinueBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContinueBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemContinueBinding>inflateInternal(inflater, R.layout.item_continue, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemContinueBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ItemContinueBinding>inflateInternal(inflater, R.layout.item_continue, null, false, bindingComponent);
  }

  public static ItemContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContinueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result, so the view should come from item_continue.
    return (ItemContinueBinding)bind(bindingComponent, view, R.layout.item_continue);
  }
}
