/*
 * Declares the typed view holder for the R.layout.item_circle_boutique1 item: eight public views
 * (a head portrait image, a linear layout and six text views) and one bindable
 * CircleBoutiqueItemViewModel variable. Callers get an instance from the static inflate or bind
 * factories, then call setItemViewModel, and a concrete subclass renders the model. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to their deprecated
 * twins, which inflate or bind item_circle_boutique1.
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
import com.melmera.mogu.client.module.circle.model.CircleBoutiqueItemViewModel;

public abstract class ItemCircleBoutique1Binding extends ViewDataBinding {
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
  public final TextView textView54;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTop;

  /**
   * Written only through setItemViewModel and returned as is by getItemViewModel; it is null until
   * the first set.
   */
  @Bindable
  protected CircleBoutiqueItemViewModel mItemViewModel;

  /**
   * The parameters follow field order, not the slot order that the subclass reads them from.
   */
  protected ItemCircleBoutique1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, LinearLayout linearLayout3, TextView textView14, TextView textView4,
      TextView textView5, TextView textView54, TextView textView7, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.linearLayout3 = linearLayout3;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView54 = textView54;
    this.textView7 = textView7;
    this.tvTop = tvTop;
  }

  public abstract void setItemViewModel(@Nullable CircleBoutiqueItemViewModel itemViewModel);

  @Nullable
  public CircleBoutiqueItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, the item takes root's layout parameters without
   * being added to it, as list adapters need.
   */
  @NonNull
  public static ItemCircleBoutique1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleBoutique1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleBoutique1Binding>inflateInternal(inflater, R.layout.item_circle_boutique1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleBoutique1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleBoutique1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleBoutique1Binding>inflateInternal(inflater, R.layout.item_circle_boutique1, null, false, component);
  }

  @NonNull
  public static ItemCircleBoutique1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleBoutique1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_circle_boutique1.
    return (ItemCircleBoutique1Binding)bind(component, view, R.layout.item_circle_boutique1);
  }
}
