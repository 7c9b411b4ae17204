/*
 * Declares the typed binding for the active-invite list layout, exposing the included toolbar
 * binding, a RecyclerView and a SmartRefreshLayout. It also holds a bindable
 * IMActiveInviteViewModel that a subclass stores through setModel. The static inflate and bind
 * overloads ask ViewDataBinding to build or attach the binding for
 * R.layout.activity_im_active_list. When no component is given, DataBindingUtil's default
 * component is used.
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

public abstract class ActivityImActiveListBinding extends ViewDataBinding {
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until a subclass's setModel assigns it, and getModel hands back the stored reference.
   */
  @Bindable
  protected com.melmera.mogu.client.module.news.model.IMActiveInviteViewModel mModel;

  protected ActivityImActiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding include,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers this binding as the container of the toolbar binding, tying the child's rebind
    // requests to this one.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.news.model.IMActiveInviteViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.news.model.IMActiveInviteViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityImActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are passed to the inflater: true attaches the new tree to
    // root, while false uses root only for layout parameters.
    return ViewDataBinding.<ActivityImActiveListBinding>inflateInternal(inflater, R.layout.activity_im_active_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImActiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImActiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityImActiveListBinding>inflateInternal(inflater, R.layout.activity_im_active_list, null, false, component);
  }

  public static ActivityImActiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImActiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_im_active_list for the cast to hold.
    return (ActivityImActiveListBinding)bind(component, view, R.layout.activity_im_active_list);
  }
}
