/*
 * Declares the binding type for the item_head_paybill layout. It exposes the input field, the
 * delete icon and a text view, holds the PayBillViewModel variable, and offers static inflate and
 * bind helpers that all end in the data binding library's inflateInternal or bind with that layout
 * id. The concrete subclass supplies setHeadViewModel and the view updates.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.PayBillViewModel;

public abstract class ItemHeadPaybillBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView textView29;

  /**
   * Only the subclass's setter writes this field; getHeadViewModel returns it unchanged, and it
   * may be null.
   */
  @Bindable
  protected PayBillViewModel mHeadViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register.
   */
  protected ItemHeadPaybillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView ivDelete, TextView textView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivDelete = ivDelete;
    this.textView29 = textView29;
  }

  public abstract void setHeadViewModel(@Nullable PayBillViewModel headViewModel);

  @Nullable
  public PayBillViewModel getHeadViewModel() {
    return mHeadViewModel;
  }

  @NonNull
  public static ItemHeadPaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadPaybillBinding>inflateInternal(inflater, R.layout.item_head_paybill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadPaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the inflated view is returned unattached.
    return ViewDataBinding.<ItemHeadPaybillBinding>inflateInternal(inflater, R.layout.item_head_paybill, null, false, component);
  }

  public static ItemHeadPaybillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadPaybillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // item_head_paybill.
    return (ItemHeadPaybillBinding)bind(component, view, R.layout.item_head_paybill);
  }
}
