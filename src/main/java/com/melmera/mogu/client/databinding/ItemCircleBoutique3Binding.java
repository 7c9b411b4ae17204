/*
 * Declares the views and model slot of the item_circle_boutique3 layout and the static ways to
 * obtain a binding for it. The fields hold the ten views passed in by a subclass constructor, and
 * mItemViewModel holds the CircleBoutiqueItemViewModel that the subclass's setItemViewModel
 * stores. The inflate overloads inflate R.layout.item_circle_boutique3 through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCircleBoutique3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iv31;

  @NonNull
  public final ImageView iv32;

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
  public final TextView textView56;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvTop;

  @Bindable
  protected CircleBoutiqueItemViewModel mItemViewModel;

  /**
   * Each view argument is stored in the field of the same name. The subclass decides which mapped
   * view goes to which argument, so its call must follow this parameter order.
   */
  protected ItemCircleBoutique3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv31, ImageView iv32, ImageView ivHeadPortrait, LinearLayout linearLayout3,
      TextView textView14, TextView textView4, TextView textView5, TextView textView56,
      TextView textView6, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv31 = iv31;
    this.iv32 = iv32;
    this.ivHeadPortrait = ivHeadPortrait;
    this.linearLayout3 = linearLayout3;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView56 = textView56;
    this.textView6 = textView6;
    this.tvTop = tvTop;
  }

  /**
   * An implementation stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setItemViewModel(@Nullable CircleBoutiqueItemViewModel itemViewModel);

  @Nullable
  public CircleBoutiqueItemViewModel getItemViewModel() {
    // Returns the last model set, or null before any has been set.
    return mItemViewModel;
  }

  /**
   * With attachToRoot true, the inflated item is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static ItemCircleBoutique3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleBoutique3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleBoutique3Binding>inflateInternal(inflater, R.layout.item_circle_boutique3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleBoutique3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (root null, attachToRoot false), so the caller must add the view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleBoutique3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleBoutique3Binding>inflateInternal(inflater, R.layout.item_circle_boutique3, null, false, component);
  }

  /**
   * For a view already inflated from item_circle_boutique3; the cast in the overload below assumes
   * that layout.
   */
  public static ItemCircleBoutique3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleBoutique3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleBoutique3Binding)bind(component, view, R.layout.item_circle_boutique3);
  }
}
