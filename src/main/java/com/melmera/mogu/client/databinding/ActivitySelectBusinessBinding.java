/*
 * Abstract binding for the activity_select_business layout. It holds final references to a search
 * field, an empty view, the included toolbar binding, a screen container, the business list and a
 * refresh layout, plus one bindable SelectBusinessViewModel whose setter a subclass implements.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.SelectBusinessViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectBusinessBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FEmptyView fv;

  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final SmartRefreshLayout srv;

  @Bindable
  protected SelectBusinessViewModel mModel;

  /**
   * Views are assigned once here. The included toolbar has its own binding object rather than a
   * plain view.
   */
  protected ActivitySelectBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FEmptyView fv, CommonToolbarBinding include,
      LinearLayout llScreen, RecyclerView rvBusiness, SmartRefreshLayout srv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fv = fv;
    this.include = include;
    // Registers the toolbar binding as contained in this one, so the child's rebind requests go
    // through this parent binding.
    setContainedBinding(this.include);
    this.llScreen = llScreen;
    this.rvBusiness = rvBusiness;
    this.srv = srv;
  }

  /**
   * Implementations store the model and schedule a rebind. getModel returns null until a model is
   * set.
   */
  public abstract void setModel(@Nullable SelectBusinessViewModel model);

  @Nullable
  public SelectBusinessViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySelectBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root with attachToRoot false, so the returned root view has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBusinessBinding>inflateInternal(inflater, R.layout.activity_select_business, null, false, component);
  }

  @NonNull
  public static ActivitySelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBusinessBinding>inflateInternal(inflater, R.layout.activity_select_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an inflated activity_select_business layout.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBusinessBinding)bind(component, view, R.layout.activity_select_business);
  }
}
