/*
 * Exposes the three id-bearing views of the item_message_gift layout (a ring head view and two
 * text views), together with the bindable gift response and presenter. Instances come from the
 * static inflate overloads, which create the views, or from bind, which attaches to a view that is
 * already inflated. Every path ends in ViewDataBinding with R.layout.item_message_gift. The
 * setters are abstract so that the subclass can mark its dirty state and request a rebind, while
 * the getters only read the protected fields.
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
import com.melmera.mogu.client.module.mine.presenter.AddFriendPresenter;
import com.melmera.mogu.client.module.mine.view.MoRingHeadView;
import com.melmera.mogu.client.module.news.bean.MessageGiftResponse;

public abstract class ItemMessageGiftBinding extends ViewDataBinding {
  @NonNull
  public final MoRingHeadView mivItemHead;

  @NonNull
  public final TextView tvItemGiftContent;

  @NonNull
  public final TextView tvItemGiftTime;

  @Bindable
  protected MessageGiftResponse mResponse;

  @Bindable
  protected AddFriendPresenter mPresenter;

  protected ItemMessageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MoRingHeadView mivItemHead, TextView tvItemGiftContent, TextView tvItemGiftTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mivItemHead = mivItemHead;
    this.tvItemGiftContent = tvItemGiftContent;
    this.tvItemGiftTime = tvItemGiftTime;
  }

  public abstract void setResponse(@Nullable MessageGiftResponse Response);

  @Nullable
  public MessageGiftResponse getResponse() {
    return mResponse;
  }

  public abstract void setPresenter(@Nullable AddFriendPresenter presenter);

  @Nullable
  public AddFriendPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload and the component-taking one inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageGiftBinding>inflateInternal(inflater, R.layout.item_message_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ItemMessageGiftBinding>inflateInternal(inflater, R.layout.item_message_gift, null, false, component);
  }

  public static ItemMessageGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageGiftBinding)bind(component, view, R.layout.item_message_gift);
  }
}
