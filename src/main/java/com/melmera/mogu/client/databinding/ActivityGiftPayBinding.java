/*
 * Abstract binding for activity_gift_pay. It holds the included toolbar binding, two ImageViews,
 * two TextViews and a GiftPayViewModel slot. The views arrive already mapped by the subclass and
 * are stored in final fields. The toolbar binding is registered as contained, so the subclass can
 * cascade invalidation and lifecycle to it. All static inflate and bind overloads end at
 * inflateInternal or the inherited bind with R.layout.activity_gift_pay.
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

public abstract class ActivityGiftPayBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a View; its views are reached through its own fields.
   */
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding include;

  /**
   * The constructor parameters follow the order of these fields, and the subclass rearranges its
   * mapped slots to match that order.
   */
  @NonNull
  public final android.widget.ImageView ivGiftPayAli;

  @NonNull
  public final android.widget.ImageView ivGiftPayWechat;

  @NonNull
  public final android.widget.TextView tvGiftPayNameNum;

  @NonNull
  public final android.widget.TextView tvGiftPayPrice;

  @Bindable
  protected com.melmera.mogu.client.module.gift.model.GiftPayViewModel mModel;

  protected ActivityGiftPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding include,
      android.widget.ImageView ivGiftPayAli,
      android.widget.ImageView ivGiftPayWechat,
      android.widget.TextView tvGiftPayNameNum,
      android.widget.TextView tvGiftPayPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child of this one, so both are treated as a unit.
    setContainedBinding(this.include);
    this.ivGiftPayAli = ivGiftPayAli;
    this.ivGiftPayWechat = ivGiftPayWechat;
    this.tvGiftPayNameNum = tvGiftPayNameNum;
    this.tvGiftPayPrice = tvGiftPayPrice;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.gift.model.GiftPayViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.gift.model.GiftPayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ActivityGiftPayBinding>inflateInternal(inflater, R.layout.activity_gift_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityGiftPayBinding>inflateInternal(inflater, R.layout.activity_gift_pay, null, false, component);
  }

  public static ActivityGiftPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a ViewDataBinding found by layout id.
    return (ActivityGiftPayBinding)bind(component, view, R.layout.activity_gift_pay);
  }
}
