/*
 * Declares the typed handle for the personal-data layout, with an included toolbar binding, seven
 * image views, a RelativeLayout row and five text views. It also carries three bindable slots: a
 * PersonalDataViewModel, the hosting PersonalDataActivity and a FindUserInfoResponse bean. A
 * concrete subclass supplies the located views through the constructor and implements the three
 * setters, while the getters read the protected fields. The static inflate and bind factories
 * resolve activity_personal_data and return that subclass.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.PersonalDataActivity;
import com.melmera.mogu.client.module.mine.model.PersonalDataViewModel;
import com.melmera.mogu.client.network.response.FindUserInfoResponse;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding includeTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightBir;

  @NonNull
  public final ImageView ivRightMogu;

  @NonNull
  public final ImageView ivRightName;

  @NonNull
  public final ImageView ivRightPer;

  @NonNull
  public final ImageView ivRightSex;

  @NonNull
  public final RelativeLayout rlGeneral;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected PersonalDataViewModel mModel;

  @Bindable
  protected PersonalDataActivity mActivity;

  /**
   * Third bindable slot, typed by the user info response; null until a value is stored through
   * setBean.
   */
  @Bindable
  protected FindUserInfoResponse mBean;

  /**
   * Views arrive already located and cast. The subclass must pass them in exactly this parameter
   * order, because many share a type and a swapped pair would still compile.
   */
  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding includeTitle, ImageView ivHead, ImageView ivRight,
      ImageView ivRightBir, ImageView ivRightMogu, ImageView ivRightName, ImageView ivRightPer,
      ImageView ivRightSex, RelativeLayout rlGeneral, TextView tvBirthday, TextView tvLeftLabel,
      TextView tvName, TextView tvSex, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the include as a child binding before the other fields are assigned, so it follows
    // this binding's rebinds.
    setContainedBinding(this.includeTitle);
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.ivRightBir = ivRightBir;
    this.ivRightMogu = ivRightMogu;
    this.ivRightName = ivRightName;
    this.ivRightPer = ivRightPer;
    this.ivRightSex = ivRightSex;
    this.rlGeneral = rlGeneral;
    this.tvBirthday = tvBirthday;
    this.tvLeftLabel = tvLeftLabel;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvState = tvState;
  }

  /**
   * Each of the three setters is abstract, leaving it to the subclass whether an assignment
   * triggers a rebind.
   */
  public abstract void setModel(@Nullable PersonalDataViewModel model);

  @Nullable
  public PersonalDataViewModel getModel() {
    return mModel;
  }

  public abstract void setActivity(@Nullable PersonalDataActivity activity);

  @Nullable
  public PersonalDataActivity getActivity() {
    return mActivity;
  }

  /**
   * The parameter is annotated nullable, so clearing the bean is a permitted call.
   */
  public abstract void setBean(@Nullable FindUserInfoResponse bean);

  @Nullable
  public FindUserInfoResponse getBean() {
    return mBean;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the new tree joins root.
   */
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding of an existing view tree by the activity_personal_data layout id and
   * casts it to this type.
   */
  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }
}
