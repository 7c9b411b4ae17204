/*
 * Declares the binding type for the item_comment layout: five public view fields, a bindable
 * MessageCommentResponse, and static factories that inflate or bind that layout. Every inflate
 * overload ends in inflateInternal with R.layout.item_comment, and every bind overload ends in the
 * superclass bind with the same id. The subclass supplies setBean and decides what reaches the
 * views.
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
import com.melmera.mogu.client.module.news.bean.MessageCommentResponse;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  /**
   * Holds the value last passed to setBean and is null until then; getBean returns this same
   * reference.
   */
  @Bindable
  protected MessageCommentResponse mBean;

  /**
   * The subclass casts the views and passes them in; _localFieldCount tells the superclass how
   * many observable fields it tracks.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView18, TextView textView39, TextView textView40,
                               TextView textView41, TextView textView42) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
  }

  public abstract void setBean(@Nullable MessageCommentResponse bean);

  @Nullable
  public MessageCommentResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
    // The non-deprecated overloads only add DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached view tree, which the caller must add
    // to a parent.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view passed in should have been inflated from
    // item_comment.
    return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
  }
}
