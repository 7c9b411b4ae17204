/*
 * Abstract binding for activity_business_detailes. It holds the toolbar include's own binding, the
 * RecyclerView, the two TextViews and the bindable model, while a generated subclass fills them
 * and implements setModel. The static inflate and bind methods all pass
 * R.layout.activity_business_detailes to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one.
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

public abstract class ActivityBusinessDetailesBinding extends ViewDataBinding {
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBusinessDetailes;

  @NonNull
  public final android.widget.TextView tvPinckBut;

  @NonNull
  public final android.widget.TextView tvYellowBut;

  @Bindable
  protected com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel mModel;

  protected ActivityBusinessDetailesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding include,
      androidx.recyclerview.widget.RecyclerView rvBusinessDetailes,
      android.widget.TextView tvPinckBut,
      android.widget.TextView tvYellowBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the include as a contained binding so it takes part in this binding's lifecycle
    // and rebinds.
    setContainedBinding(this.include);
    this.rvBusinessDetailes = rvBusinessDetailes;
    this.tvPinckBut = tvPinckBut;
    this.tvYellowBut = tvYellowBut;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel getModel() {
    // Returns whatever setModel last stored, null before the first call.
    return mModel;
  }

  @NonNull
  public static ActivityBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessDetailesBinding>inflateInternal(inflater, R.layout.activity_business_detailes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityBusinessDetailesBinding>inflateInternal(inflater, R.layout.activity_business_detailes, null, false, component);
  }

  public static ActivityBusinessDetailesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessDetailesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the general ViewDataBinding result.
    return (ActivityBusinessDetailesBinding)bind(component, view, R.layout.activity_business_detailes);
  }
}
