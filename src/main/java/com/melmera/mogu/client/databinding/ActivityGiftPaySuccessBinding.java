/*
 * Abstract binding for activity_gift_pay_success. It holds the included toolbar binding, three
 * TextViews and a GiftPayViewModel slot. The subclass maps the views and passes them in the order
 * the fields are declared. The toolbar binding is registered as contained, so invalidation and
 * lifecycle can be cascaded to it. Every static factory ends at inflateInternal or the inherited
 * bind with R.layout.activity_gift_pay_success, and the component-less ones use the default
 * component.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public abstract class ActivityGiftPaySuccessBinding extends ViewDataBinding {
  /**
   * This is the nested toolbar binding, not a View.
   */
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding include;

  /**
   * The three TextView parameters come in the order name-num, price, status, which differs from
   * their slot order in the subclass.
   */
  @NonNull
  public final android.widget.TextView tvGiftPayNameNum;

  @NonNull
  public final android.widget.TextView tvGiftPayPrice;

  @NonNull
  public final android.widget.TextView tvGiftPayStatus;

  @Bindable
  protected com.melmera.mogu.client.module.gift.model.GiftPayViewModel mModel;

  protected ActivityGiftPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding include,
      android.widget.TextView tvGiftPayNameNum,
      android.widget.TextView tvGiftPayPrice,
      android.widget.TextView tvGiftPayStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the nested binding as a child of this one, so both work as one unit.
    setContainedBinding(this.include);
    this.tvGiftPayNameNum = tvGiftPayNameNum;
    this.tvGiftPayPrice = tvGiftPayPrice;
    this.tvGiftPayStatus = tvGiftPayStatus;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.gift.model.GiftPayViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.gift.model.GiftPayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGiftPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() to the deprecated overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ActivityGiftPaySuccessBinding>inflateInternal(inflater, R.layout.activity_gift_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false: the caller places the detached root.
    return ViewDataBinding.<ActivityGiftPaySuccessBinding>inflateInternal(inflater, R.layout.activity_gift_pay_success, null, false, component);
  }

  public static ActivityGiftPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind returns a ViewDataBinding keyed by layout id.
    return (ActivityGiftPaySuccessBinding)bind(component, view, R.layout.activity_gift_pay_success);
  }
}
