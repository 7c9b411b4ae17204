/*
 * Declares the header binding for a party detail screen: a banner, two image views and two text
 * views, backed by a bindable PartyDetailsViewModel. Every inflate and bind variant routes through
 * ViewDataBinding to the item_head_party_detaile layout. A subclass implements setModel and copies
 * model values into the views.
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
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;
import com.youth.banner.Banner;

public abstract class ItemHeadPartyDetaileBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerActivity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvConclave;

  @NonNull
  public final TextView tvFraction;

  /**
   * Holds the model last given to setModel, and getModel returns it, null included.
   */
  @Bindable
  protected PartyDetailsViewModel mModel;

  protected ItemHeadPartyDetaileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerActivity, ImageView ivBack, ImageView ivStar,
      TextView tvConclave, TextView tvFraction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerActivity = bannerActivity;
    this.ivBack = ivBack;
    this.ivStar = ivStar;
    this.tvConclave = tvConclave;
    this.tvFraction = tvFraction;
  }

  /**
   * The implementation decides how the model is stored and when the views are refreshed.
   */
  public abstract void setModel(@Nullable PartyDetailsViewModel model);

  @Nullable
  public PartyDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHeadPartyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPartyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated header is also added to root.
    return ViewDataBinding.<ItemHeadPartyDetaileBinding>inflateInternal(inflater, R.layout.item_head_party_detaile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadPartyDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPartyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters are applied to the inflated header.
    return ViewDataBinding.<ItemHeadPartyDetaileBinding>inflateInternal(inflater, R.layout.item_head_party_detaile, null, false, component);
  }

  public static ItemHeadPartyDetaileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadPartyDetaileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_head_party_detaile instead of inflating a new one.
    return (ItemHeadPartyDetaileBinding) bind(component, view, R.layout.item_head_party_detaile);
  }
}
