/*
 * Binds the add-friend screen layout. It exposes the search input, result list, title bar and
 * search tip as final fields, and holds one bindable variable, the screen's view model. Instances
 * come from the inflate overloads, which build the activity_add_friend layout, or from bind on an
 * existing view. setModel is left to the concrete subclass.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.AddFriendViewModel;
import com.next.easytitlebar.view.EasyTitleBar;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddFriendInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EasyTitleBar titlebar;

  @NonNull
  public final TextView tvSearchTip;

  /**
   * Holds the last model given to setModel; getModel returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected AddFriendViewModel mModel;

  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddFriendInput, RecyclerView recyclerView, EasyTitleBar titlebar,
      TextView tvSearchTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddFriendInput = etAddFriendInput;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.tvSearchTip = tvSearchTip;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setModel(@Nullable AddFriendViewModel model);

  @Nullable
  public AddFriendViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller must attach the returned
   * root view.
   */
  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component; the cast holds only if the
   * view belongs to the activity_add_friend layout.
   */
  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
