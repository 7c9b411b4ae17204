/*
 * Declares the typed views and the bindable model of the party fragment layout, and leaves
 * setModel and the binding logic to a subclass. Every inflate and bind overload ends in the data
 * binding library with R.layout.fragment_party. The overloads that take no component fill in the
 * default one, and each result is cast to this type.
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

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;

public abstract class FragmentPartyBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final RecyclerView rvLaunchParty;

  @Bindable
  protected PartyDetailsViewModel mModel;

  protected FragmentPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding include, RecyclerView rvLaunchParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers this binding as the toolbar binding's container, so the toolbar's rebind requests
    // are handled through this binding.
    setContainedBinding(this.include);
    this.rvLaunchParty = rvLaunchParty;
  }

  /**
   * FragmentPartyBindingImpl implements this: it stores the model, sets a dirty bit, notifies the
   * change and requests a rebind.
   */
  public abstract void setModel(@Nullable PartyDetailsViewModel model);

  @Nullable
  public PartyDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPartyBinding)ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout is inflated on its own, with no
    // parent layout params.
    return (FragmentPartyBinding)ViewDataBinding.<FragmentPartyBinding>inflateInternal(inflater, R.layout.fragment_party, null, false, component);
  }

  public static FragmentPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_party; the cast depends on that.
    return (FragmentPartyBinding)bind(component, view, R.layout.fragment_party);
  }
}
