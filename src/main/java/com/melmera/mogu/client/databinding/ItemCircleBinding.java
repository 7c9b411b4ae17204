/*
 * Declares the typed view holder for the circle item layout R.layout.item_circle, exposing its
 * image view and one bindable CircleItemViewModel variable named data. Callers create it through
 * the static inflate or bind factories and then call setData; a concrete subclass renders the
 * model. The factories without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated overloads.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.CircleItemViewModel;

public abstract class ItemCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCircleBg;

  /**
   * Holds the last value passed to setData. getData returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected CircleItemViewModel mData;

  protected ItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCircleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircleBg = imgCircleBg;
  }

  /**
   * Implementations must store the view model and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable CircleItemViewModel data);

  @Nullable
  public CircleItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleBinding>inflateInternal(inflater, R.layout.item_circle, null, false, component);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped bind result is cast, so the view must come from an item_circle layout.
    return (ItemCircleBinding)bind(component, view, R.layout.item_circle);
  }
}
