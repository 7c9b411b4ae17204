/*
 * Declares the header binding for a business detail screen: a banner, two image views and three
 * text views, backed by a bindable BusinessDetailesViewModel. The inflate and bind factories all
 * resolve through ViewDataBinding to the item_head_business_detailes layout. A subclass implements
 * setViewModel and the code that writes model values into the views.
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
import com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel;
import com.youth.banner.Banner;

public abstract class ItemHeadBusinessDetailesBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerBusiness;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvOffTime;

  /**
   * Holds the model last passed to setViewModel. The subclass reads its headData and toAmapClick
   * on each binding pass.
   */
  @Bindable
  protected BusinessDetailesViewModel mViewModel;

  protected ItemHeadBusinessDetailesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerBusiness, ImageView ivBack,
      ImageView start, TextView tvAddress, TextView tvFraction, TextView tvOffTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBusiness = bannerBusiness;
    this.ivBack = ivBack;
    this.start = start;
    this.tvAddress = tvAddress;
    this.tvFraction = tvFraction;
    this.tvOffTime = tvOffTime;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Passing null leaves
   * every bound view set to null on the next pass.
   */
  public abstract void setViewModel(
      @Nullable BusinessDetailesViewModel viewModel);

  @Nullable
  public BusinessDetailesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHeadBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated header is also added to root.
    return ViewDataBinding.<ItemHeadBusinessDetailesBinding>inflateInternal(inflater, R.layout.item_head_business_detailes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied to the inflated header.
    return ViewDataBinding.<ItemHeadBusinessDetailesBinding>inflateInternal(inflater, R.layout.item_head_business_detailes, null, false, component);
  }

  public static ItemHeadBusinessDetailesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadBusinessDetailesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_head_business_detailes instead of inflating a new
    // one.
    return (ItemHeadBusinessDetailesBinding) bind(component, view, R.layout.item_head_business_detailes);
  }
}
