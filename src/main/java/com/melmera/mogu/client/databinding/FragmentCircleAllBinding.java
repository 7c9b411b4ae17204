/*
 * Holds typed references to the four views of the fragment_circle_all layout and the
 * CircleViewModel bound to them. It also offers static factories that either inflate that layout
 * or bind a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_circle_all. A concrete subclass
 * supplies setModel and the rebinding work, while this class only stores mModel and returns it
 * from getModel.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleAllBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton NavigationViewFABtn;

  @NonNull
  public final FEmptyView femptyGiftOrder;

  @NonNull
  public final RecyclerView rvCircleAll;

  @NonNull
  public final SmartRefreshLayout smartRefreshCircle;

  @Bindable
  protected CircleViewModel mModel;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount tells the ViewDataBinding base how many observable slots the subclass will
   * register.
   */
  protected FragmentCircleAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton NavigationViewFABtn, FEmptyView femptyGiftOrder,
      RecyclerView rvCircleAll, SmartRefreshLayout smartRefreshCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NavigationViewFABtn = NavigationViewFABtn;
    this.femptyGiftOrder = femptyGiftOrder;
    this.rvCircleAll = rvCircleAll;
    this.smartRefreshCircle = smartRefreshCircle;
  }

  /**
   * Gets the model.
   */
  @Nullable
  public CircleViewModel getModel() {
    // Returns the model most recently stored by setModel, or null if none has been set yet.
    return mModel;
  }

  /**
   * Sets the <code>model</code> value.
   */
  public abstract void setModel(@Nullable CircleViewModel model);

  @NonNull
  public static FragmentCircleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, and the result is typed as
    // this class.
    return ViewDataBinding.<FragmentCircleAllBinding>inflateInternal(inflater, R.layout.fragment_circle_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unattached, so the caller must add
    // the returned root to its parent.
    return ViewDataBinding.<FragmentCircleAllBinding>inflateInternal(inflater, R.layout.fragment_circle_all, null, false, component);
  }

  public static FragmentCircleAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_circle_all, because the base bind uses that layout id
    // to create the matching binding before it is cast here.
    return (FragmentCircleAllBinding)bind(component, view, R.layout.fragment_circle_all);
  }
}
