/*
 * Binds the fragment_my_good_friend layout, exposing a contact ListView, a loading frame, and a
 * letter index view with its hit-letter image and text, and holds a MyGoodFriendFragment variable.
 * The inflate and bind overloads resolve to the library's inflateInternal or bind with
 * R.layout.fragment_my_good_friend, using the default binding component unless one is given.
 * setFragment is left to a concrete subclass.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.fragment.MyGoodFriendFragment;
import com.netease.nim.uikit.common.ui.liv.LetterIndexView;

public abstract class FragmentMyGoodFriendBinding extends ViewDataBinding {
  @NonNull
  public final ListView contactListView;

  /**
   * Typed as a plain View, so callers can only use View methods on it without a cast.
   */
  @NonNull
  public final View contactLoadingFrame;

  @NonNull
  public final ImageView imgHitLetter;

  /**
   * Exposed as its concrete library type, so callers can use its own methods without a cast.
   */
  @NonNull
  public final LetterIndexView livIndex;

  @NonNull
  public final TextView tvHitLetter;

  @Bindable
  protected MyGoodFriendFragment mFragment;

  /**
   * The fields are assigned once here and are final, so each binding keeps the same view objects
   * for its whole life.
   */
  protected FragmentMyGoodFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView contactListView, View contactLoadingFrame, ImageView imgHitLetter,
      LetterIndexView livIndex, TextView tvHitLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactListView = contactListView;
    this.contactLoadingFrame = contactLoadingFrame;
    this.imgHitLetter = imgHitLetter;
    this.livIndex = livIndex;
    this.tvHitLetter = tvHitLetter;
  }

  public abstract void setFragment(@Nullable MyGoodFriendFragment fragment);

  @Nullable
  public MyGoodFriendFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMyGoodFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGoodFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGoodFriendBinding>inflateInternal(inflater, R.layout.fragment_my_good_friend, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyGoodFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyGoodFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyGoodFriendBinding>inflateInternal(inflater, R.layout.fragment_my_good_friend, null, false, component);
  }

  @NonNull
  public static FragmentMyGoodFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view through an explicit component; bind(View) calls this overload with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentMyGoodFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyGoodFriendBinding)bind(component, view, R.layout.fragment_my_good_friend);
  }
}
