/*
 * Holds the views of the activity_set_up layout (a GeneralLabelTextView, an ImageView, a Toolbar
 * and a title TextView) and a bindable SetUpActivity reference. The static inflate overloads and
 * bind methods all reach the same layout resource. They differ only in parent, attachment and
 * whether the default component is used. setActivity is left to a concrete subclass.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.view.GeneralLabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.SetUpActivity;

public abstract class ActivitySetUpBinding extends ViewDataBinding {
  @NonNull
  public final GeneralLabelTextView gtvContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable, so a change of activity can be announced to property observers. getActivity returns
   * it as stored, and it may be null.
   */
  @Bindable
  protected SetUpActivity mActivity;

  /**
   * Views arrive already cast by the concrete subclass. There is no included layout here, so no
   * contained binding is registered.
   */
  protected ActivitySetUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralLabelTextView gtvContent, ImageView ivBack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gtvContent = gtvContent;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public SetUpActivity getActivity() {
    return mActivity;
  }

  /**
   * Null is accepted and simply clears the stored activity reference in the concrete subclass.
   */
  public abstract void setActivity(@Nullable SetUpActivity activity);

  /**
   * The result is attached to root only when attachToRoot is true. With a null root, the layout is
   * inflated without parent layout params.
   */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetUpBinding>inflateInternal(inflater, R.layout.activity_set_up, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating. The view is expected to be the root of an
   * activity_set_up layout.
   */
  public static ActivitySetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetUpBinding)bind(component, view, R.layout.activity_set_up);
  }
}
