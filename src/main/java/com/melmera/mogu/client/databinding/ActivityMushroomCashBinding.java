/*
 * Abstract binding for activity_mushroom_cash. It holds the two EditTexts, the included toolbar
 * binding and the confirm TextView, plus two bindable variables: the activity (spelled activty)
 * and a MushroomCashViewModel. The two variables are set independently through abstract setters
 * that the subclass implements. The activity supplies the confirm click handler and the model
 * supplies the toolbar's view model. The static factories resolve R.layout.activity_mushroom_cash
 * to that subclass.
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

public abstract class ActivityMushroomCashBinding extends ViewDataBinding {
  /**
   * No binding pass writes to the two EditTexts; these fields are the only way the binding exposes
   * them.
   */
  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etNumbet;

  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Held as a bindable variable so the subclass can take confirmCashout from it as a method
   * reference. It is null until setActivty is called.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.activity.MushroomCashActivity mActivty;

  /**
   * This field and mActivty are set separately, so either one can be null while the other is set.
   */
  @Bindable
  protected com.melmera.mogu.client.module.mine.model.MushroomCashViewModel mModel;

  protected ActivityMushroomCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etName,
      android.widget.EditText etNumbet,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNumbet = etNumbet;
    this.includeTitle = includeTitle;
    // Registers the toolbar binding as contained, so its pending work is run from this binding's
    // pass.
    setContainedBinding(this.includeTitle);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setActivty(@Nullable com.melmera.mogu.client.module.mine.activity.MushroomCashActivity activty);

  @Nullable
  public com.melmera.mogu.client.module.mine.activity.MushroomCashActivity getActivty() {
    return mActivty;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MushroomCashViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.mine.model.MushroomCashViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMushroomCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMushroomCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMushroomCashBinding>inflateInternal(inflater, R.layout.activity_mushroom_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMushroomCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMushroomCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<ActivityMushroomCashBinding>inflateInternal(inflater, R.layout.activity_mushroom_cash, null, false, component);
  }

  public static ActivityMushroomCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMushroomCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_mushroom_cash layout, and the result is cast to
    // this type.
    return (ActivityMushroomCashBinding) bind(component, view, R.layout.activity_mushroom_cash);
  }
}
