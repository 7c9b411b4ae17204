/*
 * Abstract binding for activity_mushroom. It exposes three TextViews (confirm, detail and tvMogu)
 * and one bindable MushroomViewModel. Screens get an instance through inflate or bind, which
 * resolve R.layout.activity_mushroom to the concrete subclass, and then hand it a model with
 * setModel.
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

public abstract class ActivityMushroomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvDetail;

  @NonNull
  public final android.widget.TextView tvMogu;

  /**
   * Only the subclass's setModel sets this field, so it is null until then.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.model.MushroomViewModel mModel;

  protected ActivityMushroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvDetail,
      android.widget.TextView tvMogu) {
    // This layout has no included layouts, so unlike the toolbar screens nothing is registered as
    // contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvMogu = tvMogu;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MushroomViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.MushroomViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMushroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMushroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMushroomBinding>inflateInternal(inflater, R.layout.activity_mushroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMushroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMushroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<ActivityMushroomBinding>inflateInternal(inflater, R.layout.activity_mushroom, null, false, component);
  }

  public static ActivityMushroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMushroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_mushroom layout, and the result is cast to this
    // type.
    return (ActivityMushroomBinding) bind(component, view, R.layout.activity_mushroom);
  }
}
