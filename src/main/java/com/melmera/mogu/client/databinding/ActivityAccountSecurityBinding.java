/*
 * Binds the account security screen layout. It exposes six labelled rows and an included common
 * toolbar as final fields, and holds two bindable variables: the screen's view model and its
 * activity. Callers create it through inflate or bind, both tied to the activity_account_security
 * layout, then set the model and activity. The concrete subclass turns those setters into rebinds.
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

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.basic.view.GeneralLabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.AccountSecurityActivity;
import com.melmera.mogu.client.module.mine.model.AccountSecurityViewModel;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralLabelTextView gtvEmail;

  @NonNull
  public final GeneralLabelTextView gtvMoguNumber;

  @NonNull
  public final GeneralLabelTextView gtvPassword;

  @NonNull
  public final GeneralLabelTextView gtvPhoneNum;

  @NonNull
  public final GeneralLabelTextView gtvQQNumber;

  @NonNull
  public final GeneralLabelTextView gtvWechat;

  /**
   * Child binding for the included toolbar layout; the constructor links it to this binding so
   * that its changes are handled here.
   */
  @NonNull
  public final CommonToolbarBinding include;

  /**
   * Written only through the subclass's setModel; getModel returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected AccountSecurityViewModel mModel;

  @Bindable
  protected AccountSecurityActivity mActivity;

  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralLabelTextView gtvEmail, GeneralLabelTextView gtvMoguNumber,
      GeneralLabelTextView gtvPassword, GeneralLabelTextView gtvPhoneNum,
      GeneralLabelTextView gtvQQNumber, GeneralLabelTextView gtvWechat,
      CommonToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gtvEmail = gtvEmail;
    this.gtvMoguNumber = gtvMoguNumber;
    this.gtvPassword = gtvPassword;
    this.gtvPhoneNum = gtvPhoneNum;
    this.gtvQQNumber = gtvQQNumber;
    this.gtvWechat = gtvWechat;
    this.include = include;
    // Must come after the assignment above, because it passes the field rather than the parameter.
    setContainedBinding(this.include);
  }

  public abstract void setModel(@Nullable AccountSecurityViewModel model);

  @Nullable
  public AccountSecurityViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable AccountSecurityActivity activity);

  @Nullable
  public AccountSecurityActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only if the view came from the
   * activity_account_security layout.
   */
  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
