/*
 * Binds the fragment_mine layout to a MineViewModel, a MineFragment and a MineLinearAdapter, and
 * exposes the sign-in image, the RecyclerView and the refresh layout as final fields. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine. The concrete subclass those calls return implements the three abstract
 * setters, which store a variable and schedule a rebind, while the getters only return the stored
 * field.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.adapter.MineLinearAdapter;
import com.melmera.mogu.client.module.main.fragment.MineFragment;
import com.melmera.mogu.client.module.main.model.MineViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSingIn;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final SmartRefreshLayout smartRefreshMine;

  /**
   * Last adapter passed to setAdapter; the concrete class's executeBindings hands it to rvMine,
   * and it stays null until it is set.
   */
  @Bindable
  protected MineLinearAdapter mAdapter;

  @Bindable
  protected MineFragment mFragment;

  @Bindable
  protected MineViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the three views
   * arrive already cast from the subclass's mapped bindings array.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSingIn, RecyclerView rvMine, SmartRefreshLayout smartRefreshMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSingIn = ivSingIn;
    this.rvMine = rvMine;
    this.smartRefreshMine = smartRefreshMine;
  }

  public abstract void setAdapter(@Nullable MineLinearAdapter adapter);

  @Nullable
  public MineLinearAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    return mFragment;
  }

  public abstract void setModel(@Nullable MineViewModel model);

  @Nullable
  public MineViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which is null when none has been
   * installed.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine instead of inflating a new one.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
