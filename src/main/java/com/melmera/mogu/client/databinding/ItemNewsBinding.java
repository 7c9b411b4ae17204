/*
 * Typed handle for the item_news row. It exposes the icon and three text views as final fields and
 * offers inflate and bind entry points that all resolve to layout item_news. The fields are set
 * once by the constructor from views the subclass pulls out of the inflated tree, and no variables
 * are declared, so callers write to the views directly.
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

public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNewsIcon;

  @NonNull
  public final android.widget.TextView tvNewsContent;

  @NonNull
  public final android.widget.TextView tvNewsCount;

  @NonNull
  public final android.widget.TextView tvNewsTitle;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNewsIcon,
      android.widget.TextView tvNewsContent,
      android.widget.TextView tvNewsCount,
      android.widget.TextView tvNewsTitle) {
    // The four views arrive already found; the fields are final and have no setters, so a binding
    // always refers to the same views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewsIcon = ivNewsIcon;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsCount = tvNewsCount;
    this.tvNewsTitle = tvNewsTitle;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the row takes the parent's layout params
    // but stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the row is created standalone, with no layout params from a
    // container.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for a view already inflated from item_news.
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
