/*
 * Typed view holder for the activity_mine_activity layout. It exposes the tab layout and the view
 * pager, and holds the HistoryActivitisViewModel the layout binds to. All static factories lead to
 * the ViewDataBinding inflateInternal or bind call for that layout id and cast the result. The
 * subclass fills the fields through the protected constructor and supplies setModel.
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

public abstract class ActivityMineActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.angcyo.tablayout.DslTabLayout dsTabActivity;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpActivity;

  /**
   * Set only through the subclass's setModel, and null until then.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel mModel;

  protected ActivityMineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.tablayout.DslTabLayout dsTabActivity,
      androidx.viewpager.widget.ViewPager vpActivity) {
    // _localFieldCount sizes the observed-field slots that the base tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dsTabActivity = dsTabActivity;
    this.vpActivity = vpActivity;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineActivityBinding>inflateInternal(inflater, R.layout.activity_mine_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineActivityBinding>inflateInternal(inflater, R.layout.activity_mine_activity, null, false, component);
  }

  public static ActivityMineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mine_activity.
    return (ActivityMineActivityBinding) bind(component, view, R.layout.activity_mine_activity);
  }
}
