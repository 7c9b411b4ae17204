/*
 * Declares the typed handle for the pay-bill layout, exposing the bill list and two bindable
 * slots: a PayBillViewModel and the hosting PayBillActivity. The static factories resolve
 * activity_pay_bill and return the concrete subclass; the setters are abstract and the getters
 * read the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.activity.PayBillActivity;
import com.melmera.mogu.client.module.activities.model.PayBillViewModel;

public abstract class ActivityPayBillBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPayBill;

  @Bindable
  protected PayBillViewModel mModel;

  @Bindable
  protected PayBillActivity mActivity;

  /**
   * Only the list is exposed as a public field; the root, the payment text view and the toolbar
   * include stay private to the implementation.
   */
  protected ActivityPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPayBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayBill = rvPayBill;
  }

  public abstract void setModel(@Nullable PayBillViewModel model);

  @Nullable
  public PayBillViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract; getActivity returns null until an implementation stores a value in mActivity.
   */
  public abstract void setActivity(@Nullable PayBillActivity activity);

  @Nullable
  public PayBillActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default binding component; the deprecated overloads let a caller pass its own
   * component object instead.
   */
  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBillBinding>inflateInternal(inflater, R.layout.activity_pay_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBillBinding>inflateInternal(inflater, R.layout.activity_pay_bill, null, false, component);
  }

  public static ActivityPayBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree by the activity_pay_bill layout id and casts the result to this
   * type.
   */
  @Deprecated
  public static ActivityPayBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBillBinding)bind(component, view, R.layout.activity_pay_bill);
  }
}
