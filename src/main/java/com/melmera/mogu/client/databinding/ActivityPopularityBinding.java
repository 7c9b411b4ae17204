/*
 * Typed handle for the activity_popularity layout, exposing its RecyclerView and title bar; it
 * declares no layout variables. The static inflate and bind overloads delegate to ViewDataBinding
 * with either the default component or a given one, and the layout resource selects the concrete
 * class.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.next.easytitlebar.view.EasyTitleBar;

public abstract class ActivityPopularityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EasyTitleBar titlebar;

  /**
   * Receives views the subclass has already located through mapBindings.
   */
  protected ActivityPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EasyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActivityPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularityBinding>inflateInternal(inflater, R.layout.activity_popularity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularityBinding>inflateInternal(inflater, R.layout.activity_popularity, null, false, component);
  }

  @NonNull
  public static ActivityPopularityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPopularityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from the ViewDataBinding that the base bind returns for this layout id.
    return (ActivityPopularityBinding)bind(component, view, R.layout.activity_popularity);
  }
}
