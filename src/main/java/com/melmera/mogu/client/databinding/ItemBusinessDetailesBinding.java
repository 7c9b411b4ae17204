/*
 * Declares the view handles and the bean property for the item_business_detailes layout, plus
 * static factories that inflate or bind that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. Those overloads
 * reach ViewDataBinding.inflateInternal or bind with R.layout.item_business_detailes. The concrete
 * subclass supplies setBean and the rebind logic.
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
import com.melmera.mogu.client.network.response.FindSellerCommentItemResponse;

public abstract class ItemBusinessDetailesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvName;

  /**
   * The current comment item, returned by getBean and read by the subclass in executeBindings.
   */
  @Bindable
  protected FindSellerCommentItemResponse mBean;

  /**
   * The views arrive already located in the inflated layout and are stored unchanged;
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected ItemBusinessDetailesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView14, ImageView imageView15, ImageView ivHead, TextView textView22,
      TextView textView23, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.ivHead = ivHead;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable FindSellerCommentItemResponse bean);

  @Nullable
  public FindSellerCommentItemResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessDetailesBinding>inflateInternal(inflater, R.layout.item_business_detailes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return ViewDataBinding.<ItemBusinessDetailesBinding>inflateInternal(inflater, R.layout.item_business_detailes, null, false, component);
  }

  @NonNull
  public static ItemBusinessDetailesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessDetailesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_business_detailes, because the generic result is cast to this
    // type.
    return (ItemBusinessDetailesBinding)bind(component, view, R.layout.item_business_detailes);
  }
}
