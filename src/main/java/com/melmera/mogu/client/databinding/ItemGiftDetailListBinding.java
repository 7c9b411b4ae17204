/*
 * Gives typed access to the item_gift_detail_list row: an icon image, an info text view and a
 * protected slot for the GiftListResponse shown in it. The inflate overloads build the row, and
 * bind wraps one that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one. The response is stored through the
 * abstract setResponse, so the subclass decides how a new value reaches the views; getResponse
 * only reads the field.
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

public abstract class ItemGiftDetailListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivItemGiftDetailIcon;

  @NonNull
  public final android.widget.TextView tvItemGiftDetailInfo;

  /**
   * Null until setResponse stores a value.
   */
  @Bindable
  protected com.melmera.mogu.client.network.response.GiftListResponse mResponse;

  protected ItemGiftDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemGiftDetailIcon,
      android.widget.TextView tvItemGiftDetailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemGiftDetailIcon = ivItemGiftDetailIcon;
    this.tvItemGiftDetailInfo = tvItemGiftDetailInfo;
  }

  public abstract void setResponse(@Nullable com.melmera.mogu.client.network.response.GiftListResponse response);

  @Nullable
  public com.melmera.mogu.client.network.response.GiftListResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static ItemGiftDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params, so the
    // caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftDetailListBinding>inflateInternal(inflater, R.layout.item_gift_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is neither attached nor given a container's layout params.
    return ViewDataBinding.<ItemGiftDetailListBinding>inflateInternal(inflater, R.layout.item_gift_detail_list, null, false, component);
  }

  public static ItemGiftDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_gift_detail_list tree; the lookup goes by that
    // layout id.
    return (ItemGiftDetailListBinding)bind(component, view, R.layout.item_gift_detail_list);
  }
}
