/*
 * Declares the view fields and the data holder for the circle details header layout: a top image
 * and a text view. It also provides static inflate and bind factories for
 * layout_circle_details_head. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding with this layout id
 * and cast the result to this type. A subclass must implement setHeadViewData, which is where the
 * header data would be stored and pushed into the views.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.FindCircleDetailResponse;

public abstract class LayoutCircleDetailsHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView textView2;

  /**
   * Holds the FindCircleDetailResponse last stored through setHeadViewData; it is null before the
   * first call.
   */
  @Bindable
  protected FindCircleDetailResponse mHeadViewData;

  /**
   * Only stores the two resolved views; _localFieldCount goes to the base class as the number of
   * observables watched.
   */
  protected LayoutCircleDetailsHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.textView2 = textView2;
  }

  public abstract void setHeadViewData(@Nullable FindCircleDetailResponse HeadViewData);

  @Nullable
  public FindCircleDetailResponse getHeadViewData() {
    return mHeadViewData;
  }

  @NonNull
  public static LayoutCircleDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params to the inflated view; the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCircleDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleDetailsHeadBinding>inflateInternal(inflater, R.layout.layout_circle_details_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutCircleDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view has no parent layout params and is not
    // attached.
    return ViewDataBinding.<LayoutCircleDetailsHeadBinding>inflateInternal(inflater, R.layout.layout_circle_details_head, null, false, component);
  }

  public static LayoutCircleDetailsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCircleDetailsHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the details header layout id to the base binder and casts the result, so the view
    // must be that layout's root.
    return (LayoutCircleDetailsHeadBinding)bind(component, view, R.layout.layout_circle_details_head);
  }
}
