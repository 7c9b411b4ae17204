/*
 * Declares the typed view holder for the checklist row layout R.layout.item_checklist: four public
 * view fields and one bindable CheckListBean variable that a concrete subclass renders. Callers
 * get an instance from a static inflate or bind factory and then call setBean. Each factory
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, so both paths reach the same ViewDataBinding call.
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
import com.melmera.mogu.client.module.main.bean.CheckListBean;

public abstract class ItemChecklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvValue;

  /**
   * Only the subclass's setBean writes this field. getBean returns it as is, which is null before
   * any bean is set.
   */
  @Bindable
  protected CheckListBean mBean;

  protected ItemChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFollow, ImageView ivHead, TextView tvNo, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.tvNo = tvNo;
    this.tvValue = tvValue;
  }

  /**
   * Implementations must store the bean, mark the binding dirty and request a rebind; a null bean
   * is allowed.
   */
  public abstract void setBean(@Nullable CheckListBean bean);

  @Nullable
  public CheckListBean getBean() {
    return mBean;
  }

  /**
   * With a non-null root and attachToRoot false, the row takes root's layout parameters but is not
   * added to it, which is what list adapters need.
   */
  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChecklistBinding>inflateInternal(inflater, R.layout.item_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChecklistBinding>inflateInternal(inflater, R.layout.item_checklist, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_checklist layout, because the untyped bind
   * result is cast to this class.
   */
  @NonNull
  public static ItemChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChecklistBinding)bind(component, view, R.layout.item_checklist);
  }
}
