/*
 * Binds the fragment_mine_order layout, exposing its one RecyclerView and holding a
 * MineOrderFragment variable. The static inflate and bind overloads resolve to the library's
 * inflateInternal or bind with R.layout.fragment_mine_order. They take the default binding
 * component unless one is supplied, and the concrete subclass implements setFragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.fragment.MineOrderFragment;

public abstract class FragmentMineOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Fragment last given to setFragment; getFragment returns it as stored.
   */
  @Bindable
  protected MineOrderFragment mFragment;

  /**
   * rvOrder is the only view passed up; the subclass asks for zero observable slots.
   */
  protected FragmentMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
  }

  public abstract void setFragment(@Nullable MineOrderFragment fragment);

  @Nullable
  public MineOrderFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates into parent; attachToParent decides whether the root is added to it or only takes its
   * layout parameters.
   */
  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineOrderBinding>inflateInternal(inflater, R.layout.fragment_mine_order, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineOrderBinding>inflateInternal(inflater, R.layout.fragment_mine_order, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_mine_order.
   */
  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineOrderBinding)bind(component, view, R.layout.fragment_mine_order);
  }
}
