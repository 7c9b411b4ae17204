/*
 * Abstract binding for the activity_see_more_list layout. It holds final references to five views
 * and two bindable variables, a SeeMoreListViewModel and a SeeMoreListActivity, whose setters a
 * subclass must implement. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.SeeMoreListActivity;
import com.melmera.mogu.client.module.main.model.SeeMoreListViewModel;

public abstract class ActivitySeeMoreListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconList;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvTipeOne;

  @NonNull
  public final TextView tvTipeTwo;

  @NonNull
  public final ViewPager vpCheckList;

  @Bindable
  protected SeeMoreListViewModel mModel;

  @Bindable
  protected SeeMoreListActivity mActivity;

  /**
   * The view references are assigned once here and never change afterwards. _localFieldCount tells
   * the base class how many observable fields this binding tracks.
   */
  protected ActivitySeeMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconList, ImageView ivExplain, TextView tvTipeOne, TextView tvTipeTwo,
      ViewPager vpCheckList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconList = iconList;
    this.ivExplain = ivExplain;
    this.tvTipeOne = tvTipeOne;
    this.tvTipeTwo = tvTipeTwo;
    this.vpCheckList = vpCheckList;
  }

  /**
   * Implementations store the model and schedule a rebind. getModel returns the last stored value,
   * which is null until a model is set.
   */
  public abstract void setModel(@Nullable SeeMoreListViewModel model);

  @Nullable
  public SeeMoreListViewModel getModel() {
    return mModel;
  }

  /**
   * The activity is the target of click callbacks. getActivity returns null until it is set.
   */
  public abstract void setActivity(@Nullable SeeMoreListActivity activity);

  @Nullable
  public SeeMoreListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySeeMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root with attachToRoot false, so the inflated root view has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySeeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeMoreListBinding>inflateInternal(inflater, R.layout.activity_see_more_list, null, false, component);
  }

  @NonNull
  public static ActivitySeeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivitySeeMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeMoreListBinding>inflateInternal(inflater, R.layout.activity_see_more_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeeMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an inflated activity_see_more_list layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySeeMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySeeMoreListBinding)bind(component, view, R.layout.activity_see_more_list);
  }
}
