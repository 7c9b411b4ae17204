/*
 * Abstract binding for activity_guide. It exposes a ViewPager, three plain View fields and a
 * @Bindable slot whose type is GuideActivity. No include is involved, so nothing is registered as
 * contained, and the concrete subclass supplies setModel and its dirty-flag handling. The static
 * overloads end at inflateInternal or the inherited bind with R.layout.activity_guide, and they
 * default the component through DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Final and set once from the mapped views, so it refers to the ViewPager of the tree this
   * binding was created with.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager mViewPager;

  /**
   * Typed as plain View, so only View-level calls are available on point1 to point3 without a
   * cast.
   */
  @NonNull
  public final android.view.View point1;

  @NonNull
  public final android.view.View point2;

  @NonNull
  public final android.view.View point3;

  @Bindable
  protected com.melmera.mogu.client.module.main.activity.GuideActivity mModel;

  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager mViewPager,
      android.view.View point1,
      android.view.View point2,
      android.view.View point3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned straight from its parameter; the subclass has to pass the views in
    // the order mViewPager, point1, point2, point3.
    this.mViewPager = mViewPager;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.main.activity.GuideActivity model);

  @Nullable
  public com.melmera.mogu.client.module.main.activity.GuideActivity getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component to the deprecated overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached root, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by layout id and returns a ViewDataBinding, so the result is
    // cast.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
