/*
 * Declares the binding type for the item_head_start_party layout. It exposes the list
 * rvTransverse, holds the PartyingViewModel variable, and offers static inflate and bind helpers
 * that pass that layout id to the data binding library. The subclass supplies setHeadViewModel and
 * the view updates.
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

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.PartyingViewModel;

public abstract class ItemHeadStartPartyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransverse;

  /**
   * Only the subclass's setHeadViewModel writes this field, and it may be null; getHeadViewModel
   * returns it unchanged.
   */
  @Bindable
  protected PartyingViewModel mHeadViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemHeadStartPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTransverse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransverse = rvTransverse;
  }

  public abstract void setHeadViewModel(@Nullable PartyingViewModel headViewModel);

  @Nullable
  public PartyingViewModel getHeadViewModel() {
    return mHeadViewModel;
  }

  @NonNull
  public static ItemHeadStartPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadStartPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadStartPartyBinding>inflateInternal(inflater, R.layout.item_head_start_party, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadStartPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadStartPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned detached.
    return ViewDataBinding.<ItemHeadStartPartyBinding>inflateInternal(inflater, R.layout.item_head_start_party, null, false, component);
  }

  public static ItemHeadStartPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadStartPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_head_start_party.
    return (ItemHeadStartPartyBinding)bind(component, view, R.layout.item_head_start_party);
  }
}
