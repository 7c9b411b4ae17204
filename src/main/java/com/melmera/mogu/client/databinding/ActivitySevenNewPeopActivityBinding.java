/*
 * Declares the binding type for the activity_seven_new_peop_activity layout. It holds final
 * references to the included toolbar binding, to seven day rows made of container, image and text
 * views, and to the bindable SevenNewPeopActivityViewModel. The static inflate and bind methods
 * pass the layout id and DataBindingUtil's default component to ViewDataBinding, which builds the
 * concrete subclass. That subclass fills every field through the protected constructor and
 * implements setModel.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.SevenNewPeopActivityViewModel;

public abstract class ActivitySevenNewPeopActivityBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included toolbar layout rather than a plain view; the
   * constructor registers it as a contained binding of this one.
   */
  @NonNull
  public final CommonToolbarBinding includeTitle;

  @NonNull
  public final ImageView ivFiveDay;

  @NonNull
  public final ImageView ivFourDay;

  @NonNull
  public final ImageView ivOneDay;

  @NonNull
  public final ImageView ivSevenDay;

  @NonNull
  public final ImageView ivSixDay;

  @NonNull
  public final ImageView ivThreeDay;

  @NonNull
  public final ImageView ivTwoDay;

  @NonNull
  public final RelativeLayout rlDayFour;

  @NonNull
  public final RelativeLayout rlDayOne;

  @NonNull
  public final RelativeLayout rlDayThree;

  @NonNull
  public final RelativeLayout rlDayTwo;

  @NonNull
  public final RelativeLayout rlFiveDay;

  @NonNull
  public final RelativeLayout rlSevenDay;

  @NonNull
  public final RelativeLayout rlSixDay;

  @NonNull
  public final TextView tvDayFive;

  @NonNull
  public final TextView tvDayFour;

  @NonNull
  public final TextView tvDayOne;

  @NonNull
  public final TextView tvDaySeven;

  @NonNull
  public final TextView tvDaySix;

  @NonNull
  public final TextView tvDayThree;

  @NonNull
  public final TextView tvDayThreeValue;

  @NonNull
  public final TextView tvDayTwo;

  @NonNull
  public final TextView tvDayValue;

  @NonNull
  public final TextView tvFinalMogu;

  @NonNull
  public final TextView tvFiveDayValue;

  @NonNull
  public final TextView tvFourDayValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOneDayValue;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSixDayValue;

  @NonNull
  public final TextView tvTwoDayValue;

  @NonNull
  public final TextView tvValue;

  /**
   * Written by the subclass's setModel and read by getModel, so it stays null until a model is
   * set.
   */
  @Bindable
  protected SevenNewPeopActivityViewModel mModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer slots from it. Each
   * remaining argument is stored in the final field of the same name, so callers must pass them in
   * exactly this order.
   */
  protected ActivitySevenNewPeopActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding includeTitle, ImageView ivFiveDay,
      ImageView ivFourDay, ImageView ivOneDay, ImageView ivSevenDay, ImageView ivSixDay,
      ImageView ivThreeDay, ImageView ivTwoDay, RelativeLayout rlDayFour, RelativeLayout rlDayOne,
      RelativeLayout rlDayThree, RelativeLayout rlDayTwo, RelativeLayout rlFiveDay,
      RelativeLayout rlSevenDay, RelativeLayout rlSixDay, TextView tvDayFive, TextView tvDayFour,
      TextView tvDayOne, TextView tvDaySeven, TextView tvDaySix, TextView tvDayThree,
      TextView tvDayThreeValue, TextView tvDayTwo, TextView tvDayValue, TextView tvFinalMogu,
      TextView tvFiveDayValue, TextView tvFourDayValue, TextView tvNumber, TextView tvOneDayValue,
      TextView tvReceive, TextView tvSixDayValue, TextView tvTwoDayValue, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // setContainedBinding makes this binding the container of the toolbar binding, linking the two
    // for rebinding.
    setContainedBinding(this.includeTitle);
    this.ivFiveDay = ivFiveDay;
    this.ivFourDay = ivFourDay;
    this.ivOneDay = ivOneDay;
    this.ivSevenDay = ivSevenDay;
    this.ivSixDay = ivSixDay;
    this.ivThreeDay = ivThreeDay;
    this.ivTwoDay = ivTwoDay;
    this.rlDayFour = rlDayFour;
    this.rlDayOne = rlDayOne;
    this.rlDayThree = rlDayThree;
    this.rlDayTwo = rlDayTwo;
    this.rlFiveDay = rlFiveDay;
    this.rlSevenDay = rlSevenDay;
    this.rlSixDay = rlSixDay;
    this.tvDayFive = tvDayFive;
    this.tvDayFour = tvDayFour;
    this.tvDayOne = tvDayOne;
    this.tvDaySeven = tvDaySeven;
    this.tvDaySix = tvDaySix;
    this.tvDayThree = tvDayThree;
    this.tvDayThreeValue = tvDayThreeValue;
    this.tvDayTwo = tvDayTwo;
    this.tvDayValue = tvDayValue;
    this.tvFinalMogu = tvFinalMogu;
    this.tvFiveDayValue = tvFiveDayValue;
    this.tvFourDayValue = tvFourDayValue;
    this.tvNumber = tvNumber;
    this.tvOneDayValue = tvOneDayValue;
    this.tvReceive = tvReceive;
    this.tvSixDayValue = tvSixDayValue;
    this.tvTwoDayValue = tvTwoDayValue;
    this.tvValue = tvValue;
  }

  /**
   * Implemented by the concrete binding, which stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable SevenNewPeopActivityViewModel model);

  @Nullable
  public SevenNewPeopActivityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySevenNewPeopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot has the usual LayoutInflater meaning of adding the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySevenNewPeopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_seven_new_peop_activity under root and returns
    // the binding created for it.
    return ViewDataBinding.<ActivitySevenNewPeopActivityBinding>inflateInternal(inflater, R.layout.activity_seven_new_peop_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySevenNewPeopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySevenNewPeopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySevenNewPeopActivityBinding>inflateInternal(inflater, R.layout.activity_seven_new_peop_activity, null, false, component);
  }

  public static ActivitySevenNewPeopActivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySevenNewPeopActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, since bind returns the base
    // binding type.
    return (ActivitySevenNewPeopActivityBinding)bind(component, view, R.layout.activity_seven_new_peop_activity);
  }
}
