/*
 * Declares the view handles and the model slot for the site mushroom number layout, and offers
 * static inflate and bind entry points. The overloads without a component argument pass
 * DataBindingUtil's default component. Every inflate resolves to inflateInternal with
 * R.layout.activity_site_mushroom_num. A concrete subclass supplies editNumber and the toolbar
 * include through the protected constructor.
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

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.model.SiteMushroomNumViewModel;

public abstract class ActivitySiteMushroomNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText editNumber;

  @NonNull
  public final CommonToolbarBinding includeTitle;

  @Bindable
  protected SiteMushroomNumViewModel mModel;

  protected ActivitySiteMushroomNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editNumber, CommonToolbarBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editNumber = editNumber;
    this.includeTitle = includeTitle;
    // Registers the toolbar include as contained in this binding, so it is handled as part of this
    // binding rather than on its own.
    setContainedBinding(this.includeTitle);
  }

  public abstract void setModel(@Nullable SiteMushroomNumViewModel model);

  @Nullable
  public SiteMushroomNumViewModel getModel() {
    // Returns the model setModel last stored, or null before any model has been set.
    return mModel;
  }

  @NonNull
  public static ActivitySiteMushroomNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteMushroomNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this entry point can only build this layout's binding.
    return ViewDataBinding.<ActivitySiteMushroomNumBinding>inflateInternal(inflater, R.layout.activity_site_mushroom_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySiteMushroomNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySiteMushroomNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is left detached for
    // the caller to add.
    return ViewDataBinding.<ActivitySiteMushroomNumBinding>inflateInternal(inflater, R.layout.activity_site_mushroom_num, null, false, component);
  }

  public static ActivitySiteMushroomNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySiteMushroomNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that the view came from
    // activity_site_mushroom_num.
    return (ActivitySiteMushroomNumBinding)bind(component, view, R.layout.activity_site_mushroom_num);
  }
}
