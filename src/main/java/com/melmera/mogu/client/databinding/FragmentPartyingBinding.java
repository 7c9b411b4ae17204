/*
 * Declares the views and two bindable variables, a PartyingViewModel and a PartyingFragment, of
 * the partying fragment layout, and leaves both setters abstract for a subclass. Every inflate and
 * bind overload ends in the data binding library with R.layout.fragment_partying. The overloads
 * that take no component fill in the default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.fragment.PartyingFragment;
import com.melmera.mogu.client.module.activities.model.PartyingViewModel;
import com.melmera.mogu.client.module.gift.view.EasyGiftView;

public abstract class FragmentPartyingBinding extends ViewDataBinding {
  @NonNull
  public final EasyGiftView easyGiftView;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final RecyclerView rvStartParty;

  @NonNull
  public final TextView tvPinckBut;

  @Bindable
  protected PartyingViewModel mModel;

  @Bindable
  protected PartyingFragment mFragment;

  /**
   * All four are plain views with no included binding, so no contained binding is registered here.
   */
  protected FragmentPartyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyGiftView easyGiftView, ImageView ivBill, RecyclerView rvStartParty,
      TextView tvPinckBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.easyGiftView = easyGiftView;
    this.ivBill = ivBill;
    this.rvStartParty = rvStartParty;
    this.tvPinckBut = tvPinckBut;
  }

  /**
   * Abstract: storing the value and any rebind are left to the subclass.
   */
  public abstract void setModel(@Nullable PartyingViewModel model);

  @Nullable
  public PartyingViewModel getModel() {
    return mModel;
  }

  /**
   * Like setModel, left to the subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setFragment(@Nullable PartyingFragment fragment);

  @Nullable
  public PartyingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPartyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML the returned binding must match.
    return (FragmentPartyingBinding)ViewDataBinding.<FragmentPartyingBinding>inflateInternal(inflater, R.layout.fragment_partying, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout is inflated on its own, with no
    // parent layout params.
    return (FragmentPartyingBinding)ViewDataBinding.<FragmentPartyingBinding>inflateInternal(inflater, R.layout.fragment_partying, null, false, component);
  }

  public static FragmentPartyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_partying; the cast depends on that.
    return (FragmentPartyingBinding)bind(component, view, R.layout.fragment_partying);
  }
}
