/*
 * Abstract base for the item_screen_text binding. It exposes no view fields and holds one
 * ScreenTextItemViewModel, mModel, which the subclass's setModel writes. Its static inflate and
 * bind entry points end in ViewDataBinding with R.layout.item_screen_text. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the
 * work.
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

public abstract class ItemScreenTextBinding extends ViewDataBinding {
  @Bindable
  protected com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel mModel;

  /**
   * No view is passed in, which matches this class having no view fields; _localFieldCount sets
   * how many observable fields the subclass may watch.
   */
  protected ItemScreenTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemScreenTextBinding>inflateInternal(inflater, R.layout.item_screen_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated view starts detached.
    return ViewDataBinding.<ItemScreenTextBinding>inflateInternal(inflater, R.layout.item_screen_text, null, false, component);
  }

  public static ItemScreenTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_screen_text.
    return (ItemScreenTextBinding)bind(component, view, R.layout.item_screen_text);
  }
}
