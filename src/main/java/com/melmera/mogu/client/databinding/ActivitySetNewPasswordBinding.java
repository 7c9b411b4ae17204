/*
 * Exposes the two password EditTexts and the included common toolbar binding of the
 * set-new-password layout, plus the SetNewPasswordViewModel they bind to. The static inflate and
 * bind factories all resolve to activity_set_new_password through either the default or a given
 * component. The concrete subclass supplies setModel and the two-way text binding.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.SetNewPasswordViewModel;

public abstract class ActivitySetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edPasswordTwo;

  /**
   * This is the binding of the included toolbar layout, not a view. Its bindings run as part of
   * this binding's passes.
   */
  @NonNull
  public final CommonToolbarBinding includeTitle;

  @Bindable
  protected SetNewPasswordViewModel mModel;

  protected ActivitySetNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edPassword, EditText edPasswordTwo,
      CommonToolbarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPassword = edPassword;
    this.edPasswordTwo = edPasswordTwo;
    this.includeTitle = includeTitle;
    // Registers the toolbar binding as a child, so its rebinds go through this binding's cycle
    // instead of being scheduled on their own.
    setContainedBinding(this.includeTitle);
  }

  public SetNewPasswordViewModel getModel() {
    return mModel;
  }

  /**
   * The concrete subclass accepts null and then skips every read of the model.
   */
  public abstract void setModel(@Nullable SetNewPasswordViewModel model);

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.activity_set_new_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNewPasswordBinding>inflateInternal(inflater, R.layout.activity_set_new_password, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_set_new_password instead of inflating a new
   * one.
   */
  public static ActivitySetNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetNewPasswordBinding)bind(component, view, R.layout.activity_set_new_password);
  }
}
