/*
 * Abstract binding for activity_certification. It exposes the two EditTexts and the common_toolbar
 * include's binding as public fields. It also keeps two bindable variables, the
 * CertificationViewModel and a CertificationResponse bean, whose setters a generated subclass
 * implements. The static inflate and bind overloads pass R.layout.activity_certification to
 * ViewDataBinding. Those without a component use DataBindingUtil's default one.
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

public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editId;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle;

  @Bindable
  protected com.melmera.mogu.client.module.mine.model.CertificationViewModel mModel;

  @Bindable
  protected com.melmera.mogu.client.network.response.CertificationResponse mBean;

  protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editId,
      android.widget.EditText editName,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editId = editId;
    this.editName = editName;
    this.includeTitle = includeTitle;
    // Ties the include into this binding so it is rebound and lifecycle-managed with it.
    setContainedBinding(this.includeTitle);
  }

  /**
   * Implemented to store the model, mark the binding dirty and schedule a rebind; setBean works
   * the same way.
   */
  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.CertificationViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.CertificationViewModel getModel() {
    // Returns whatever setModel last stored, null before the first call.
    return mModel;
  }

  public abstract void setBean(@Nullable com.melmera.mogu.client.network.response.CertificationResponse bean);

  @Nullable
  public com.melmera.mogu.client.network.response.CertificationResponse getBean() {
    // Null until setBean is called.
    return mBean;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  public static ActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the general result.
    return (ActivityCertificationBinding) bind(component, view, R.layout.activity_certification);
  }
}
