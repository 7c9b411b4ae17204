/*
 * Declares the binding for the item_circle_tiezi comment row. It holds final references to the
 * row's views: a ConstraintLayout, the avatar, three assess images, a CardView, a reply
 * RecyclerView and five text views. It also holds two bindable variables, a
 * FindDynamicCommentResponse and a SecondaryDynamicReviewItemAdapter. Callers get an instance from
 * the static inflate or bind factories, which all resolve to ViewDataBinding.inflateInternal or
 * bind with this layout id. They then pass in the two variables through the abstract setters that
 * a concrete subclass implements. The getters only return what was last stored and never trigger a
 * rebind.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.adapter.SecondaryDynamicReviewItemAdapter;
import com.melmera.mogu.client.network.response.FindDynamicCommentResponse;

public abstract class ItemCircleTieziBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final CardView mCvComment;

  @NonNull
  public final ImageView mIvAssess1;

  @NonNull
  public final ImageView mIvAssess2;

  @NonNull
  public final ImageView mIvAssess3;

  @NonNull
  public final RecyclerView rvCommentReply;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * Comment whose fields fill the row; it stays null until setData is called, and the subclass
   * reads it during each binding pass.
   */
  @Bindable
  protected FindDynamicCommentResponse mData;

  /**
   * Adapter that the subclass hands to rvCommentReply; it is kept separate from mData so replacing
   * it does not force the comment fields to be re-read.
   */
  @Bindable
  protected SecondaryDynamicReviewItemAdapter mAdapter;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arguments are
   * stored as given and are declared non-null.
   */
  protected ItemCircleTieziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemView, ImageView ivHeadPortrait, CardView mCvComment,
      ImageView mIvAssess1, ImageView mIvAssess2, ImageView mIvAssess3,
      RecyclerView rvCommentReply, TextView textView17, TextView textView18, TextView tvComplaint,
      TextView tvNickName, TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemView = clItemView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.mCvComment = mCvComment;
    this.mIvAssess1 = mIvAssess1;
    this.mIvAssess2 = mIvAssess2;
    this.mIvAssess3 = mIvAssess3;
    this.rvCommentReply = rvCommentReply;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvComplaint = tvComplaint;
    this.tvNickName = tvNickName;
    this.tvSeeMore = tvSeeMore;
  }

  /**
   * Implementations store the value and schedule a rebind, so views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setData(FindDynamicCommentResponse data);

  public FindDynamicCommentResponse getData() {
    return mData;
  }

  public abstract void setAdapter(SecondaryDynamicReviewItemAdapter adapter);

  public SecondaryDynamicReviewItemAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates item_circle_tiezi under root with the default binding component; as with
   * LayoutInflater, attachToRoot false only uses root for layout params and does not add the row
   * to it.
   */
  public static ItemCircleTieziBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTieziBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCircleTieziBinding>inflateInternal(inflater, R.layout.item_circle_tiezi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no layout params from a container until it is
   * added to one.
   */
  public static ItemCircleTieziBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTieziBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemCircleTieziBinding>inflateInternal(inflater, R.layout.item_circle_tiezi, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_circle_tiezi, using the default binding component.
   */
  public static ItemCircleTieziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleTieziBinding bind(@NonNull View view, Object component) {
    return (ItemCircleTieziBinding)bind(component, view, R.layout.item_circle_tiezi);
  }
}
