/*
 * Declares the views and the bean property exposed by the item_circle_comment layout binding, with
 * static factories that inflate that layout or attach to an existing view. A concrete subclass
 * fills the seven view fields through the constructor and implements setBean. getBean returns
 * whatever that setter last stored in mBean.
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
import com.melmera.mogu.client.network.response.FindCommentReplyListResponse;

public abstract class ItemCircleCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyLabel;

  @Bindable
  protected FindCommentReplyListResponse mBean;

  /**
   * _localFieldCount tells the base ViewDataBinding how many observable fields the subclass
   * tracks. The views arrive already cast and are stored unchanged.
   */
  protected ItemCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, TextView textView17, TextView textView18, TextView tvComplaint,
      TextView tvCover, TextView tvNickName, TextView tvReplyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvComplaint = tvComplaint;
    this.tvCover = tvCover;
    this.tvNickName = tvNickName;
    this.tvReplyLabel = tvReplyLabel;
  }

  public abstract void setBean(@Nullable FindCommentReplyListResponse bean);

  @Nullable
  public FindCommentReplyListResponse getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the inflated view is not added
   * to root, which then only supplies layout parameters.
   */
  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCommentBinding>inflateInternal(inflater, R.layout.item_circle_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new root view gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCommentBinding>inflateInternal(inflater, R.layout.item_circle_comment, null, false, component);
  }

  /**
   * The view must be the root of an item_circle_comment layout, because the result is cast to this
   * binding type.
   */
  public static ItemCircleCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleCommentBinding)bind(component, view, R.layout.item_circle_comment);
  }
}
