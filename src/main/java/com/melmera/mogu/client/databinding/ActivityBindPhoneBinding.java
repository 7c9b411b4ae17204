/*
 * Binds the phone-binding screen layout. Its final fields are the number and code inputs, a text
 * view for requesting a verification code, an image view, an agreement row and an included common
 * toolbar. It holds two bindable variables, the screen's activity and its view model, which are
 * set through abstract setters that the concrete subclass implements. Instances come from inflate
 * overloads tied to the activity_bind_phone layout or from bind on an existing view.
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
import com.melmera.mogu.client.module.mine.activity.BindPhoneActivity;
import com.melmera.mogu.client.module.mine.model.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edCode;

  @NonNull
  public final AppCompatEditText edNumber;

  @NonNull
  public final TextView getVerificationCode;

  /**
   * Child binding for the included toolbar; the constructor links it to this binding right after
   * assigning it.
   */
  @NonNull
  public final CommonToolbarBinding includeTitle;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final LinearLayout llAgree;

  /**
   * Written only through the subclass setters; the getters return the values unchanged, and both
   * are null until set.
   */
  @Bindable
  protected BindPhoneActivity mActivity;

  @Bindable
  protected BindPhoneViewModel mModel;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edCode, AppCompatEditText edNumber, TextView getVerificationCode,
      CommonToolbarBinding includeTitle, ImageView ivClick, LinearLayout llAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edNumber = edNumber;
    this.getVerificationCode = getVerificationCode;
    this.includeTitle = includeTitle;
    // Must follow the assignment above, because it passes the field rather than the parameter.
    setContainedBinding(this.includeTitle);
    this.ivClick = ivClick;
    this.llAgree = llAgree;
  }

  public abstract void setActivity(@Nullable BindPhoneActivity activity);

  @Nullable
  public BindPhoneActivity getActivity() {
    return mActivity;
  }

  public abstract void setModel(@Nullable BindPhoneViewModel model);

  @Nullable
  public BindPhoneViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the activity_bind_phone layout through the data binding library with the given
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view comes back detached.
   */
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_bind_phone.
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
