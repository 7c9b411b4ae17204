/*
 * Declares the typed view holder for the item_dynamic_comment layout: five TextView references
 * plus one bindable comment-reply bean, with static factories that inflate or attach that layout
 * and return the binding. Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.item_dynamic_comment and returns the result as this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it
 * explicitly.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;

public abstract class ItemDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyLabel;

  @NonNull
  public final TextView tvReplyPeople;

  /**
   * Bean shown by the row; setBean in the subclass writes it and schedules a rebind, and getBean
   * only reads it back, so assigning this field directly does not refresh the views.
   */
  @Bindable
  protected FindDynamicCommentResponse.CommentReplyListBean mBean;

  /**
   * Views arrive already located by the subclass and are never reassigned; the field count passed
   * up is the number of observable fields the base class tracks.
   */
  protected ItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComplaint, TextView tvContent, TextView tvNickName, TextView tvReplyLabel,
      TextView tvReplyPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplaint = tvComplaint;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvReplyLabel = tvReplyLabel;
    this.tvReplyPeople = tvReplyPeople;
  }

  /**
   * Implementations store the bean and request a rebind; null is accepted and binds null text to
   * every bound view.
   */
  public abstract void setBean(@Nullable FindDynamicCommentResponse.CommentReplyListBean bean);

  @Nullable
  public FindDynamicCommentResponse.CommentReplyListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is created detached and without a container's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, null, false, component);
  }

  public static ItemDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_dynamic_comment layout; the result is cast to this type.
    return (ItemDynamicCommentBinding)bind(component, view, R.layout.item_dynamic_comment);
  }
}
