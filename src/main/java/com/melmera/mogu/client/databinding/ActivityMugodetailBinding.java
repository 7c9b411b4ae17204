/*
 * Abstract binding for the activity_mugodetail layout. It holds the toolbar include, the empty
 * view, the list and the refresh layout as public final fields, plus one bindable
 * MogudetailViewModel. Every static inflate and bind factory ends in ViewDataBinding, which builds
 * the concrete subclass for R.layout.activity_mugodetail. A screen inflates or binds first and
 * then calls setModel; on its next pass the subclass writes the model's toolbar view model and
 * adapter into the views.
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

public abstract class ActivityMugodetailBinding extends ViewDataBinding {
  @NonNull
  public final com.melmera.mogu.basic.view.FEmptyView fEmptyViewMoguDetaile;

  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoguDetaile;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshMoguDetaile;

  /**
   * Only the subclass's setModel writes this field, and getModel returns it unchanged, so it stays
   * null until a model is set.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.model.MogudetailViewModel mModel;

  protected ActivityMugodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.view.FEmptyView fEmptyViewMoguDetaile,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvMoguDetaile,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshMoguDetaile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fEmptyViewMoguDetaile = fEmptyViewMoguDetaile;
    this.includeTitle = includeTitle;
    // Registers the included toolbar binding as contained by this one, so the subclass can run the
    // toolbar's pending work from its own pass through executeBindingsOn.
    setContainedBinding(this.includeTitle);
    this.rvMoguDetaile = rvMoguDetaile;
    this.smartRefreshMoguDetaile = smartRefreshMoguDetaile;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MogudetailViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.MogudetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMugodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component. With attachToRoot false the view takes layout params
    // from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMugodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every public factory ends here or in bind; the layout id picks the concrete binding class.
    return ViewDataBinding.<ActivityMugodetailBinding>inflateInternal(inflater, R.layout.activity_mugodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMugodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMugodetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityMugodetailBinding>inflateInternal(inflater, R.layout.activity_mugodetail, null, false, component);
  }

  public static ActivityMugodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMugodetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_mugodetail layout, and the result is cast to this
    // type with no check of its own.
    return (ActivityMugodetailBinding) bind(component, view, R.layout.activity_mugodetail);
  }
}
