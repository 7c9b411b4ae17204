/*
 * Declares the binding type for the activity_sign_in layout. It holds final references to the
 * included toolbar binding, to seven day rows of container, image and text views, to the total and
 * sign-in text views, and to the bindable SignInViewModel. The static inflate and bind methods
 * pass this layout id and the default component to ViewDataBinding, which creates the concrete
 * subclass that fills the fields and implements setModel.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.SignInViewModel;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included toolbar layout, which the constructor registers as
   * contained by this binding.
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
  public final LinearLayout llSignFiveDay;

  @NonNull
  public final LinearLayout llSignFourDay;

  @NonNull
  public final LinearLayout llSignOneDay;

  @NonNull
  public final LinearLayout llSignSevenDay;

  @NonNull
  public final LinearLayout llSignSixDay;

  @NonNull
  public final LinearLayout llSignThreeDay;

  @NonNull
  public final LinearLayout llSignTwoDay;

  @NonNull
  public final TextView tvFiveDay;

  @NonNull
  public final TextView tvFourDay;

  @NonNull
  public final TextView tvMoguTotal;

  @NonNull
  public final TextView tvOneDay;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSixDay;

  @NonNull
  public final TextView tvThreeDay;

  @NonNull
  public final TextView tvTwoDay;

  /**
   * Protected and bindable; getModel returns whatever it currently holds, or null if it was never
   * set.
   */
  @Bindable
  protected SignInViewModel mModel;

  /**
   * The base class receives _localFieldCount; every other argument is stored unchanged in the
   * field of the same name, so the order must match what the subclass passes.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding includeTitle, ImageView ivFiveDay, ImageView ivFourDay,
      ImageView ivOneDay, ImageView ivSevenDay, ImageView ivSixDay, ImageView ivThreeDay,
      ImageView ivTwoDay, LinearLayout llSignFiveDay, LinearLayout llSignFourDay,
      LinearLayout llSignOneDay, LinearLayout llSignSevenDay, LinearLayout llSignSixDay,
      LinearLayout llSignThreeDay, LinearLayout llSignTwoDay, TextView tvFiveDay,
      TextView tvFourDay, TextView tvMoguTotal, TextView tvOneDay, TextView tvSevenDay,
      TextView tvSignIn, TextView tvSixDay, TextView tvThreeDay, TextView tvTwoDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Makes this binding the container of the toolbar binding, so the two are linked for
    // rebinding.
    setContainedBinding(this.includeTitle);
    this.ivFiveDay = ivFiveDay;
    this.ivFourDay = ivFourDay;
    this.ivOneDay = ivOneDay;
    this.ivSevenDay = ivSevenDay;
    this.ivSixDay = ivSixDay;
    this.ivThreeDay = ivThreeDay;
    this.ivTwoDay = ivTwoDay;
    this.llSignFiveDay = llSignFiveDay;
    this.llSignFourDay = llSignFourDay;
    this.llSignOneDay = llSignOneDay;
    this.llSignSevenDay = llSignSevenDay;
    this.llSignSixDay = llSignSixDay;
    this.llSignThreeDay = llSignThreeDay;
    this.llSignTwoDay = llSignTwoDay;
    this.tvFiveDay = tvFiveDay;
    this.tvFourDay = tvFourDay;
    this.tvMoguTotal = tvMoguTotal;
    this.tvOneDay = tvOneDay;
    this.tvSevenDay = tvSevenDay;
    this.tvSignIn = tvSignIn;
    this.tvSixDay = tvSixDay;
    this.tvThreeDay = tvThreeDay;
    this.tvTwoDay = tvTwoDay;
  }

  /**
   * Abstract; the concrete subclass decides how the model is stored and bound.
   */
  public abstract void setModel(@Nullable SignInViewModel model);

  @Nullable
  public SignInViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sign_in under root and returns the binding made
    // for it.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    // For a view already inflated from activity_sign_in, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
