/*
 * Declares the typed view handle for the login layout. The constructor stores each of the layout's
 * exposed views in a final field. Two bindable variables, a LoginViewModel and a LoginActivity,
 * sit in protected fields that only the getters read here. Setting them is left abstract, so a
 * concrete subclass must write mModel and mActivity for the getters to return the values. The
 * static inflate and bind methods create an instance, either from a LayoutInflater or from a view
 * that is already inflated.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.activity.LoginActivity;
import com.melmera.mogu.client.module.login.model.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final FrameLayout flVerificationCode;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogingPassword;

  @NonNull
  public final TextView tvLogon;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View viewPassword;

  @NonNull
  public final View viewVerificationCode;

  /**
   * Stays null until a subclass's setModel stores a value, since the constructor never writes it;
   * getModel returns it as is.
   */
  @Bindable
  protected LoginViewModel mModel;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * Receives views the subclass has already resolved from the inflated layout. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observable fields the subclass will register.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPassword, EditText edPhone, FrameLayout flPassword,
      FrameLayout flVerificationCode, TextView getVerificationCode, ImageView mIvBack,
      TextView tv1, TextView tv2, TextView tv3, TextView tvForgetPassword, TextView tvLogin,
      TextView tvLogingPassword, TextView tvLogon, TextView tvPassword, TextView tvPhone,
      TextView tvVerificationCode, View viewPassword, View viewVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPassword = edPassword;
    this.edPhone = edPhone;
    this.flPassword = flPassword;
    this.flVerificationCode = flVerificationCode;
    this.getVerificationCode = getVerificationCode;
    this.mIvBack = mIvBack;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLogingPassword = tvLogingPassword;
    this.tvLogon = tvLogon;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvVerificationCode = tvVerificationCode;
    this.viewPassword = viewPassword;
    this.viewVerificationCode = viewVerificationCode;
  }

  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  /**
   * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so
   * callers with no binding component use the default one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login and lets the library build the matching binding. root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must place it in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_login instead of inflating a new one; the cast
    // relies on that layout id resolving to this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
