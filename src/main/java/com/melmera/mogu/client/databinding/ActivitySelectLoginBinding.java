/*
 * Holds the views of the select-login layout and a bindable SelectLoginActivity reference, and
 * offers static factories that either inflate that layout or attach to an already inflated view.
 * Every factory reaches ViewDataBinding.inflateInternal or bind with the activity_select_login
 * resource. The caller gets back a subclass that supplies setModel and the rebind logic. The view
 * fields are set once in the constructor and never reassigned.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;

public abstract class ActivitySelectLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWelcome;

  @NonNull
  public final RelativeLayout rlLoginPhone;

  @NonNull
  public final RelativeLayout rlLoginWechat;

  @NonNull
  public final TextView tvEnWelcome;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvMakeFriends;

  @NonNull
  public final TextView tvMogu;

  /**
   * Bindable, so a change of model can be announced to property observers. getModel returns it as
   * stored, and it may be null.
   */
  @Bindable
  protected SelectLoginActivity mModel;

  /**
   * Views arrive already located and cast by the concrete subclass. _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected ActivitySelectLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llWelcome, RelativeLayout rlLoginPhone, RelativeLayout rlLoginWechat,
      TextView tvEnWelcome, TextView tvHello, TextView tvMakeFriends, TextView tvMogu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWelcome = llWelcome;
    this.rlLoginPhone = rlLoginPhone;
    this.rlLoginWechat = rlLoginWechat;
    this.tvEnWelcome = tvEnWelcome;
    this.tvHello = tvHello;
    this.tvMakeFriends = tvMakeFriends;
    this.tvMogu = tvMogu;
  }

  public SelectLoginActivity getModel() {
    return mModel;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and requests a rebind. Null is
   * accepted.
   */
  public abstract void setModel(@Nullable SelectLoginActivity model);

  /**
   * Passes the default component, so this overload and the deprecated one differ only in whether
   * the caller picks the component.
   */
  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLoginBinding>inflateInternal(inflater, R.layout.activity_select_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params apply and the caller
   * must add the root view itself.
   */
  @NonNull
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLoginBinding>inflateInternal(inflater, R.layout.activity_select_login, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating. The view is expected to be the root of an
   * activity_select_login layout.
   */
  public static ActivitySelectLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this binding's own layout.
    return (ActivitySelectLoginBinding)bind(component, view, R.layout.activity_select_login);
  }
}
