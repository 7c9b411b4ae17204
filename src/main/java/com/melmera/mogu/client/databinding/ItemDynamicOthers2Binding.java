/*
 * Declares the typed holder for the item_dynamic_others2 layout: thirteen view references,
 * including an image view and a picture container, plus one bindable FindUserDynamicResponse.
 * Every inflate and bind overload resolves through a ViewDataBinding helper given
 * R.layout.item_dynamic_others2 and casts the result to this type; the overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). Views are set once by the subclass
 * constructor, while the bean changes through setBean, which the subclass implements.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.FindUserDynamicResponse;

public abstract class ItemDynamicOthers2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llLable;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBoutique;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewTopLine;

  /**
   * Dynamic entry shown by the row; only setBean in the subclass schedules a rebind, so assigning
   * this field directly does not refresh the views.
   */
  @Bindable
  protected FindUserDynamicResponse mBean;

  /**
   * Argument order must match the subclass's super call, which passes views by their slot index in
   * the mapped bindings array.
   */
  protected ItemDynamicOthers2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, LinearLayout llLable, LinearLayout llPicture, RelativeLayout rlDynamic,
      RelativeLayout rlTop, TextView tvBoutique, TextView tvContent, TextView tvLabel,
      TextView tvTime, TextView tvTop, View viewBottomLine, View viewCircle, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.llLable = llLable;
    this.llPicture = llPicture;
    this.rlDynamic = rlDynamic;
    this.rlTop = rlTop;
    this.tvBoutique = tvBoutique;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.viewBottomLine = viewBottomLine;
    this.viewCircle = viewCircle;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Accepts null, which binds null text, a null image path and false for every visibility flag.
   */
  public abstract void setBean(@Nullable FindUserDynamicResponse bean);

  @Nullable
  public FindUserDynamicResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDynamicOthers2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the row is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicOthers2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicOthers2Binding>inflateInternal(inflater, R.layout.item_dynamic_others2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicOthers2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicOthers2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicOthers2Binding>inflateInternal(inflater, R.layout.item_dynamic_others2, null, false, component);
  }

  public static ItemDynamicOthers2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicOthers2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_dynamic_others2 layout; the result is cast to this type.
    return (ItemDynamicOthers2Binding)bind(component, view, R.layout.item_dynamic_others2);
  }
}
