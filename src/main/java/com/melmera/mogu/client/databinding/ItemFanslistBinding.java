/*
 * Gives typed access to the item_fanslist row: the ivHead image, four text views and a protected
 * slot for the FansListBean it shows. The inflate overloads create the row, and bind wraps one
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and all of them end in ViewDataBinding. The bean goes
 * in through the abstract setBean so the subclass can mark itself dirty and rebind; getBean just
 * returns the field.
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

public abstract class ItemFanslistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvGoodFriend;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSign;

  /**
   * Null until setBean stores a bean; getBean reads it back unchanged.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.bean.FansListBean mBean;

  protected ItemFanslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead,
      android.widget.TextView tvFollow,
      android.widget.TextView tvGoodFriend,
      android.widget.TextView tvName,
      android.widget.TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvFollow = tvFollow;
    this.tvGoodFriend = tvGoodFriend;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  public abstract void setBean(@Nullable com.melmera.mogu.client.module.mine.bean.FansListBean bean);

  @Nullable
  public com.melmera.mogu.client.module.mine.bean.FansListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFanslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies layout params only and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFanslistBinding>inflateInternal(inflater, R.layout.item_fanslist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFanslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFanslistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemFanslistBinding>inflateInternal(inflater, R.layout.item_fanslist, null, false, component);
  }

  public static ItemFanslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFanslistBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_fanslist tree; the binding is found by that layout
    // id.
    return (ItemFanslistBinding) bind(component, view, R.layout.item_fanslist);
  }
}
