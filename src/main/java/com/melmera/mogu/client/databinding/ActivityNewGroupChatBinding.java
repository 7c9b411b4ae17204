/*
 * Declares the typed handle for the new-group-chat layout, with two text inputs, a list and a
 * title bar, plus two bindable slots for a view model and a list adapter. Callers obtain an
 * instance through the static inflate or bind factories, which resolve activity_new_group_chat and
 * return the concrete subclass. The setters are abstract, so writes go through that subclass,
 * while the getters read the protected fields directly.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.adapter.LastAddAdapter;
import com.melmera.mogu.client.module.mine.model.NewGroupChatViewModel;
import com.next.easytitlebar.view.EasyTitleBar;

public abstract class ActivityNewGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewGroupInfo;

  @NonNull
  public final EditText etNewGroupName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EasyTitleBar titlebar;

  @Bindable
  protected NewGroupChatViewModel mModel;

  @Bindable
  protected LastAddAdapter mAdapter;

  /**
   * Receives views the subclass has already located and stores them in final fields, so they stay
   * fixed for the binding's lifetime; the local field count is passed unchanged to the parent.
   */
  protected ActivityNewGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNewGroupInfo, EditText etNewGroupName, RecyclerView recyclerView,
      EasyTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewGroupInfo = etNewGroupInfo;
    this.etNewGroupName = etNewGroupName;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
  }

  /**
   * Abstract, so each concrete binding decides whether assigning the model also schedules a
   * rebind; getModel returns whatever that implementation stored in mModel, which is null until
   * set.
   */
  public abstract void setModel(@Nullable NewGroupChatViewModel model);

  @Nullable
  public NewGroupChatViewModel getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable LastAddAdapter adapter);

  @Nullable
  public LastAddAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload; with
   * attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityNewGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGroupChatBinding>inflateInternal(inflater, R.layout.activity_new_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the caller must
   * attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityNewGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGroupChatBinding>inflateInternal(inflater, R.layout.activity_new_group_chat, null, false, component);
  }

  /**
   * Wraps an already inflated view; the lookup is keyed on the activity_new_group_chat layout id,
   * so the view should be the root of that layout.
   */
  public static ActivityNewGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewGroupChatBinding)bind(component, view, R.layout.activity_new_group_chat);
  }
}
