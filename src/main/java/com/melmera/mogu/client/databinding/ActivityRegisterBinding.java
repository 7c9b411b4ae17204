/*
 * Declares the typed binding for the registration layout: nine view references, a bindable
 * RegisterActivity and a bindable RegisterViewModel. The inflate and bind factories all pass
 * R.layout.activity_register to ViewDataBinding. The concrete subclass supplies the views and
 * implements both setters, and changes to the model drive the two-way text fields and the click
 * commands.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.activity.RegisterActivity;
import com.melmera.mogu.client.module.login.model.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView mIvLeft;

  @NonNull
  public final TextView mTvToPassword;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvReadAgree;

  @NonNull
  public final TextView tvSetupPassword;

  @Bindable
  protected RegisterActivity mActivity;

  @Bindable
  protected RegisterViewModel mModel;

  /**
   * Stores the views the subclass has already found. Of the two EditTexts here, edAccount feeds
   * the account field and edPassword feeds the code field; the password input itself stays private
   * in the subclass.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edAccount, EditText edPassword, TextView getVerificationCode, ImageView mIvLeft,
      TextView mTvToPassword, TextView tvAccount, TextView tvPassword, TextView tvReadAgree,
      TextView tvSetupPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edAccount = edAccount;
    this.edPassword = edPassword;
    this.getVerificationCode = getVerificationCode;
    this.mIvLeft = mIvLeft;
    this.mTvToPassword = mTvToPassword;
    this.tvAccount = tvAccount;
    this.tvPassword = tvPassword;
    this.tvReadAgree = tvReadAgree;
    this.tvSetupPassword = tvSetupPassword;
  }

  /**
   * getActivity only reports what the subclass's setActivity last stored.
   */
  public abstract void setActivity(@Nullable RegisterActivity activity);

  @Nullable
  public RegisterActivity getActivity() {
    return mActivity;
  }

  /**
   * The subclass implements this by marking the model as changed and scheduling a rebind. getModel
   * returns the stored mModel and has no side effect.
   */
  public abstract void setModel(@Nullable RegisterViewModel model);

  @Nullable
  public RegisterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers pass only the inflater, the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place in
    // a hierarchy.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_register layout.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
