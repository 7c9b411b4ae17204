/*
 * Declares the views and the bindable MineBean of the item_mine_one layout, plus static factories
 * that inflate or bind it. A concrete subclass fills the view fields and implements setBean.
 * inflateInternal and bind pick that subclass by R.layout.item_mine_one.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.bean.MineBean;

public abstract class ItemMineOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final LinearLayout llLable;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout rlDynamic;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBoutique;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView viewBottomLine;

  @NonNull
  public final TextView viewCircle;

  @NonNull
  public final TextView viewTopLine;

  /**
   * Current bean, read by getBean and by the subclass when binding; it stays null until setBean is
   * called.
   */
  @Bindable
  protected MineBean mBean;

  /**
   * Only stores the views handed in by the subclass. _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ItemMineOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, LinearLayout llLable, LinearLayout llPicture, LinearLayout rlDynamic,
      RelativeLayout rlTop, TextView tvBoutique, TextView tvContent, TextView tvLabel,
      TextView tvTime, TextView tvTop, TextView viewBottomLine, TextView viewCircle,
      TextView viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.llLable = llLable;
    this.llPicture = llPicture;
    this.rlDynamic = rlDynamic;
    this.rlTop = rlTop;
    this.tvBoutique = tvBoutique;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.viewBottomLine = viewBottomLine;
    this.viewCircle = viewCircle;
    this.viewTopLine = viewTopLine;
  }

  public abstract void setBean(@Nullable MineBean Bean);

  @Nullable
  public MineBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemMineOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineOneBinding>inflateInternal(inflater, R.layout.item_mine_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root view.
   */
  @NonNull
  public static ItemMineOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineOneBinding>inflateInternal(inflater, R.layout.item_mine_one, null, false, component);
  }

  public static ItemMineOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of item_mine_one and casts the runtime's result to this type.
    return (ItemMineOneBinding)bind(component, view, R.layout.item_mine_one);
  }
}
