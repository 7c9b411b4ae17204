/*
 * Typed view holder for the activity_mine_order layout. It exposes the included toolbar binding
 * and the order pager, and holds the MineOrderViewModel that the layout uses. The static factories
 * all reach the ViewDataBinding inflateInternal or bind call for this layout id and cast the
 * result. The subclass supplies the views through the protected constructor and implements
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

public abstract class ActivityMineOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpOrder;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.model.MineOrderViewModel mModel;

  protected ActivityMineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle,
      androidx.viewpager.widget.ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the toolbar binding to this one as its container; the subclass forwards invalidation,
    // lifecycle owner and execution to it.
    setContainedBinding(this.includeTitle);
    this.vpOrder = vpOrder;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MineOrderViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.MineOrderViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument inflate filled in with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOrderBinding>inflateInternal(inflater, R.layout.activity_mine_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: there is no root, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineOrderBinding>inflateInternal(inflater, R.layout.activity_mine_order, null, false, component);
  }

  public static ActivityMineOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view that was inflated from activity_mine_order.
    return (ActivityMineOrderBinding) bind(component, view, R.layout.activity_mine_order);
  }
}
