/*
 * Exposes the report layout's views: an EditText, two RecyclerViews and an EasyTitleBar, plus a
 * bindable ReportLastAddAdapter field. The static inflate and bind methods all resolve to the
 * activity_report layout. Those without a component argument use DataBindingUtil's default
 * component. A subclass finds the views, passes them to the constructor and implements setAdapter.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.adapter.ReportLastAddAdapter;
import com.next.easytitlebar.view.EasyTitleBar;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewGroupInfo;

  @NonNull
  public final RecyclerView reasonRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EasyTitleBar titlebar;

  /**
   * Null until a subclass stores an adapter; getAdapter returns it as is.
   */
  @Bindable
  protected ReportLastAddAdapter mAdapter;

  /**
   * There is no included binding here, so no contained binding is registered.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewGroupInfo, RecyclerView reasonRecyclerView, RecyclerView recyclerView,
      EasyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewGroupInfo = etNewGroupInfo;
    this.reasonRecyclerView = reasonRecyclerView;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  public abstract void setAdapter(@Nullable ReportLastAddAdapter adapter);

  @Nullable
  public ReportLastAddAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_report, or the cast fails.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
