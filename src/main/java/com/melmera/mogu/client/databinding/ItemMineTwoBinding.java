/*
 * Gives typed access to the item_mine_two layout. A concrete subclass's constructor hands over
 * fourteen views, which are kept as public final fields, two of them image views. The static
 * inflate and bind methods create an instance for that layout or attach one to an existing view.
 * The MineBean passed to setBean is kept in mBean so the subclass can fill the views from it and
 * getBean can return it.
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

public abstract class ItemMineTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llLable;

  @NonNull
  public final LinearLayout llPicture;

  /**
   * Although named like a RelativeLayout, this field is typed as a LinearLayout.
   */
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
   * Written only by the subclass's setBean, so getBean returns the last bean set, which may be
   * null.
   */
  @Bindable
  protected MineBean mBean;

  /**
   * The views arrive in alphabetical order of field name, not layout order. Neighbouring
   * parameters often share a type, so a subclass that swaps two would still compile but wire the
   * wrong view to a field.
   */
  protected ItemMineTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivTwo, LinearLayout llLable, LinearLayout llPicture,
      LinearLayout rlDynamic, RelativeLayout rlTop, TextView tvBoutique, TextView tvContent,
      TextView tvLabel, TextView tvTime, TextView tvTop, TextView viewBottomLine,
      TextView viewCircle, TextView viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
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

  public abstract void setBean(@Nullable MineBean bean);

  @Nullable
  public MineBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component makes this the same as the four-argument form with no custom
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_mine_two against root, adds it only when attachToRoot
    // is true, and returns the binding made for it.
    return ViewDataBinding.<ItemMineTwoBinding>inflateInternal(inflater, R.layout.item_mine_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated without a container to resolve its layout
    // parameters against, and the view stays detached.
    return ViewDataBinding.<ItemMineTwoBinding>inflateInternal(inflater, R.layout.item_mine_two, null, false, component);
  }

  public static ItemMineTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_mine_two layout, because the lookup is keyed
    // on that layout id. The result is cast to this type.
    return (ItemMineTwoBinding)bind(component, view, R.layout.item_mine_two);
  }
}
