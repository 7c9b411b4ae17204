/*
 * Abstract base for the item_screen row binding. It holds tvLabel and the ScreenItemViewModel
 * field, and its static inflate and bind entry points all end in ViewDataBinding with
 * R.layout.item_screen. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
 * ItemScreenBindingImpl supplies setData and the view updates.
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

public abstract class ItemScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  @Bindable
  protected com.melmera.mogu.client.module.activities.model.ScreenItemViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch.
   * ItemScreenBindingImpl passes 1.
   */
  protected ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setData(@Nullable com.melmera.mogu.client.module.activities.model.ScreenItemViewModel data);

  @Nullable
  public com.melmera.mogu.client.module.activities.model.ScreenItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // row itself.
    return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row starts detached.
    return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, null, false, component);
  }

  public static ItemScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_screen.
    return (ItemScreenBinding)bind(component, view, R.layout.item_screen);
  }
}
