/*
 * Abstract binding for activity_my_good_friend. It exposes the EasyTitleBar and the FrameLayout
 * container as public fields, plus one bindable MyGoodFriendViewModel set through an abstract
 * setter. The static inflate and bind methods all resolve R.layout.activity_my_good_friend through
 * ViewDataBinding to the concrete subclass.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public abstract class ActivityMyGoodFriendBinding extends ViewDataBinding {
  /**
   * Nothing in the binding puts content into this FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout frGoodFriend;

  @NonNull
  public final com.next.easytitlebar.view.EasyTitleBar titlebar;

  /**
   * The field is named after its type rather than model, so its accessors are
   * setMyGoodFriendViewModel and getMyGoodFriendViewModel.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.model.MyGoodFriendViewModel mMyGoodFriendViewModel;

  protected ActivityMyGoodFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frGoodFriend,
      com.next.easytitlebar.view.EasyTitleBar titlebar) {
    // There is no include here: the title bar is a direct view, so nothing is registered as
    // contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.frGoodFriend = frGoodFriend;
    this.titlebar = titlebar;
  }

  public abstract void setMyGoodFriendViewModel(@Nullable com.melmera.mogu.client.module.mine.model.MyGoodFriendViewModel myGoodFriendViewModel);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.MyGoodFriendViewModel getMyGoodFriendViewModel() {
    return mMyGoodFriendViewModel;
  }

  @NonNull
  public static ActivityMyGoodFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGoodFriendBinding>inflateInternal(inflater, R.layout.activity_my_good_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGoodFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGoodFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<ActivityMyGoodFriendBinding>inflateInternal(inflater, R.layout.activity_my_good_friend, null, false, component);
  }

  public static ActivityMyGoodFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGoodFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_good_friend layout, and the result is cast to
    // this type.
    return (ActivityMyGoodFriendBinding) bind(component, view, R.layout.activity_my_good_friend);
  }
}
