/*
 * Abstract binding for the item_select_circle layout that exposes its label TextView as tvLabel
 * and keeps a SelectCircleItemViewModel in mItemViewModel. Subclasses pass the located TextView to
 * the protected constructor and implement setItemViewModel, while getItemViewModel returns the
 * last stored value. The static inflate and bind overloads use DataBindingUtil's default component
 * when none is given and cast the ViewDataBinding result for R.layout.item_select_circle to this
 * type.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel;

public abstract class ItemSelectCircleBinding extends ViewDataBinding {
  // variables
    @Bindable
    protected SelectCircleItemViewModel mItemViewModel;
    @NonNull
    public final android.widget.TextView tvLabel;
  /**
   * tvLabel is supplied already found by the subclass and stays fixed because the field is final.
   */
  protected ItemSelectCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.tvLabel = tvLabel;
  }
    public abstract void setItemViewModel(@Nullable SelectCircleItemViewModel itemViewModel);

    @Nullable
    public SelectCircleItemViewModel getItemViewModel() {
        return mItemViewModel;
    }
    @NonNull
  public static ItemSelectCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // Forwards with the default binding component so callers need not supply one.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSelectCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_select_circle into root when attachToRoot is true, and casts the binding the
    // base class creates.
    return (ItemSelectCircleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_select_circle, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemSelectCircleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSelectCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return the inflated view unattached.
    return (ItemSelectCircleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_select_circle, null, false, bindingComponent);
  }
  @NonNull
  public static ItemSelectCircleBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSelectCircleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding the base class resolves for view against item_select_circle.
    return (ItemSelectCircleBinding)bind(bindingComponent, view, R.layout.item_select_circle);
  }
}
