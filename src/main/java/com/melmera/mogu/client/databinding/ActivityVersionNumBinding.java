/*
 * Declares the model slot and the toolbar include for the version number layout, along with static
 * inflate and bind entry points. The toolbar include is the only view handle stored. The overloads
 * without a component argument use DataBindingUtil's default component. Every inflate resolves to
 * inflateInternal with R.layout.activity_version_num.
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
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.VersionNumViewModel;

public abstract class ActivityVersionNumBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding includeTitle;

  @Bindable
  protected VersionNumViewModel mModel;

  protected ActivityVersionNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the toolbar include as contained in this binding, so it is handled as part of this
    // binding rather than on its own.
    setContainedBinding(this.includeTitle);
  }

  public abstract void setModel(@Nullable VersionNumViewModel model);

  @Nullable
  public VersionNumViewModel getModel() {
    // Returns the model setModel last stored, or null before any model has been set.
    return mModel;
  }

  @NonNull
  public static ActivityVersionNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVersionNumBinding>inflateInternal(inflater, R.layout.activity_version_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view comes back detached.
    return ViewDataBinding.<ActivityVersionNumBinding>inflateInternal(inflater, R.layout.activity_version_num, null, false, component);
  }

  public static ActivityVersionNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_version_num.
    return (ActivityVersionNumBinding)bind(component, view, R.layout.activity_version_num);
  }
}
