/*
 * Provides the views and the single bindable variable of the item_mine_add_friend_rv layout: a
 * ring head view named ringItemHead, two text views, and an AddFriendResponse. New instances come
 * from the inflate overloads, and existing view trees are wrapped by bind; all of them route
 * through ViewDataBinding with that layout id. There is no presenter variable, so the abstract
 * setResponse is the only data setter.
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
import com.melmera.mogu.client.module.mine.view.MoRingHeadView;
import com.melmera.mogu.client.network.response.AddFriendResponse;

public abstract class ItemMineAddFriendRvBinding extends ViewDataBinding {
  @NonNull
  public final MoRingHeadView ringItemHead;

  @NonNull
  public final TextView tvItemAddFrendFollow;

  @NonNull
  public final TextView tvItemAddFriendRv;

  /**
   * Nullable; in this class only getResponse reads it, and assigning it is the job of the abstract
   * setResponse.
   */
  @Bindable
  protected AddFriendResponse mResponse;

  protected ItemMineAddFriendRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoRingHeadView ringItemHead, TextView tvItemAddFrendFollow, TextView tvItemAddFriendRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringItemHead = ringItemHead;
    this.tvItemAddFrendFollow = tvItemAddFrendFollow;
    this.tvItemAddFriendRv = tvItemAddFriendRv;
  }

  public abstract void setResponse(@Nullable AddFriendResponse Response);

  @Nullable
  public AddFriendResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static ItemMineAddFriendRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, which inflates into root and
    // attaches when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAddFriendRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineAddFriendRvBinding>inflateInternal(inflater, R.layout.item_mine_add_friend_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineAddFriendRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAddFriendRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so a parent's layout params are not applied and the caller attaches
    // the root later.
    return ViewDataBinding.<ItemMineAddFriendRvBinding>inflateInternal(inflater, R.layout.item_mine_add_friend_rv, null, false, component);
  }

  public static ItemMineAddFriendRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAddFriendRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_mine_add_friend_rv instead of creating a new
    // one.
    return (ItemMineAddFriendRvBinding)bind(component, view, R.layout.item_mine_add_friend_rv);
  }
}
