/*
 * Exposes the views of the item_hot_moments1 layout as typed fields and holds two bindable inputs:
 * a HotCircleItemViewModel and a FindDynamicHotAppResponse. The static inflate and bind methods
 * pass layout creation or an existing view to ViewDataBinding, which returns a concrete subclass
 * whose constructor supplies every view. The abstract setters leave to that subclass how each
 * stored value reaches the views.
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

public abstract class ItemHotMoments1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemView;

  @NonNull
  public final ImageView ivHeadPortrait1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTop;

  /**
   * Stored by the subclass's setItemViewModel; getItemViewModel returns it as stored.
   */
  @Bindable
  protected HotCircleItemViewModel mItemViewModel;

  /**
   * Supplies what the subclass shows: the avatar, nickname, circle name, time, content and two
   * visibility flags.
   */
  @Bindable
  protected FindDynamicHotAppResponse mData;

  /**
   * Stores each view passed by the subclass; linearLayout3 is included even though the subclass
   * only locates it by id and binds nothing to it.
   */
  protected ItemHotMoments1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemView, ImageView ivHeadPortrait1, LinearLayout linearLayout3,
      TextView textView13, TextView textView14, TextView textView4, TextView textView5,
      TextView textView7, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemView = cvItemView;
    this.ivHeadPortrait1 = ivHeadPortrait1;
    this.linearLayout3 = linearLayout3;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvTop = tvTop;
  }

  public abstract void setItemViewModel(@Nullable HotCircleItemViewModel itemViewModel);

  @Nullable
  public HotCircleItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  public abstract void setData(@Nullable FindDynamicHotAppResponse data);

  @Nullable
  public FindDynamicHotAppResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemHotMoments1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotMoments1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_hot_moments1 and returns its binding, typed through the generic
    // inflateInternal call.
    return ViewDataBinding.<ItemHotMoments1Binding>inflateInternal(inflater, R.layout.item_hot_moments1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotMoments1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotMoments1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotMoments1Binding>inflateInternal(inflater, R.layout.item_hot_moments1, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static ItemHotMoments1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotMoments1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from R.layout.item_hot_moments1.
    return (ItemHotMoments1Binding)bind(component, view, R.layout.item_hot_moments1);
  }
}
