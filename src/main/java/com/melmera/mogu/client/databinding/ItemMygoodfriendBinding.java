/*
 * Gives callers typed ways to create the item_mygoodfriend row. Each inflate overload ends in
 * inflateInternal with that layout id, and bind wraps a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component, so only the
 * component-taking forms name the layout.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public abstract class ItemMygoodfriendBinding extends ViewDataBinding {
  protected ItemMygoodfriendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMygoodfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes the parent's layout params but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMygoodfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMygoodfriendBinding>inflateInternal(inflater, R.layout.item_mygoodfriend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMygoodfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMygoodfriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the row is built standalone, with no layout params from any
    // container and no parent.
    return ViewDataBinding.<ItemMygoodfriendBinding>inflateInternal(inflater, R.layout.item_mygoodfriend, null, false, component);
  }

  public static ItemMygoodfriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMygoodfriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view inflated from
    // item_mygoodfriend.
    return (ItemMygoodfriendBinding) bind(component, view, R.layout.item_mygoodfriend);
  }
}
