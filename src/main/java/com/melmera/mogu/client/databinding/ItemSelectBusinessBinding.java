/*
 * Abstract binding for the item_select_business layout that exposes five of its views as public
 * final fields and keeps a SelectBusinessItemViewModel in mModel. Subclasses locate the views,
 * hand them to the protected constructor and implement setModel, while getModel returns whatever
 * was last stored. The static inflate and bind overloads use DataBindingUtil's default component
 * when none is given, call into ViewDataBinding with R.layout.item_select_business and cast the
 * result to this type.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.SelectBusinessItemViewModel;

public abstract class ItemSelectBusinessBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected SelectBusinessItemViewModel mModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBusinessList;
    @NonNull
    public final android.widget.ImageView ivBusiness;
    @NonNull
    public final android.widget.TextView tvBusinessAdd;
    @NonNull
    public final android.widget.TextView tvBusinessName;
    @NonNull
    public final android.widget.TextView tvSelect;
  /**
   * The views arrive already found by the subclass, which decides which slot of its view array
   * goes to which field; because the fields are final, the same views serve for the binding's
   * whole life.
   */
  protected ItemSelectBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBusinessList, android.widget.ImageView ivBusiness,
        android.widget.TextView tvBusinessAdd, android.widget.TextView tvBusinessName,
        android.widget.TextView tvSelect) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount
        );
    this.clBusinessList = clBusinessList;
    this.ivBusiness = ivBusiness;
    this.tvBusinessAdd = tvBusinessAdd;
    this.tvBusinessName = tvBusinessName;
    this.tvSelect = tvSelect;
  }
    public abstract void setModel(@Nullable SelectBusinessItemViewModel model);

    @Nullable
    public SelectBusinessItemViewModel getModel() {
        return mModel;
    }
    @NonNull
  public static ItemSelectBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Forwards with the default binding component so callers need not supply one.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSelectBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_select_business into root when attachToRoot is true, and casts the binding the
    // base class creates.
    return (ItemSelectBusinessBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_select_business, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSelectBusinessBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSelectBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return the inflated view unattached.
    return (ItemSelectBusinessBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_select_business, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSelectBusinessBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSelectBusinessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding the base class resolves for view against item_select_business.
    return (ItemSelectBusinessBinding)bind(bindingComponent, view, R.layout.item_select_business);
  }
}
