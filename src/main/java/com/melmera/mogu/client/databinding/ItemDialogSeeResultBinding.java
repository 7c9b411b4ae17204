/*
 * Declares the binding type for the item_dialog_see_result layout: one ImageView, two TextViews, a
 * bindable StartPaymentResponse.MemberPaymentBean, and static factories. The inflate overloads end
 * in inflateInternal with that layout id, and the bind overloads end in the superclass bind. The
 * subclass implements setBean and moves the bean's values into the views.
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

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.StartPaymentResponse;

public abstract class ItemDialogSeeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  /**
   * Null until setBean is called; getBean returns this same reference.
   */
  @Bindable
  protected StartPaymentResponse.MemberPaymentBean mBean;

  /**
   * The subclass casts the three views from its mapped array in the order they are passed here.
   */
  protected ItemDialogSeeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView imageView2, TextView textView36, TextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView36 = textView36;
    this.textView37 = textView37;
  }

  public abstract void setBean(@Nullable StartPaymentResponse.MemberPaymentBean bean);

  @Nullable
  public StartPaymentResponse.MemberPaymentBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDialogSeeResultBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSeeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogSeeResultBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDialogSeeResultBinding>inflateInternal(inflater, R.layout.item_dialog_see_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDialogSeeResultBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the caller must attach the returned view.
    return ViewDataBinding.<ItemDialogSeeResultBinding>inflateInternal(inflater, R.layout.item_dialog_see_result, null, false, bindingComponent);
  }

  public static ItemDialogSeeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogSeeResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result, so the view should have been inflated from item_dialog_see_result.
    return (ItemDialogSeeResultBinding)bind(bindingComponent, view, R.layout.item_dialog_see_result);
  }
}
