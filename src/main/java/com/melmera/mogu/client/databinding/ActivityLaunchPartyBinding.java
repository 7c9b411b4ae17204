/*
 * Holds typed references to the views of the activity_launch_party layout, plus two binding
 * variables: a LaunchPartyViewModel and a LaunchPartyActivity. Callers get an instance only
 * through the static inflate or bind factories. Each pair of factories funnels into an overload
 * that takes a binding component, and ViewDataBinding resolves the concrete binding for
 * R.layout.activity_launch_party. The view fields are assigned once in the constructor and never
 * reassigned. The setters for the two variables are abstract, so a subclass decides how storing
 * them schedules a rebind, while the getters here only read the protected fields.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.view.IndicatorSeekBar;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.activity.LaunchPartyActivity;
import com.melmera.mogu.client.module.activities.model.LaunchPartyViewModel;

/**
 * Every view field is final and annotated non-null, so code using this binding can read any of
 * them without a null check once construction has finished.
 */
public abstract class ActivityLaunchPartyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSeller;

  @NonNull
  public final FrameLayout flBusiness;

  @NonNull
  public final IndicatorSeekBar indSeekBar;

  @NonNull
  public final RelativeLayout isPartake;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivLableImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight11;

  @NonNull
  public final RelativeLayout rlGeneral;

  @NonNull
  public final LinearLayout rlMyMode;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPayAAMode;

  @NonNull
  public final RelativeLayout rlSelectBusiness;

  @NonNull
  public final Switch switchTreat;

  @NonNull
  public final TextView tvAA;

  @NonNull
  public final TextView tvAATitle;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvManAA;

  @NonNull
  public final TextView tvMyMode;

  @NonNull
  public final TextView tvPayAA;

  @NonNull
  public final TextView tvPayRandom;

  @NonNull
  public final TextView tvPayTakePart;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWoManAA;

  @Bindable
  protected LaunchPartyViewModel mModel;

  /**
   * Backing field for the activity variable; like the model it stays null until a subclass assigns
   * it, and getActivity returns exactly what is stored.
   */
  @Bindable
  protected LaunchPartyActivity mActivity;

  /**
   * _localFieldCount is the number of observable slots the base class allocates for change
   * listeners; the view arguments are stored unchanged in the matching fields.
   */
  protected ActivityLaunchPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSeller, FrameLayout flBusiness, IndicatorSeekBar indSeekBar,
      RelativeLayout isPartake, ImageView ivBusiness, ImageView ivLableImg, ImageView ivRight,
      ImageView ivRight1, ImageView ivRight11, RelativeLayout rlGeneral, LinearLayout rlMyMode,
      RelativeLayout rlPay, RelativeLayout rlPayAAMode, RelativeLayout rlSelectBusiness,
      Switch switchTreat, TextView tvAA, TextView tvAATitle, TextView tvBusinessName,
      TextView tvIndicator, TextView tvLeftLabel, TextView tvManAA, TextView tvMyMode,
      TextView tvPayAA, TextView tvPayRandom, TextView tvPayTakePart, TextView tvPayTitle,
      TextView tvRightLabel, TextView tvTitle, TextView tvWoManAA) {
    // The base constructor runs first because it takes ownership of the root view and sets up the
    // listener slots before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSeller = cvSeller;
    this.flBusiness = flBusiness;
    this.indSeekBar = indSeekBar;
    this.isPartake = isPartake;
    this.ivBusiness = ivBusiness;
    this.ivLableImg = ivLableImg;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivRight11 = ivRight11;
    this.rlGeneral = rlGeneral;
    this.rlMyMode = rlMyMode;
    this.rlPay = rlPay;
    this.rlPayAAMode = rlPayAAMode;
    this.rlSelectBusiness = rlSelectBusiness;
    this.switchTreat = switchTreat;
    this.tvAA = tvAA;
    this.tvAATitle = tvAATitle;
    this.tvBusinessName = tvBusinessName;
    this.tvIndicator = tvIndicator;
    this.tvLeftLabel = tvLeftLabel;
    this.tvManAA = tvManAA;
    this.tvMyMode = tvMyMode;
    this.tvPayAA = tvPayAA;
    this.tvPayRandom = tvPayRandom;
    this.tvPayTakePart = tvPayTakePart;
    this.tvPayTitle = tvPayTitle;
    this.tvRightLabel = tvRightLabel;
    this.tvTitle = tvTitle;
    this.tvWoManAA = tvWoManAA;
  }

  /**
   * Abstract because updating the dirty state and requesting a rebind is the subclass's job;
   * passing null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable LaunchPartyViewModel model);

  @Nullable
  public LaunchPartyViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable LaunchPartyActivity activity);

  @Nullable
  public LaunchPartyActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null when the application never set
   * one.
   */
  @NonNull
  public static ActivityLaunchPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root still
    // supplies layout params for the returned view.
    return ViewDataBinding.<ActivityLaunchPartyBinding>inflateInternal(inflater, R.layout.activity_launch_party, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent and no
    // parent layout params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityLaunchPartyBinding>inflateInternal(inflater, R.layout.activity_launch_party, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view is expected to be the
   * root of activity_launch_party.
   */
  public static ActivityLaunchPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's bind with this layout id and casts the result to this binding
    // type.
    return (ActivityLaunchPartyBinding)bind(component, view, R.layout.activity_launch_party);
  }
}
