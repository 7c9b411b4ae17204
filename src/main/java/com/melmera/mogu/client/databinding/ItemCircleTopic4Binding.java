/*
 * Exposes the views of the item_circle_topic4 layout as typed final fields, among them the three
 * image views iv41, iv42 and iv43, and holds the CircleTopicItemViewModel assigned to it. The
 * static inflate overloads build a fresh view tree from item_circle_topic4, and bind() wraps a
 * tree that was already inflated; in every case ViewDataBinding creates the concrete subclass. A
 * caller then hands the model to setItemViewModel, which that subclass implements to put the
 * model's values into these views.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel;

public abstract class ItemCircleTopic4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv41;

  @NonNull
  public final ImageView iv42;

  @NonNull
  public final ImageView iv43;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTop;

  /**
   * Holds whatever was last passed to setItemViewModel; null before the first call, and
   * getItemViewModel returns it as is.
   */
  @Bindable
  protected CircleTopicItemViewModel mItemViewModel;

  /**
   * Keeps each view reference exactly as given and forwards _localFieldCount to the superclass;
   * the view arguments follow the same order as the fields.
   */
  protected ItemCircleTopic4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv41, ImageView iv42, ImageView iv43, ImageView ivHeadPortrait,
      LinearLayout linearLayout3, TextView textView14, TextView textView4, TextView textView5,
      TextView textView51, TextView textView6, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv41 = iv41;
    this.iv42 = iv42;
    this.iv43 = iv43;
    this.ivHeadPortrait = ivHeadPortrait;
    this.linearLayout3 = linearLayout3;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView51 = textView51;
    this.textView6 = textView6;
    this.tvTop = tvTop;
  }

  /**
   * Left to the concrete subclass, which decides how the model reaches the views.
   */
  public abstract void setItemViewModel(@Nullable CircleTopicItemViewModel itemViewModel);

  @Nullable
  public CircleTopicItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemCircleTopic4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_circle_topic4 with the given component; when attachToRoot is false, root only
   * provides layout parameters and does not receive the new view.
   */
  @Deprecated
  @NonNull
  public static ItemCircleTopic4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleTopic4Binding>inflateInternal(inflater, R.layout.item_circle_topic4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleTopic4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is detached and carries no layout
   * parameters from a parent.
   */
  @Deprecated
  @NonNull
  public static ItemCircleTopic4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleTopic4Binding>inflateInternal(inflater, R.layout.item_circle_topic4, null, false, component);
  }

  @NonNull
  public static ItemCircleTopic4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to be the root of an item_circle_topic4 tree; the untyped result of
   * ViewDataBinding.bind is cast to this class.
   */
  @Deprecated
  @NonNull
  public static ItemCircleTopic4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleTopic4Binding)bind(component, view, R.layout.item_circle_topic4);
  }
}
