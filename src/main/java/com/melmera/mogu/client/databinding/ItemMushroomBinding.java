/*
 * Declares the two view handles of the item_mushroom layout, llMogu and tvNum, and its bindable
 * WithdrawRuleListResponse bean. It also provides the inflate and bind entry points, which return
 * the concrete binding as this type. The subclass finds both handles by id rather than by binding
 * tags.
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

public abstract class ItemMushroomBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMogu;

  @NonNull
  public final android.widget.TextView tvNum;

  /**
   * Read through getBean and set only by the subclass's setBean.
   */
  @Bindable
  protected com.melmera.mogu.client.network.response.WithdrawRuleListResponse mBean;

  protected ItemMushroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llMogu,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMogu = llMogu;
    this.tvNum = tvNum;
  }

  public abstract void setBean(@Nullable com.melmera.mogu.client.network.response.WithdrawRuleListResponse bean);

  @Nullable
  public com.melmera.mogu.client.network.response.WithdrawRuleListResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMushroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root becomes the row's parent or
    // only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMushroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_mushroom and selects the binding class by that layout id.
    return ViewDataBinding.<ItemMushroomBinding>inflateInternal(inflater, R.layout.item_mushroom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMushroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMushroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching the row.
    return ViewDataBinding.<ItemMushroomBinding>inflateInternal(inflater, R.layout.item_mushroom, null, false, component);
  }

  public static ItemMushroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMushroomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for item_mushroom.
    return (ItemMushroomBinding) bind(component, view, R.layout.item_mushroom);
  }
}
