/*
 * Declares the five exposed views and the view model property of the item_circle_group layout
 * binding, with static factories to inflate that layout or bind an existing view. A concrete
 * subclass passes the views through the constructor and implements setViewModel. getViewModel
 * reads back the mViewModel field that the setter writes.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleGroupItemViewModel;

public abstract class ItemCircleGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected CircleGroupItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * exactly as passed.
   */
  protected ItemCircleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView textView49, TextView textView50, TextView textView8,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setViewModel(@Nullable CircleGroupItemViewModel viewModel);

  @Nullable
  public CircleGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCircleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleGroupBinding>inflateInternal(inflater, R.layout.item_circle_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleGroupBinding>inflateInternal(inflater, R.layout.item_circle_group, null, false, component);
  }

  /**
   * The view must be the root of an item_circle_group layout, because the result is cast to this
   * binding type.
   */
  public static ItemCircleGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleGroupBinding)bind(component, view, R.layout.item_circle_group);
  }
}
