/*
 * Gives typed access to the fragment_join_activitis view tree. It holds the empty view, the
 * RecyclerView and the refresh layout as final fields, plus a protected mModel slot for a
 * JoinActivitisViewModel. Instances come from the inflate overloads, which create the tree, or
 * from bind, which wraps a tree already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those hand off to
 * ViewDataBinding. setModel is abstract so the concrete subclass can record the model, mark itself
 * dirty and schedule a rebind; getModel only reads the field.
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

public abstract class FragmentJoinActivitisBinding extends ViewDataBinding {
  @NonNull
  public final com.melmera.mogu.basic.view.FEmptyView femptyViewJoinActivity;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActivity;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshJoin;

  @Bindable
  protected com.melmera.mogu.client.module.mine.model.JoinActivitisViewModel mModel;

  protected FragmentJoinActivitisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.view.FEmptyView femptyViewJoinActivity,
      androidx.recyclerview.widget.RecyclerView rvActivity,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.femptyViewJoinActivity = femptyViewJoinActivity;
    this.rvActivity = rvActivity;
    this.smartRefreshJoin = smartRefreshJoin;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.JoinActivitisViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.JoinActivitisViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentJoinActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller must add the view, as
    // with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinActivitisBinding>inflateInternal(inflater, R.layout.fragment_join_activitis, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinActivitisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinActivitisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentJoinActivitisBinding>inflateInternal(inflater, R.layout.fragment_join_activitis, null, false, component);
  }

  public static FragmentJoinActivitisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinActivitisBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_join_activitis tree, since the binding is
    // resolved by that layout id.
    return (FragmentJoinActivitisBinding) bind(component, view, R.layout.fragment_join_activitis);
  }
}
