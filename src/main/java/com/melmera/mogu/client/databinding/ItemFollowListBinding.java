/*
 * Gives typed access to the item_follow_list row: the ivHead image, four text views and a
 * protected slot for the FollowBean it shows. The inflate overloads create the row, and bind wraps
 * one that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one, which hand off to ViewDataBinding.
 * The bean goes in through the abstract setBean so the subclass can flag itself dirty and schedule
 * a rebind, while getBean only reads the field.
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

public abstract class ItemFollowListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvCancelFollow;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Null until setBean stores a bean.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.bean.FollowBean mBean;

  /**
   * The view fields are final, so each binding keeps the same five views for its whole life.
   */
  protected ItemFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead,
      android.widget.TextView tvCancelFollow,
      android.widget.TextView tvContent,
      android.widget.TextView tvFollow,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvCancelFollow = tvCancelFollow;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable com.melmera.mogu.client.module.mine.bean.FollowBean bean);

  @Nullable
  public com.melmera.mogu.client.module.mine.bean.FollowBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or root only supplies layout params.
    return ViewDataBinding.<ItemFollowListBinding>inflateInternal(inflater, R.layout.item_follow_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowListBinding>inflateInternal(inflater, R.layout.item_follow_list, null, false, component);
  }

  public static ItemFollowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_follow_list tree; the lookup goes by that layout
    // id.
    return (ItemFollowListBinding) bind(component, view, R.layout.item_follow_list);
  }
}
