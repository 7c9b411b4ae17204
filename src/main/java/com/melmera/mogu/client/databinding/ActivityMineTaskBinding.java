/*
 * Typed view holder for the activity_mine_task layout. It exposes the included toolbar binding and
 * the task RecyclerView, and holds the MineTaskViewModel that the layout reads. Every static
 * factory ends in the ViewDataBinding inflateInternal or bind call for this layout id and casts
 * the result. The concrete subclass passes the views into the protected constructor and implements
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

public abstract class ActivityMineTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTask;

  /**
   * getModel returns null until the subclass's setModel stores a model.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.model.MineTaskViewModel mModel;

  protected ActivityMineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Ties the toolbar binding to this one as its container, right after the field is assigned.
    setContainedBinding(this.includeTitle);
    this.rvTask = rvTask;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MineTaskViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.MineTaskViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineTaskBinding>inflateInternal(inflater, R.layout.activity_mine_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityMineTaskBinding>inflateInternal(inflater, R.layout.activity_mine_task, null, false, component);
  }

  public static ActivityMineTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view's layout is activity_mine_task.
    return (ActivityMineTaskBinding) bind(component, view, R.layout.activity_mine_task);
  }
}
