/*
 * Declares the typed binding for layout_circle_head, which holds the RecyclerView, textView3 and
 * the CircleHeadViewModel variable; a subclass implements setModel and the view updates. The
 * static inflate and bind methods inflate that layout or attach to an existing view, and the
 * variants without a component argument fall back to the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.CircleHeadViewModel;

public abstract class LayoutCircleHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected CircleHeadViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the views arrive already located in the inflated tree.
   */
  protected LayoutCircleHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views do not change
   * during this call.
   */
  public abstract void setModel(@Nullable CircleHeadViewModel model);

  @Nullable
  public CircleHeadViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleHeadBinding>inflateInternal(inflater, R.layout.layout_circle_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<LayoutCircleHeadBinding>inflateInternal(inflater, R.layout.layout_circle_head, null, false, component);
  }

  public static LayoutCircleHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for layout_circle_head on an already inflated view instead of inflating
    // a new one.
    return (LayoutCircleHeadBinding)bind(component, view, R.layout.layout_circle_head);
  }
}
