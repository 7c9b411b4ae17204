/*
 * Holds typed references to the four views of the fragment_circle_boutique layout and to the
 * CircleBoutiqueViewModel bound to them. Static factories either inflate that layout or attach to
 * a view that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_circle_boutique. The subclass provides setModel and the rebinding, while this
 * class just holds mModel and returns it through getModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleBoutiqueViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCircleBoutiqueBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton NavigationViewFABtn;

  @NonNull
  public final FEmptyView femptyGiftOrder;

  @NonNull
  public final RecyclerView rvCircleAll;

  @NonNull
  public final SmartRefreshLayout smartRefreshCircle;

  @Bindable
  protected CircleBoutiqueViewModel mModel;

  /**
   * Keeps the views the subclass already located in final fields and passes _localFieldCount to
   * the base so it can size its observable registrations.
   */
  protected FragmentCircleBoutiqueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton NavigationViewFABtn, FEmptyView femptyGiftOrder,
      RecyclerView rvCircleAll, SmartRefreshLayout smartRefreshCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NavigationViewFABtn = NavigationViewFABtn;
    this.femptyGiftOrder = femptyGiftOrder;
    this.rvCircleAll = rvCircleAll;
    this.smartRefreshCircle = smartRefreshCircle;
  }

  /**
   * Gets the model.
   */
  @Nullable
  public CircleBoutiqueViewModel getModel() {
    // Gives back the model last passed to setModel, or null before any has been set.
    return mModel;
  }

  /**
   * Sets the <code>model</code> value.
   */
  public abstract void setModel(@Nullable CircleBoutiqueViewModel model);

  @NonNull
  public static FragmentCircleBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates, and the result is
    // returned as this type.
    return ViewDataBinding.<FragmentCircleBoutiqueBinding>inflateInternal(inflater, R.layout.fragment_circle_boutique, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached view, so the caller must add it to
    // its parent.
    return ViewDataBinding.<FragmentCircleBoutiqueBinding>inflateInternal(inflater, R.layout.fragment_circle_boutique, null, false, component);
  }

  public static FragmentCircleBoutiqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleBoutiqueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of fragment_circle_boutique, since the base bind chooses the
    // binding class from that layout id before the cast.
    return (FragmentCircleBoutiqueBinding)bind(component, view, R.layout.fragment_circle_boutique);
  }
}
