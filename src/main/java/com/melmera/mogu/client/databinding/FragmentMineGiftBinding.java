/*
 * Binds the fragment_mine_gift layout to a single MineGiftViewModel and exposes its empty-state
 * view, order RecyclerView and refresh layout as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.fragment_mine_gift, using the
 * default binding component unless one is passed. The concrete subclass implements setModel, which
 * stores the model and schedules a rebind.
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

import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.MineGiftViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineGiftBinding extends ViewDataBinding {
  @NonNull
  public final FEmptyView femptyGiftOrder;

  @NonNull
  public final RecyclerView rvGiftOrder;

  @NonNull
  public final SmartRefreshLayout smartRefreshGiftOrder;

  /**
   * Current model; getModel returns it as stored, and it is null until setModel is called.
   */
  @Bindable
  protected MineGiftViewModel mModel;

  /**
   * The views arrive already cast from the subclass's bindings array; _localFieldCount is the
   * number of observable slots the subclass can register.
   */
  protected FragmentMineGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FEmptyView femptyGiftOrder, RecyclerView rvGiftOrder, SmartRefreshLayout smartRefreshGiftOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.femptyGiftOrder = femptyGiftOrder;
    this.rvGiftOrder = rvGiftOrder;
    this.smartRefreshGiftOrder = smartRefreshGiftOrder;
  }

  public abstract void setModel(@Nullable MineGiftViewModel model);

  @Nullable
  public MineGiftViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineGiftBinding>inflateInternal(inflater, R.layout.fragment_mine_gift, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static FragmentMineGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineGiftBinding>inflateInternal(inflater, R.layout.fragment_mine_gift, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_mine_gift rather than inflating a new one.
   */
  @NonNull
  public static FragmentMineGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineGiftBinding)bind(component, view, R.layout.fragment_mine_gift);
  }
}
