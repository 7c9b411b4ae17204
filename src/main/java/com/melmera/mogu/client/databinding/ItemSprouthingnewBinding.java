/*
 * Abstract binding for the item_sprouthingnew layout that exposes an ImageView and two TextViews
 * as public final fields and keeps a CheckListBean in mBean. Subclasses pass the located views to
 * the protected constructor and implement setBean, while getBean returns the last stored bean. The
 * static inflate and bind overloads use DataBindingUtil's default component when none is given,
 * call into ViewDataBinding with R.layout.item_sprouthingnew and cast the result to this type.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.bean.CheckListBean;

public abstract class ItemSprouthingnewBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected CheckListBean mBean;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.TextView tvFollow;
    @NonNull
    public final android.widget.TextView tvName;
  /**
   * The three views arrive already found by the subclass, which decides which slot of its view
   * array feeds each parameter.
   */
  protected ItemSprouthingnewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHead, android.widget.TextView tvFollow,
        android.widget.TextView tvName) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount
        );
    this.ivHead = ivHead;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }
    public abstract void setBean(@Nullable CheckListBean bean);

    @Nullable
    public CheckListBean getBean() {
        return mBean;
    }
    @NonNull
  public static ItemSprouthingnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Forwards with the default binding component so callers need not supply one.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSprouthingnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_sprouthingnew into root when attachToRoot is true, and casts the binding the
    // base class creates.
    return (ItemSprouthingnewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sprouthingnew, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSprouthingnewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSprouthingnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return the inflated view unattached.
    return (ItemSprouthingnewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_sprouthingnew, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSprouthingnewBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSprouthingnewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding the base class resolves for view against item_sprouthingnew.
    return (ItemSprouthingnewBinding)bind(bindingComponent, view, R.layout.item_sprouthingnew);
  }
}
