/*
 * Declares the typed binding for layout_circle_tiezi_head, which has seven public views
 * (ivHeadPortrait, mNineGridView, mTvToWords, ngv, tvContent, tvTime, tvTitle) and a
 * CircleTieziHeadViewModel variable. A subclass implements setHeadData and the view updates. The
 * static inflate and bind methods inflate the layout or attach to an existing view, and the
 * overloads without a component use the default binding component.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.view.ninegridlayout.NineGridView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleTieziHeadViewModel;

public abstract class LayoutCircleTieziHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadPortrait;

  /**
   * This field is a RelativeLayout; the image grid itself is ngv.
   */
  @NonNull
  public final RelativeLayout mNineGridView;

  @NonNull
  public final TextView mTvToWords;

  @NonNull
  public final NineGridView ngv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CircleTieziHeadViewModel mHeadData;

  /**
   * The subclass constructor passes the views in this order, after casting each one from its slot
   * in the mapped bindings array.
   */
  protected LayoutCircleTieziHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadPortrait, RelativeLayout mNineGridView, TextView mTvToWords, NineGridView ngv,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.mNineGridView = mNineGridView;
    this.mTvToWords = mTvToWords;
    this.ngv = ngv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating views
   * immediately.
   */
  public abstract void setHeadData(@Nullable CircleTieziHeadViewModel headData);

  @Nullable
  public CircleTieziHeadViewModel getHeadData() {
    // Returns the last value given to setHeadData, or null if none was set.
    return mHeadData;
  }

  @NonNull
  public static LayoutCircleTieziHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleTieziHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_circle_tiezi_head and returns the binding created for that
    // layout.
    return ViewDataBinding.<LayoutCircleTieziHeadBinding>inflateInternal(inflater, R.layout.layout_circle_tiezi_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleTieziHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleTieziHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleTieziHeadBinding>inflateInternal(inflater, R.layout.layout_circle_tiezi_head, null, false, component);
  }

  public static LayoutCircleTieziHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleTieziHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from layout_circle_tiezi_head without inflating again.
    return (LayoutCircleTieziHeadBinding)bind(component, view, R.layout.layout_circle_tiezi_head);
  }
}
