/*
 * Abstract binding for activity_check_list. It exposes the tab layout, the ImageView and the
 * ViewPager as public final fields. It also keeps two bindable variables, a CheckListViewModel and
 * the CheckListActivity, whose setters a generated subclass implements. The static inflate and
 * bind overloads pass R.layout.activity_check_list to ViewDataBinding. Those without a component
 * use DataBindingUtil's default one. It has no include, so nothing is registered as a contained
 * binding.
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

public abstract class ActivityCheckListBinding extends ViewDataBinding {
  @NonNull
  public final com.angcyo.tablayout.DslTabLayout dsCheckList;

  @NonNull
  public final android.widget.ImageView ivExplain;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpCheckList;

  @Bindable
  protected com.melmera.mogu.client.module.main.model.CheckListViewModel mModel;

  @Bindable
  protected com.melmera.mogu.client.module.main.activity.CheckListActivity mActivity;

  protected ActivityCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.tablayout.DslTabLayout dsCheckList,
      android.widget.ImageView ivExplain,
      androidx.viewpager.widget.ViewPager vpCheckList) {
    // The subclass supplies the observable slot count and the views it located.
    super(_bindingComponent, _root, _localFieldCount);
    this.dsCheckList = dsCheckList;
    this.ivExplain = ivExplain;
    this.vpCheckList = vpCheckList;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.main.model.CheckListViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.main.model.CheckListViewModel getModel() {
    // Returns whatever setModel last stored, null before the first call.
    return mModel;
  }

  public abstract void setActivity(@Nullable com.melmera.mogu.client.module.main.activity.CheckListActivity activity);

  @Nullable
  public com.melmera.mogu.client.module.main.activity.CheckListActivity getActivity() {
    // Returns whatever setActivity last stored, null before the first call.
    return mActivity;
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityCheckListBinding>inflateInternal(inflater, R.layout.activity_check_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned unattached.
    return ViewDataBinding.<ActivityCheckListBinding>inflateInternal(inflater, R.layout.activity_check_list, null, false, component);
  }

  public static ActivityCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the general result.
    return (ActivityCheckListBinding)bind(component, view, R.layout.activity_check_list);
  }
}
