/*
 * Holds the view references and the two bindable values for the item_hot_moments3 card, which has
 * two topic images, a head portrait, several text views and a LinearLayout. A subclass implements
 * setData and setItemViewModel; the getters return whatever those setters last stored. The static
 * inflate and bind overloads resolve the layout resource and go through ViewDataBinding, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class ItemHotMoments3Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemView;

  @NonNull
  public final ImageView iv31;

  @NonNull
  public final ImageView iv32;

  @NonNull
  public final ImageView ivHeadPortrait3;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTop;

  @Bindable
  protected HotCircleItemViewModel mItemViewModel;

  @Bindable
  protected FindDynamicHotAppResponse mData;

  /**
   * Each view arrives already cast by the subclass from its bindings array. The local field count
   * tells the superclass how many observable fields it must track.
   */
  protected ItemHotMoments3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItemView, ImageView iv31, ImageView iv32, ImageView ivHeadPortrait3,
      LinearLayout linearLayout3, TextView textView14, TextView textView19, TextView textView4,
      TextView textView5, TextView textView6, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemView = cvItemView;
    this.iv31 = iv31;
    this.iv32 = iv32;
    this.ivHeadPortrait3 = ivHeadPortrait3;
    this.linearLayout3 = linearLayout3;
    this.textView14 = textView14;
    this.textView19 = textView19;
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
  public static ItemHotMoments3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the new view is not
    // added to it; with true it is added. These are standard LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemHotMoments3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotMoments3Binding>inflateInternal(inflater, R.layout.item_hot_moments3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotMoments3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemHotMoments3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // someone adds it.
    return ViewDataBinding.<ItemHotMoments3Binding>inflateInternal(inflater, R.layout.item_hot_moments3, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example by a list adapter,
   * instead of inflating a new one.
   */
  public static ItemHotMoments3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static ItemHotMoments3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from item_hot_moments3; any other layout gives a
    // different binding type.
    return (ItemHotMoments3Binding)bind(component, view, R.layout.item_hot_moments3);
  }
}
