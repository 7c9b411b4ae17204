/*
 * Defines the typed handle for the party-detail layout shown to non-initiators. It exposes the
 * wait container and the meet and wait text views, and holds the bound PartyDetailsViewModel.
 * Every inflate and bind overload resolves to layout_party_detaile_noninitiator and returns a
 * concrete subclass that implements setModel and the binding logic.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;

public abstract class LayoutPartyDetaileNoninitiatorBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rlNonSponsorWait;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvWait;

  /**
   * Written by the subclass's setModel; getModel returns it and is null until a model is set.
   */
  @Bindable
  protected PartyDetailsViewModel mModel;

  /**
   * Views arrive already located by the subclass, and the local field count sizes the base class's
   * table of observed fields.
   */
  protected LayoutPartyDetaileNoninitiatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rlNonSponsorWait, TextView tvMeet, TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNonSponsorWait = rlNonSponsorWait;
    this.tvMeet = tvMeet;
    this.tvWait = tvWait;
  }

  public abstract void setModel(@Nullable PartyDetailsViewModel model);

  @Nullable
  public PartyDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutPartyDetaileNoninitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing no component falls back to the default one held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartyDetaileNoninitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, which builds the concrete binding for this layout id.
    return ViewDataBinding.<LayoutPartyDetaileNoninitiatorBinding>inflateInternal(inflater, R.layout.layout_party_detaile_noninitiator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartyDetaileNoninitiatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPartyDetaileNoninitiatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<LayoutPartyDetaileNoninitiatorBinding>inflateInternal(inflater, R.layout.layout_party_detaile_noninitiator, null, false, component);
  }

  public static LayoutPartyDetaileNoninitiatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartyDetaileNoninitiatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of the matching layout.
    return (LayoutPartyDetaileNoninitiatorBinding)bind(component, view, R.layout.layout_party_detaile_noninitiator);
  }
}
