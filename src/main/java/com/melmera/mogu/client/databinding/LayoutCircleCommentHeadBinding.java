/*
 * Declares the view fields and the view model holder for the comment header layout: three images,
 * an avatar, and content, time and title texts. It also provides static inflate and bind factories
 * for layout_circle_comment_head. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with this layout id.
 * LayoutCircleCommentHeadBindingImpl extends this class, implements setViewModel, and writes view
 * model data into these fields.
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
import com.melmera.mogu.client.module.circle.model.CircleCommentViewModel;

public abstract class LayoutCircleCommentHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last view model passed to setViewModel; getViewModel returns it, and it is null
   * before the first call.
   */
  @Bindable
  protected CircleCommentViewModel mViewModel;

  /**
   * The views arrive resolved and are only stored; _localFieldCount tells the base class how many
   * observables the subclass watches.
   */
  protected LayoutCircleCommentHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivHeadPortrait,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CircleCommentViewModel ViewModel);

  @Nullable
  public CircleCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCircleCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view; the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCircleCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleCommentHeadBinding>inflateInternal(inflater, R.layout.layout_circle_comment_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutCircleCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view gets no parent layout params and stays
    // unattached.
    return ViewDataBinding.<LayoutCircleCommentHeadBinding>inflateInternal(inflater, R.layout.layout_circle_comment_head, null, false, component);
  }

  public static LayoutCircleCommentHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCircleCommentHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base binder and casts the result, so the view must be the
    // root of layout_circle_comment_head.
    return (LayoutCircleCommentHeadBinding)bind(component, view, R.layout.layout_circle_comment_head);
  }
}
