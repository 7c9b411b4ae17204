/*
 * Typed handle for the item_party_link row: one CheckBox found by the subclass and one
 * PartyLinkItemViewModel variable. The getter reads the protected field, while the setter is
 * abstract, so the subclass decides how a new view model marks the row for rebinding. All inflate
 * and bind overloads resolve to layout item_party_link and fill in the default component when none
 * is given.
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

public abstract class ItemPartyLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  /**
   * Null until setItemViewModel is called; getItemViewModel returns it unchanged.
   */
  @Bindable
  protected com.melmera.mogu.client.module.circle.model.PartyLinkItemViewModel mItemViewModel;

  protected ItemPartyLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    // The CheckBox arrives already found; the field is final, so the binding keeps the same view
    // for its lifetime.
    this.checkBox = checkBox;
  }

  /**
   * Abstract so that the subclass, which owns the dirty flags, does both the store and the rebind
   * request.
   */
  public abstract void setItemViewModel(@Nullable com.melmera.mogu.client.module.circle.model.PartyLinkItemViewModel itemViewModel);

  @Nullable
  public com.melmera.mogu.client.module.circle.model.PartyLinkItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  @NonNull
  public static ItemPartyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the row takes the parent's layout params but is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyLinkBinding>inflateInternal(inflater, R.layout.item_party_link, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean no parent layout params and no attachment.
    return ViewDataBinding.<ItemPartyLinkBinding>inflateInternal(inflater, R.layout.item_party_link, null, false, component);
  }

  public static ItemPartyLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartyLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view already inflated from item_party_link.
    return (ItemPartyLinkBinding)bind(component, view, R.layout.item_party_link);
  }
}
