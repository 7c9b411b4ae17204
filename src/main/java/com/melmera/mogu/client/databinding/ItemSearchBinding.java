/*
 * Abstract binding for the item_search layout that keeps a SearchBean in mBean, which subclasses
 * set through setBean and callers read back through getBean. The static inflate and bind overloads
 * create a binding or attach one to an existing view. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly,
 * which call into ViewDataBinding with R.layout.item_search and cast the result to this type.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.bean.SearchBean;

public abstract class ItemSearchBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected SearchBean mBean;
  /**
   * _localFieldCount goes straight to the base class as the number of observable fields the
   * subclass will watch.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
      super(_bindingComponent, _root, _localFieldCount
        );
  }
    public abstract void setBean(@Nullable SearchBean bean);

    @Nullable
    public SearchBean getBean() {
        return mBean;
    }
    @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Forwards with the default binding component so callers need not supply one.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_search into root when attachToRoot is true, and casts the binding the base
    // class creates for it.
    return (ItemSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
    return (ItemSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_search, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts whatever binding the base class resolves for view against the item_search layout.
    return (ItemSearchBinding)bind(bindingComponent, view, R.layout.item_search);
  }
}
