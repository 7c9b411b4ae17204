/*
 * Declares the search screen's binding: the search EditText, an FEmptyView, the included toolbar
 * binding, the list with its SmartRefreshLayout, and the bindable model. The subclass fills the
 * view fields from its slot array and implements setModel. The static inflate and bind methods
 * create a binding for the activity_search layout or attach one to an existing view.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.melmera.mogu.basic.view.FEmptyView femptySearch;

  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshSearch;

  /**
   * Set only through the subclass's setModel; getModel returns it unchanged and it may be null.
   */
  @Bindable
  protected com.melmera.mogu.client.module.main.model.SearchViewModel mModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      com.melmera.mogu.basic.view.FEmptyView femptySearch,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle,
      androidx.recyclerview.widget.RecyclerView rvSearch,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.femptySearch = femptySearch;
    this.includeTitle = includeTitle;
    // Registers the toolbar binding as a child, so lifecycle and pending-binding handling reach it
    // through this binding.
    setContainedBinding(this.includeTitle);
    this.rvSearch = rvSearch;
    this.smartRefreshSearch = smartRefreshSearch;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.main.model.SearchViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.main.model.SearchViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal, which inflates activity_search into
    // root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that was already inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
