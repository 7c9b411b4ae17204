/*
 * Defines the typed handle for the party-detail layout shown to the initiator. It exposes five
 * views from the inflated hierarchy and holds the PartyDetailsViewModel the layout is bound to.
 * Every static inflate and bind overload resolves to layout_party_detaile_initiator and returns a
 * concrete subclass, which supplies setModel and the binding logic.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;

public abstract class LayoutPartyDetaileInitiatorBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ConstraintLayout rlTeam;

  @NonNull
  public final TextView tvGrayBut;

  @NonNull
  public final TextView tvPinckBut;

  @NonNull
  public final TextView tvYellowBut;

  /**
   * Written by the subclass in setModel; getModel just returns it, so it stays null until a model
   * is supplied.
   */
  @Bindable
  protected PartyDetailsViewModel mModel;

  /**
   * Receives views the subclass has already located, and the local field count tells the base
   * class how many observed fields to track.
   */
  protected LayoutPartyDetaileInitiatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, ConstraintLayout rlTeam, TextView tvGrayBut,
      TextView tvPinckBut, TextView tvYellowBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.rlTeam = rlTeam;
    this.tvGrayBut = tvGrayBut;
    this.tvPinckBut = tvPinckBut;
    this.tvYellowBut = tvYellowBut;
  }

  public abstract void setModel(@Nullable PartyDetailsViewModel model);

  @Nullable
  public PartyDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutPartyDetaileInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil when the caller gives
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartyDetaileInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<LayoutPartyDetaileInitiatorBinding>inflateInternal(inflater, R.layout.layout_party_detaile_initiator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartyDetaileInitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartyDetaileInitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and the view is
    // returned unattached.
    return ViewDataBinding.<LayoutPartyDetaileInitiatorBinding>inflateInternal(inflater, R.layout.layout_party_detaile_initiator, null, false, component);
  }

  public static LayoutPartyDetaileInitiatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartyDetaileInitiatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class result is cast to this type, so the view passed in should be the root of
    // layout_party_detaile_initiator.
    return (LayoutPartyDetaileInitiatorBinding)bind(component, view, R.layout.layout_party_detaile_initiator);
  }
}
