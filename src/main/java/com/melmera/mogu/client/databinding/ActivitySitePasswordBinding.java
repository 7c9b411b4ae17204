/*
 * Declares the view handles and the model slot for the site password layout, and offers static
 * inflate and bind entry points. The subclass passes the code input, the number view, the
 * verification-code view and the toolbar include through the protected constructor. The overloads
 * without a component argument fall back to DataBindingUtil's default component. Every inflate
 * goes through inflateInternal with R.layout.activity_site_password.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.SitePasswordViewModel;

public abstract class ActivitySitePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final TextView edNumber;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final CommonToolbarBinding includeTitle;

  @Bindable
  protected SitePasswordViewModel mModel;

  protected ActivitySitePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, TextView edNumber, TextView getVerificationCode,
      CommonToolbarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edNumber = edNumber;
    this.getVerificationCode = getVerificationCode;
    this.includeTitle = includeTitle;
    // Registers the toolbar include as contained in this binding, so it is handled as part of this
    // binding rather than on its own.
    setContainedBinding(this.includeTitle);
  }

  public abstract void setModel(@Nullable SitePasswordViewModel model);

  @Nullable
  public SitePasswordViewModel getModel() {
    // Returns the last model given to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ActivitySitePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySitePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySitePasswordBinding>inflateInternal(inflater, R.layout.activity_site_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySitePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySitePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ActivitySitePasswordBinding>inflateInternal(inflater, R.layout.activity_site_password, null, false, component);
  }

  public static ActivitySitePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySitePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_site_password.
    return (ActivitySitePasswordBinding)bind(component, view, R.layout.activity_site_password);
  }
}
