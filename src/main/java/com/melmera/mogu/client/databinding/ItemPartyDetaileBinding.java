/*
 * Typed handle for the item_party_detaile row, a party member entry. It holds four views found
 * once in the constructor plus two variables: a FindPartyAccountResponse bean and a
 * PartyDetailsAdapter. Getters read the protected fields directly, while the setters are abstract,
 * so the subclass decides which flags to mark and when to rebind. Writing a field any other way
 * skips the rebind. The static inflate and bind overloads all end at layout item_party_detaile and
 * fill in the default component where none is given.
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

public abstract class ItemPartyDetaileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView13;

  @NonNull
  public final android.widget.TextView textView21;

  @NonNull
  public final android.widget.TextView textView24;

  @NonNull
  public final android.widget.TextView textView25;

  /**
   * Written by setBean in the subclass and may be null; in that case the bound views receive null
   * values on the next pass.
   */
  @Bindable
  protected com.melmera.mogu.client.network.response.FindPartyAccountResponse mBean;

  /**
   * Held alongside the bean as a row variable; getAdapter returns it exactly as last set.
   */
  @Bindable
  protected com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter mAdapter;

  protected ItemPartyDetaileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView13,
      android.widget.TextView textView21,
      android.widget.TextView textView24,
      android.widget.TextView textView25) {
    // The views arrive already found and the fields are final, so each binding keeps the same four
    // views for its lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView13 = imageView13;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind; assigning mBean
   * directly would leave the views showing old values.
   */
  public abstract void setBean(@Nullable com.melmera.mogu.client.network.response.FindPartyAccountResponse bean);

  @Nullable
  public com.melmera.mogu.client.network.response.FindPartyAccountResponse getBean() {
    // Returns the last value given to setBean, or null before the first call.
    return mBean;
  }

  /**
   * Same contract as setBean, but for the adapter variable.
   */
  public abstract void setAdapter(@Nullable com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter adapter);

  @Nullable
  public com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemPartyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the row takes the root's layout params without being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyDetaileBinding>inflateInternal(inflater, R.layout.item_party_detaile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyDetaileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyDetaileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the row is built on its own, without a parent's layout params.
    return ViewDataBinding.<ItemPartyDetaileBinding>inflateInternal(inflater, R.layout.item_party_detaile, null, false, component);
  }

  public static ItemPartyDetaileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyDetaileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_party_detaile.
    return (ItemPartyDetaileBinding)bind(component, view, R.layout.item_party_detaile);
  }
}
