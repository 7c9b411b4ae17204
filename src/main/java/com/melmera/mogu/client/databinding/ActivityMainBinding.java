/*
 * Declares the typed view handle for the main layout. The constructor stores each of the layout's
 * exposed views in a final field. A single bindable variable holds a MainActivity, read through
 * getModel and written by a subclass's setModel. The static inflate and bind methods create an
 * instance, either by inflating R.layout.activity_main or by wrapping a view already inflated from
 * it. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final View guide;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivRelease;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMine;

  /**
   * Stays null until a subclass's setModel stores a value, since the constructor never writes it.
   */
  @Bindable
  protected MainActivity mModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * registers; the views arrive already resolved from the inflated layout.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, View guide, ImageView ivCircle, ImageView ivIndex, ImageView ivMessage,
      ImageView ivMine, ImageView ivRelease, TextView tvCircle, TextView tvIndex, TextView tvMessage,
      TextView tvMessageCount, TextView tvMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.guide = guide;
    this.ivCircle = ivCircle;
    this.ivIndex = ivIndex;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivRelease = ivRelease;
    this.tvCircle = tvCircle;
    this.tvIndex = tvIndex;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvMine = tvMine;
  }

  public abstract void setModel(@Nullable MainActivity model);

  @Nullable
  public MainActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot true the
    // inflated layout is added to root at once.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and the caller must
    // place it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast depends on activity_main resolving to
    // this binding type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
