/*
 * Declares the binding for a party gift row: an image view for the gift, a text view for the count
 * and one for the name, plus the bindable bean that feeds them. Every inflate and bind factory
 * resolves through ViewDataBinding to the item_gift_start_party layout. A subclass supplies
 * setBean and the code that copies bean values into the views.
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
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

public abstract class ItemGiftStartPartyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  /**
   * The subclass writes the gift number text into this view on each binding pass.
   */
  @NonNull
  public final TextView ivGiftNum;

  @NonNull
  public final TextView tvName;

  /**
   * Written only through setBean in the subclass. getBean returns whatever was last set, null
   * included.
   */
  @Bindable
  protected FindPartyAccountResponse.ResAggGiftUserDtoListBean mBean;

  protected ItemGiftStartPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, TextView ivGiftNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivGiftNum = ivGiftNum;
    this.tvName = tvName;
  }

  public abstract void setBean(
      @Nullable FindPartyAccountResponse.ResAggGiftUserDtoListBean bean);

  @Nullable
  public FindPartyAccountResponse.ResAggGiftUserDtoListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGiftStartPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent registered through DataBindingUtil, which is null
    // when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftStartPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated row to root as well as
    // returning its binding.
    return ViewDataBinding.<ItemGiftStartPartyBinding>inflateInternal(inflater, R.layout.item_gift_start_party, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftStartPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftStartPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated without a parent's layout parameters.
    return ViewDataBinding.<ItemGiftStartPartyBinding>inflateInternal(inflater, R.layout.item_gift_start_party, null, false, component);
  }

  public static ItemGiftStartPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftStartPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_gift_start_party rather than inflating a new one.
    return (ItemGiftStartPartyBinding) bind(component, view, R.layout.item_gift_start_party);
  }
}
