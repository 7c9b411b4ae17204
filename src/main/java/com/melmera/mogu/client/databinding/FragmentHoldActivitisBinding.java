/*
 * Abstract binding for the fragment_hold_activitis layout, exposing the empty view, the activity
 * list and the refresh layout as final fields, plus a bindable HoldActivitisViewModel. Callers get
 * an instance from inflate, which inflates that layout, or from bind, which wraps a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default. The subclass
 * supplies setModel and decides which model values reach the views.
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

public abstract class FragmentHoldActivitisBinding extends ViewDataBinding {
  @NonNull
  public final com.melmera.mogu.basic.view.FEmptyView femptyViewHoldActivity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActivity;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshHold;

  @Bindable
  protected com.melmera.mogu.client.module.mine.model.HoldActivitisViewModel mModel;

  /**
   * Stores the views the subclass found, once and for good; _localFieldCount sizes the base's
   * table of observed fields.
   */
  protected FragmentHoldActivitisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.view.FEmptyView femptyViewHoldActivity,
      androidx.recyclerview.widget.RecyclerView rvActivity,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshHold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.femptyViewHoldActivity = femptyViewHoldActivity;
    this.rvActivity = rvActivity;
    this.smartRefreshHold = smartRefreshHold;
  }

  /**
   * Implementations keep the model in mModel and request a rebind, so getModel returns what was
   * last set, or null before any call.
   */
  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.HoldActivitisViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.HoldActivitisViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHoldActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHoldActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the fixed layout; with attachToRoot false,
    // root only lends layout parameters.
    return ViewDataBinding.<FragmentHoldActivitisBinding>inflateInternal(inflater, R.layout.fragment_hold_activitis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHoldActivitisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHoldActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container itself.
    return ViewDataBinding.<FragmentHoldActivitisBinding>inflateInternal(inflater, R.layout.fragment_hold_activitis, null, false, component);
  }

  public static FragmentHoldActivitisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHoldActivitisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from the fragment_hold_activitis layout.
    return (FragmentHoldActivitisBinding) bind(component, view, R.layout.fragment_hold_activitis);
  }
}
