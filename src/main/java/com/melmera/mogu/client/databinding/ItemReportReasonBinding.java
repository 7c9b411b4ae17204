/*
 * Typed handle for the item_report_reason row. It holds the tick image and reason text as final
 * fields and one ComplainTagDtoListBean variable named response. The getter reads the protected
 * field, while the abstract setter leaves storing and rebinding to the subclass. All inflate and
 * bind overloads resolve to layout item_report_reason, with DataBindingUtil's default component
 * filled in where none is passed.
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

public abstract class ItemReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivItemReportReason;

  @NonNull
  public final android.widget.TextView tvItemReportReason;

  /**
   * Null until setResponse runs; a null value is allowed and reaches the text view as null on the
   * next pass.
   */
  @Bindable
  protected com.melmera.mogu.client.network.response.ReportResponse.ComplainTagDtoListBean mResponse;

  protected ItemReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemReportReason,
      android.widget.TextView tvItemReportReason) {
    // Both views arrive already found, and the final fields keep them fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemReportReason = ivItemReportReason;
    this.tvItemReportReason = tvItemReportReason;
  }

  /**
   * The subclass stores the value and schedules the pass; writing mResponse directly would not
   * refresh the text.
   */
  public abstract void setResponse(@Nullable com.melmera.mogu.client.network.response.ReportResponse.ComplainTagDtoListBean response);

  @Nullable
  public com.melmera.mogu.client.network.response.ReportResponse.ComplainTagDtoListBean getResponse() {
    // Returns the last value given to setResponse, or null before the first call.
    return mResponse;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the row takes the parent's layout params without being attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportReasonBinding>inflateInternal(inflater, R.layout.item_report_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the row is built on its own.
    return ViewDataBinding.<ItemReportReasonBinding>inflateInternal(inflater, R.layout.item_report_reason, null, false, component);
  }

  public static ItemReportReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_report_reason.
    return (ItemReportReasonBinding) bind(component, view, R.layout.item_report_reason);
  }
}
