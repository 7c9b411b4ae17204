/*
 * Declares the typed views of the replace-phone-number layout: two AppCompatEditText fields, a
 * TextView, an ImageView, a LinearLayout and an included toolbar binding. It also holds the
 * bindable model field. The static inflate and bind methods all go through the
 * activity_replace_phone_number layout, and those without a component argument use
 * DataBindingUtil's default component. A subclass finds the views, passes them to the constructor
 * and implements setModel, which is the only place mModel is written.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.ReplacePhoneNumberViewModel;

public abstract class ActivityReplacePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edCode;

  @NonNull
  public final AppCompatEditText edNumber;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final CommonToolbarBinding includeTitle;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * Null until a subclass's setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected ReplacePhoneNumberViewModel mModel;

  /**
   * Receives views that have already been located. _localFieldCount tells the base class how many
   * observables the subclass registers.
   */
  protected ActivityReplacePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edCode, AppCompatEditText edNumber, TextView getVerificationCode,
      CommonToolbarBinding includeTitle, ImageView ivClick, LinearLayout llAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edNumber = edNumber;
    this.getVerificationCode = getVerificationCode;
    this.includeTitle = includeTitle;
    // Marks the toolbar binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.includeTitle);
    this.ivClick = ivClick;
    this.llAgree = llAgree;
  }

  public abstract void setModel(@Nullable ReplacePhoneNumberViewModel model);

  @Nullable
  public ReplacePhoneNumberViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityReplacePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplacePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. root and attachToRoot behave as
    // in LayoutInflater.
    return ViewDataBinding.<ActivityReplacePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_replace_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplacePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplacePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityReplacePhoneNumberBinding>inflateInternal(inflater, R.layout.activity_replace_phone_number, null, false, component);
  }

  public static ActivityReplacePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplacePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated. The view must come from
    // activity_replace_phone_number, or the cast fails.
    return (ActivityReplacePhoneNumberBinding)bind(component, view, R.layout.activity_replace_phone_number);
  }
}
