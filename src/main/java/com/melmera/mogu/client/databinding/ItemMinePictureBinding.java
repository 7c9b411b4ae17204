/*
 * Wraps the item_mine_picture layout, whose one named view is an ImageView, in a typed binding.
 * The static inflate and bind methods create an instance for that layout or attach one to an
 * existing view. Callers hand over a MineBean through setBean, and a concrete subclass turns that
 * bean into what the image view shows.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.bean.MineBean;

public abstract class ItemMinePictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoton;

  @Bindable
  protected MineBean mBean;

  protected ItemMinePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoton = ivPhoton;
  }

  public abstract void setBean(@Nullable MineBean bean);

  @Nullable
  public MineBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMinePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the four-argument form with
    // no custom binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMinePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMinePictureBinding>inflateInternal(inflater, R.layout.item_mine_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMinePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMinePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMinePictureBinding>inflateInternal(inflater, R.layout.item_mine_picture, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_mine_picture layout, because the lookup is keyed
   * on that layout id. The result is cast to this type.
   */
  public static ItemMinePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMinePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMinePictureBinding)bind(component, view, R.layout.item_mine_picture);
  }
}
