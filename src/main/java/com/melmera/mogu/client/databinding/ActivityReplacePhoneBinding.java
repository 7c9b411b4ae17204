/*
 * Declares the typed binding for the replace-phone layout: an included common toolbar binding, one
 * TextView and a bindable ReplacePhoneViewModel. The inflate and bind factories all pass
 * R.layout.activity_replace_phone to ViewDataBinding. The subclass supplies the views and
 * implements setModel.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.ReplacePhoneViewModel;

public abstract class ActivityReplacePhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding includeTitle;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected ReplacePhoneViewModel mModel;

  protected ActivityReplacePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding includeTitle, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the included toolbar binding to this binding as its container. This call must come
    // after the assignment because it takes the field just stored.
    setContainedBinding(this.includeTitle);
    this.tvNumber = tvNumber;
  }

  /**
   * getModel returns only what the subclass's setter last stored.
   */
  public abstract void setModel(@Nullable ReplacePhoneViewModel model);

  @Nullable
  public ReplacePhoneViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers pass only the inflater, the parent and
    // the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplacePhoneBinding>inflateInternal(inflater, R.layout.activity_replace_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityReplacePhoneBinding>inflateInternal(inflater, R.layout.activity_replace_phone, null, false, component);
  }

  public static ActivityReplacePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplacePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_replace_phone layout.
    return (ActivityReplacePhoneBinding)bind(component, view, R.layout.activity_replace_phone);
  }
}
