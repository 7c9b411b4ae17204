/*
 * Holds typed references to the four views of the fragment_circle layout and to the
 * HotCircleViewModel bound to it. Static factories either inflate that layout or bind a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_circle. The subclass implements setModel and performs the actual view updates,
 * and this class only keeps mModel for getModel.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.HotCircleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton NavigationViewFABtn;

  @NonNull
  public final RecyclerView rvHotTopic;

  @NonNull
  public final SmartRefreshLayout smartRefreshCircle;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected HotCircleViewModel mModel;

  /**
   * Stores the views the subclass has found; _localFieldCount goes to the base to size its table
   * of observable registrations.
   */
  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton NavigationViewFABtn, RecyclerView rvHotTopic,
      SmartRefreshLayout smartRefreshCircle, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NavigationViewFABtn = NavigationViewFABtn;
    this.rvHotTopic = rvHotTopic;
    this.smartRefreshCircle = smartRefreshCircle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Gets the model.
   */
  @Nullable
  public HotCircleViewModel getModel() {
    // Null until setModel has been called with a model.
    return mModel;
  }

  /**
   * Sets the <code>model</code> value.
   */
  public abstract void setModel(@Nullable HotCircleViewModel model);

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for the fragment_circle layout id and
    // returns it with this type.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false the view is returned detached, and the caller is
    // responsible for attaching it.
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  public static FragmentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_circle, since the base bind picks
    // the binding class from that layout id.
    return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
  }
}
