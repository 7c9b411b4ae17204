/*
 * Defines the typed handle for the people-news head layout. It exposes a ConcernView, an image, a
 * linear container, a photo RecyclerView and two text views, and holds a PeopleNewsViewModel under
 * the name headViewModel. Every inflate and bind overload targets layout_people_new_head and
 * returns a concrete subclass that implements setHeadViewModel.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.view.ConcernView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel;

public abstract class LayoutPeopleNewHeadBinding extends ViewDataBinding {

  @NonNull
  public final ConcernView concernView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView mRcPhoto;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Assigned by the subclass in setHeadViewModel and returned by getHeadViewModel; null until set.
   */
  @Bindable
  protected PeopleNewsViewModel mHeadViewModel;

  /**
   * The subclass passes in the six views it found, and the local field count sizes the base
   * class's table of observed fields.
   */
  protected LayoutPeopleNewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConcernView concernView, ImageView imageView8, LinearLayout linearLayout6,
      RecyclerView mRcPhoto, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concernView = concernView;
    this.imageView8 = imageView8;
    this.linearLayout6 = linearLayout6;
    this.mRcPhoto = mRcPhoto;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  public abstract void setHeadViewModel(@Nullable PeopleNewsViewModel headViewModel);

  @Nullable
  public PeopleNewsViewModel getHeadViewModel() {
    return mHeadViewModel;
  }

  @NonNull
  public static LayoutPeopleNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the global component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPeopleNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<LayoutPeopleNewHeadBinding>inflateInternal(inflater, R.layout.layout_people_new_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPeopleNewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPeopleNewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<LayoutPeopleNewHeadBinding>inflateInternal(inflater, R.layout.layout_people_new_head, null, false, component);
  }

  public static LayoutPeopleNewHeadBinding bind(@NonNull View view) {
    // Resolves through the deprecated overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPeopleNewHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast to this type, so the view passed in should be the root of
    // layout_people_new_head.
    return (LayoutPeopleNewHeadBinding)bind(component, view, R.layout.layout_people_new_head);
  }
}
