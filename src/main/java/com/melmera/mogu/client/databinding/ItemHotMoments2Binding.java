/*
 * Exposes the views of the item_hot_moments2 layout as typed fields and holds two bindable inputs:
 * a HotCircleItemViewModel and a FindDynamicHotAppResponse. It carries one ImageView more than the
 * item_hot_moments1 binding, iv21. The static inflate and bind methods pass layout creation or an
 * existing view to ViewDataBinding, which returns a concrete subclass whose constructor supplies
 * the views. The setters are abstract so that subclass can record and apply each change.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.HotCircleItemViewModel;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public abstract class ItemHotMoments2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemView;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView ivHeadPortrait2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTop;

  /**
   * Held for the subclass's setItemViewModel and returned unchanged by getItemViewModel.
   */
  @Bindable
  protected HotCircleItemViewModel mItemViewModel;

  /**
   * Latest response given to setData, read back by getData.
   */
  @Bindable
  protected FindDynamicHotAppResponse mData;

  /**
   * Stores each view the subclass passes in its final field; no view is checked for null here.
   */
  protected ItemHotMoments2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemView, ImageView iv21, ImageView ivHeadPortrait2, LinearLayout linearLayout3,
      TextView textView14, TextView textView15, TextView textView4, TextView textView5,
      TextView textView6, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemView = cvItemView;
    this.iv21 = iv21;
    this.ivHeadPortrait2 = ivHeadPortrait2;
    this.linearLayout3 = linearLayout3;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvTop = tvTop;
  }

  public abstract void setItemViewModel(@Nullable HotCircleItemViewModel itemViewModel);

  @Nullable
  public HotCircleItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Left abstract so the subclass decides how storing the data leads to a rebind.
   */
  public abstract void setData(@Nullable FindDynamicHotAppResponse data);

  @Nullable
  public FindDynamicHotAppResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemHotMoments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotMoments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_hot_moments2 and returns its binding, typed through the generic
    // inflateInternal call.
    return ViewDataBinding.<ItemHotMoments2Binding>inflateInternal(inflater, R.layout.item_hot_moments2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotMoments2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotMoments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotMoments2Binding>inflateInternal(inflater, R.layout.item_hot_moments2, null, false, component);
  }

  /**
   * Binds an existing item_hot_moments2 view with the default component instead of inflating a new
   * one.
   */
  public static ItemHotMoments2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotMoments2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from R.layout.item_hot_moments2.
    return (ItemHotMoments2Binding)bind(component, view, R.layout.item_hot_moments2);
  }
}
