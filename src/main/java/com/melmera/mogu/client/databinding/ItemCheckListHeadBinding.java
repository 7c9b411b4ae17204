/*
 * Declares the fifteen view handles and the list property for the item_check_list_head layout,
 * grouped into first, second and third entries. Each entry has a CircleImageView head, an
 * ImageView and follow, name and value TextViews. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_check_list_head. Only the list is
 * bindable; the subclass turns its entries into text and images.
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

import com.melmera.mogu.basic.view.CircleImageView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.bean.CheckListBean;

import java.util.List;

public abstract class ItemCheckListHeadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civFirstHead;

  @NonNull
  public final CircleImageView civSecondHead;

  @NonNull
  public final CircleImageView civThirdHead;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvFirstFollow;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvSecondFollow;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvThirdFollow;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdValue;

  /**
   * Holds the entries for the three places; the subclass reads indexes 0, 1 and 2 of it when
   * rebinding.
   */
  @Bindable
  protected List<CheckListBean> mList;

  /**
   * The parameter order matches the field order; the subclass passes views picked out of its
   * mapped binding array, which is in a different order.
   */
  protected ItemCheckListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civFirstHead, CircleImageView civSecondHead, CircleImageView civThirdHead,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, TextView tvFirstFollow,
      TextView tvFirstName, TextView tvFirstValue, TextView tvSecondFollow, TextView tvSecondName,
      TextView tvSecondValue, TextView tvThirdFollow, TextView tvThirdName, TextView tvThirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFirstHead = civFirstHead;
    this.civSecondHead = civSecondHead;
    this.civThirdHead = civThirdHead;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvFirstFollow = tvFirstFollow;
    this.tvFirstName = tvFirstName;
    this.tvFirstValue = tvFirstValue;
    this.tvSecondFollow = tvSecondFollow;
    this.tvSecondName = tvSecondName;
    this.tvSecondValue = tvSecondValue;
    this.tvThirdFollow = tvThirdFollow;
    this.tvThirdName = tvThirdName;
    this.tvThirdValue = tvThirdValue;
  }

  /**
   * The subclass stores the list, marks it dirty and requests a rebind.
   */
  public abstract void setList(@Nullable List<CheckListBean> list);

  @Nullable
  public List<CheckListBean> getList() {
    return mList;
  }

  @NonNull
  public static ItemCheckListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for
    // item_check_list_head.
    return ViewDataBinding.<ItemCheckListHeadBinding>inflateInternal(inflater, R.layout.item_check_list_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ItemCheckListHeadBinding>inflateInternal(inflater, R.layout.item_check_list_head, null, false, component);
  }

  @NonNull
  public static ItemCheckListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckListHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_check_list_head, because the generic result is cast to this
    // type.
    return (ItemCheckListHeadBinding)bind(component, view, R.layout.item_check_list_head);
  }
}
