/*
 * Gives typed access to the item_gift_anim layout: one image and four text views held as final
 * fields, with no bindable variable. The inflate overloads create the tree, and bind wraps one
 * that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and all of them end in ViewDataBinding. With no
 * variable or setter, the views are reachable only as these public fields.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public abstract class ItemGiftAnimBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivItemGiftIcon;

  @NonNull
  public final android.widget.TextView tvItemGiftAnimGiftCount;

  @NonNull
  public final android.widget.TextView tvItemGiftAnimGiftName;

  @NonNull
  public final android.widget.TextView tvItemGiftAnimName;

  @NonNull
  public final android.widget.TextView tvItemGiftAnimToname;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views are stored once
   * and never reassigned.
   */
  protected ItemGiftAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemGiftIcon,
      android.widget.TextView tvItemGiftAnimGiftCount,
      android.widget.TextView tvItemGiftAnimGiftName,
      android.widget.TextView tvItemGiftAnimName,
      android.widget.TextView tvItemGiftAnimToname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemGiftIcon = ivItemGiftIcon;
    this.tvItemGiftAnimGiftCount = tvItemGiftAnimGiftCount;
    this.tvItemGiftAnimGiftName = tvItemGiftAnimGiftName;
    this.tvItemGiftAnimName = tvItemGiftAnimName;
    this.tvItemGiftAnimToname = tvItemGiftAnimToname;
  }

  @NonNull
  public static ItemGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftAnimBinding>inflateInternal(inflater, R.layout.item_gift_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemGiftAnimBinding>inflateInternal(inflater, R.layout.item_gift_anim, null, false, component);
  }

  public static ItemGiftAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_gift_anim tree; the binding is looked up by that
    // layout id.
    return (ItemGiftAnimBinding)bind(component, view, R.layout.item_gift_anim);
  }
}
