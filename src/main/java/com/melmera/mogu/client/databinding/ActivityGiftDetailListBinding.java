/*
 * Abstract binding for activity_gift_detail_list. It exposes the included common toolbar as its
 * own CommonToolbarBinding, plus a RecyclerView and a GiftDetailListViewModel slot. The
 * constructor registers the toolbar binding as contained, so the subclass can cascade
 * invalidation, lifecycle and bind passes to it. The static factories end at inflateInternal or
 * the inherited bind with the fixed layout id, and the variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityGiftDetailListBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included toolbar layout, not a View; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.melmera.mogu.client.module.gift.model.GiftDetailListViewModel mModel;

  protected ActivityGiftDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding include,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the nested toolbar binding as a child of this binding, so the two are handled as
    // one unit.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.gift.model.GiftDetailListViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.gift.model.GiftDetailListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGiftDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is also added
    // to that parent.
    return ViewDataBinding.<ActivityGiftDetailListBinding>inflateInternal(inflater, R.layout.activity_gift_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root, and placing it is up to the caller.
    return ViewDataBinding.<ActivityGiftDetailListBinding>inflateInternal(inflater, R.layout.activity_gift_detail_list, null, false, component);
  }

  public static ActivityGiftDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks the binding up by layout id and returns a ViewDataBinding, hence
    // the cast.
    return (ActivityGiftDetailListBinding)bind(component, view, R.layout.activity_gift_detail_list);
  }
}
