/*
 * Abstract binding for the fragment_home layout: final fields for the home list and its refresh
 * layout, plus two bindable variables, a HomeViewModel and the HomeFragment. inflate builds the
 * layout and returns its binding, and bind wraps a view already built from it. The short overloads
 * pass DataBindingUtil's default component to the long ones. A subclass implements both setters
 * and decides how each variable reaches the views.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHome;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshHome;

  @Bindable
  protected com.melmera.mogu.client.module.main.model.HomeViewModel mModel;

  @Bindable
  protected com.melmera.mogu.client.module.main.fragment.HomeFragment mFragment;

  /**
   * The two views are fixed at construction; _localFieldCount sizes the base's table of observed
   * fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvHome,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHome = rvHome;
    this.smartRefreshHome = smartRefreshHome;
  }

  /**
   * Implementations keep the model in mModel; getModel returns it, or null before the first call.
   */
  public abstract void setModel(@Nullable com.melmera.mogu.client.module.main.model.HomeViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.main.model.HomeViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations keep the fragment in mFragment; getFragment returns it, or null before the
   * first call.
   */
  public abstract void setFragment(@Nullable com.melmera.mogu.client.module.main.fragment.HomeFragment fragment);

  @Nullable
  public com.melmera.mogu.client.module.main.fragment.HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates the fragment_home layout; attachToRoot false means root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result, so the view must come from the fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
