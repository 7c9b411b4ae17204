/*
 * Declares the views and bindable state for the item_hot_moments4 card: three topic images, a head
 * portrait, several text views and a LinearLayout. Concrete subclasses supply setData and
 * setItemViewModel, and the getters return the stored values. The static inflate and bind
 * overloads resolve item_hot_moments4 and delegate to ViewDataBinding, substituting
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemHotMoments4Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemView;

  /**
   * iv41, iv42 and iv43 are the three topic image views of this card.
   */
  @NonNull
  public final ImageView iv41;

  @NonNull
  public final ImageView iv42;

  @NonNull
  public final ImageView iv43;

  @NonNull
  public final ImageView ivHeadPortrait4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTop;

  /**
   * Protected so the concrete setters can assign them; the getters below read them back unchanged.
   */
  @Bindable
  protected HotCircleItemViewModel mItemViewModel;

  @Bindable
  protected FindDynamicHotAppResponse mData;

  /**
   * The superclass receives the component, root and local field count, and each view is stored as
   * passed in, already cast by the caller.
   */
  protected ItemHotMoments4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemView, ImageView iv41, ImageView iv42, ImageView iv43,
      ImageView ivHeadPortrait4, LinearLayout linearLayout3, TextView textView14,
      TextView textView20, TextView textView4, TextView textView5, TextView textView6,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemView = cvItemView;
    this.iv41 = iv41;
    this.iv42 = iv42;
    this.iv43 = iv43;
    this.ivHeadPortrait4 = ivHeadPortrait4;
    this.linearLayout3 = linearLayout3;
    this.textView14 = textView14;
    this.textView20 = textView20;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvTop = tvTop;
  }

  public abstract void setItemViewModel(@Nullable HotCircleItemViewModel ItemViewModel);

  @Nullable
  public HotCircleItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setData(@Nullable FindDynamicHotAppResponse Data);

  @Nullable
  public FindDynamicHotAppResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemHotMoments4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemHotMoments4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotMoments4Binding>inflateInternal(inflater, R.layout.item_hot_moments4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotMoments4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemHotMoments4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view starts without container layout parameters.
    return ViewDataBinding.<ItemHotMoments4Binding>inflateInternal(inflater, R.layout.item_hot_moments4, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout instead of inflating a new one.
   */
  public static ItemHotMoments4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ItemHotMoments4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_hot_moments4.
    return (ItemHotMoments4Binding)bind(component, view, R.layout.item_hot_moments4);
  }
}
