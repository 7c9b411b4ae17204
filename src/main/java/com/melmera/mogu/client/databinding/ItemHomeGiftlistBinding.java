/*
 * Declares the view handles of the item_home_giftlist layout and its one bindable variable, a
 * GiftMessageListResponse. It also provides the static inflate and bind entry points, which return
 * the concrete binding as this type. The views arrive through the protected constructor in
 * alphabetical order of field name. The abstract setBean is left to the subclass, which flags the
 * change before the views are rewritten.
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

public abstract class ItemHomeGiftlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGiftIcon;

  @NonNull
  public final com.melmera.mogu.basic.view.CircleImageView ivHead;

  @NonNull
  public final android.widget.TextView tvGiftCount;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Returned by getBean and written only through the subclass's setBean.
   */
  @Bindable
  protected com.melmera.mogu.client.network.response.GiftMessageListResponse mBean;

  /**
   * The parameter order is the contract with the subclass, which casts each view from its mapped
   * slot in this same order.
   */
  protected ItemHomeGiftlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGiftIcon,
      com.melmera.mogu.basic.view.CircleImageView ivHead,
      android.widget.TextView tvGiftCount,
      android.widget.TextView tvGiftName,
      android.widget.TextView tvName,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftIcon = ivGiftIcon;
    this.ivHead = ivHead;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable com.melmera.mogu.client.network.response.GiftMessageListResponse bean);

  @Nullable
  public com.melmera.mogu.client.network.response.GiftMessageListResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHomeGiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false the row is returned
    // unattached but takes its layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_home_giftlist and picks the binding class from that layout id.
    return ViewDataBinding.<ItemHomeGiftlistBinding>inflateInternal(inflater, R.layout.item_home_giftlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGiftlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGiftlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row has no layout parameters until it is added to one.
    return ViewDataBinding.<ItemHomeGiftlistBinding>inflateInternal(inflater, R.layout.item_home_giftlist, null, false, component);
  }

  public static ItemHomeGiftlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGiftlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_home_giftlist.
    return (ItemHomeGiftlistBinding)bind(component, view, R.layout.item_home_giftlist);
  }
}
