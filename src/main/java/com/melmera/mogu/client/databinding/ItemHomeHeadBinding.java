/*
 * Exposes the views of the item_home_head layout as typed fields and holds two bindable inputs: a
 * HomeViewModel and a list of PopularityListResponse entries. The static inflate and bind methods
 * pass either layout creation or an existing view to ViewDataBinding. ViewDataBinding returns a
 * concrete subclass whose constructor fills the final view fields. The setters are abstract so
 * that subclass can mark its pending work and request a rebind. The getters return whatever was
 * last stored.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.HomeViewModel;
import com.melmera.mogu.client.network.response.PopularityListResponse;
import com.youth.banner.Banner;

import java.util.List;

public abstract class ItemHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final ImageView ivPopuOne;

  @NonNull
  public final ImageView ivPopuThree;

  @NonNull
  public final ImageView ivPopuTwo;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckList;

  @NonNull
  public final TextView tvFollowOne;

  @NonNull
  public final TextView tvFollowThree;

  @NonNull
  public final TextView tvFollowTwo;

  @NonNull
  public final TextView tvPopuNameOne;

  @NonNull
  public final TextView tvPopuNameThree;

  @NonNull
  public final TextView tvPopuNameTwo;

  @NonNull
  public final TextView tvPopuNumOne;

  @NonNull
  public final TextView tvPopuNumThree;

  @NonNull
  public final TextView tvPopuNumTwo;

  @NonNull
  public final View viewLine;

  /**
   * Last value given to setModel; the subclass assigns it, and getModel returns it unchanged, null
   * included.
   */
  @Bindable
  protected HomeViewModel mModel;

  /**
   * Last list given to setList, read back by getList and by the subclass when it fills the three
   * ranked entries.
   */
  @Bindable
  protected List<PopularityListResponse> mList;

  /**
   * Receives views already located by the subclass and stores each in its final field;
   * _localFieldCount goes to ViewDataBinding unchanged, and no view is checked for null here.
   */
  protected ItemHomeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerHome, ImageView ivPopuOne, ImageView ivPopuThree, ImageView ivPopuTwo,
      RelativeLayout rlSearch, TextView tvAddress, TextView tvCheckList, TextView tvFollowOne,
      TextView tvFollowThree, TextView tvFollowTwo, TextView tvPopuNameOne,
      TextView tvPopuNameThree, TextView tvPopuNameTwo, TextView tvPopuNumOne,
      TextView tvPopuNumThree, TextView tvPopuNumTwo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.ivPopuOne = ivPopuOne;
    this.ivPopuThree = ivPopuThree;
    this.ivPopuTwo = ivPopuTwo;
    this.rlSearch = rlSearch;
    this.tvAddress = tvAddress;
    this.tvCheckList = tvCheckList;
    this.tvFollowOne = tvFollowOne;
    this.tvFollowThree = tvFollowThree;
    this.tvFollowTwo = tvFollowTwo;
    this.tvPopuNameOne = tvPopuNameOne;
    this.tvPopuNameThree = tvPopuNameThree;
    this.tvPopuNameTwo = tvPopuNameTwo;
    this.tvPopuNumOne = tvPopuNumOne;
    this.tvPopuNumThree = tvPopuNumThree;
    this.tvPopuNumTwo = tvPopuNumTwo;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the subclass, which also marks the model dirty and schedules a rebind;
   * assigning mModel directly would skip that step.
   */
  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  public abstract void setList(@Nullable List<PopularityListResponse> list);

  @Nullable
  public List<PopularityListResponse> getList() {
    return mList;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise passes the arguments unchanged to the
   * four-argument overload.
   */
  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_head and returns its binding, typed through the generic
    // inflateInternal call.
    return ViewDataBinding.<ItemHomeHeadBinding>inflateInternal(inflater, R.layout.item_home_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeHeadBinding>inflateInternal(inflater, R.layout.item_home_head, null, false, component);
  }

  /**
   * Binds an already-inflated item_home_head view with the default component instead of inflating
   * a new one.
   */
  public static ItemHomeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from R.layout.item_home_head, the layout id passed
    // here.
    return (ItemHomeHeadBinding)bind(component, view, R.layout.item_home_head);
  }
}
