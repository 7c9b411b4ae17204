/*
 * Typed binding for the merchant evaluation layout. It holds a text input, two rating bars with
 * their score text views, a RecyclerView, a submit text view and the included toolbar binding,
 * plus a bindable MerchantEvaluationViewModel slot. A subclass supplies the views in constructor
 * parameter order and implements setModel. The static inflate and bind methods build or attach
 * such a binding for R.layout.activity_merchant_evaluation, using DataBindingUtil's default
 * component when none is supplied.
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

public abstract class ActivityMerchantEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding include;

  @NonNull
  public final com.hedgehog.ratingbar.RatingBar ratingBar1;

  @NonNull
  public final com.hedgehog.ratingbar.RatingBar ratingBar2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvEnvironmentScore;

  @NonNull
  public final android.widget.TextView tvServiceScore;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * Null until a subclass's setModel stores a model, and getModel returns that reference.
   */
  @Bindable
  protected com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel mModel;

  protected ActivityMerchantEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding include,
      com.hedgehog.ratingbar.RatingBar ratingBar1,
      com.hedgehog.ratingbar.RatingBar ratingBar2,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvEnvironmentScore,
      android.widget.TextView tvServiceScore,
      android.widget.TextView tvSubmit) {
    // The local field count passed by the subclass sets how many observables the base class can
    // track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.include = include;
    // Makes this binding the container of the included toolbar binding, so the toolbar's rebind
    // requests route through here.
    setContainedBinding(this.include);
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.rv = rv;
    this.tvEnvironmentScore = tvEnvironmentScore;
    this.tvServiceScore = tvServiceScore;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMerchantEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree joins root. With false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ActivityMerchantEvaluationBinding>inflateInternal(inflater, R.layout.activity_merchant_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<ActivityMerchantEvaluationBinding>inflateInternal(inflater, R.layout.activity_merchant_evaluation, null, false, component);
  }

  public static ActivityMerchantEvaluationBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_merchant_evaluation for the cast to this type
    // to hold.
    return (ActivityMerchantEvaluationBinding)bind(component, view, R.layout.activity_merchant_evaluation);
  }
}
