/*
 * Abstract binding for the dialog_list_payment layout. It holds the close icon, the result list
 * and two text views as final fields, plus a bindable PartyingViewModel that a subclass sets
 * through setModel. The static inflate methods inflate that layout and return its binding, and
 * bind wraps a view already inflated from it. The short overloads pass DataBindingUtil's default
 * component on to the long ones, so every path ends in inflateInternal or the base bind with the
 * same layout.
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

public abstract class DialogListPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCloseDialog;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDialogSeeResult;

  @NonNull
  public final android.widget.TextView textView32;

  @NonNull
  public final android.widget.TextView textView38;

  @Bindable
  protected com.melmera.mogu.client.module.activities.model.PartyingViewModel mModel;

  /**
   * The concrete subclass calls this after it has located the views. _localFieldCount tells the
   * base how many observable fields the subclass may register, and each view reference is stored
   * once and never reassigned.
   */
  protected DialogListPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCloseDialog,
      androidx.recyclerview.widget.RecyclerView rvDialogSeeResult,
      android.widget.TextView textView32,
      android.widget.TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.rvDialogSeeResult = rvDialogSeeResult;
    this.textView32 = textView32;
    this.textView38 = textView38;
  }

  /**
   * An implementation must store the model in mModel and schedule a rebind. getModel only returns
   * that field, so it is null until setModel runs.
   */
  public abstract void setModel(@Nullable com.melmera.mogu.client.module.activities.model.PartyingViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.activities.model.PartyingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<DialogListPaymentBinding>inflateInternal(inflater, R.layout.dialog_list_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<DialogListPaymentBinding>inflateInternal(inflater, R.layout.dialog_list_payment, null, false, component);
  }

  public static DialogListPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type, so the view passed in must come from the
    // dialog_list_payment layout.
    return (DialogListPaymentBinding)bind(component, view, R.layout.dialog_list_payment);
  }
}
