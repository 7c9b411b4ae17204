/*
 * Binds the activity_launching_dynamics layout to typed references for its buttons, text fields,
 * image, two lists and included toolbar, plus a bindable LaunchingDynamicsViewModel. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind for that layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setModel
 * is abstract, and getModel reads the protected mModel field.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.LaunchingDynamicsViewModel;

public abstract class ActivityLaunchingDynamicsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView donwRv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final ImageView ivDonw;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView43;

  @Bindable
  protected LaunchingDynamicsViewModel mModel;

  protected ActivityLaunchingDynamicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, RecyclerView donwRv, EditText editText,
      CommonToolbarBinding include, ImageView ivDonw, RecyclerView rv, TextView textView43) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.donwRv = donwRv;
    this.editText = editText;
    this.include = include;
    // Registers the included toolbar binding as contained in this one, so it is handled as part of
    // this layout rather than as a separate binding.
    setContainedBinding(this.include);
    this.ivDonw = ivDonw;
    this.rv = rv;
    this.textView43 = textView43;
  }

  public abstract void setModel(@Nullable LaunchingDynamicsViewModel model);

  @Nullable
  public LaunchingDynamicsViewModel getModel() {
    // Returns null until a model has been stored in mModel.
    return mModel;
  }

  @NonNull
  public static ActivityLaunchingDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchingDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchingDynamicsBinding>inflateInternal(inflater, R.layout.activity_launching_dynamics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchingDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchingDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivityLaunchingDynamicsBinding>inflateInternal(inflater, R.layout.activity_launching_dynamics, null, false, component);
  }

  public static ActivityLaunchingDynamicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchingDynamicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_launching_dynamics, because
    // bind looks up the binding by that layout id.
    return (ActivityLaunchingDynamicsBinding)bind(component, view, R.layout.activity_launching_dynamics);
  }
}
