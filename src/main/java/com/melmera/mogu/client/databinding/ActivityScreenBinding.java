/*
 * Abstract binding for activity_screen. It exposes the included toolbar binding, three
 * RecyclerViews (rvArea, rvSClass, rvScreen), the LinearLayout llSClass, the text views
 * tvSClassTitle and tvNext, and one bindable ScreenViewModel. A screen obtains it through inflate
 * or bind, which resolve R.layout.activity_screen through ViewDataBinding, and then passes its
 * model to setModel.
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

public abstract class ActivityScreenBinding extends ViewDataBinding {
  /**
   * This field is named include, not includeTitle as on the other toolbar screens, so code that
   * uses those fields does not carry over by name.
   */
  @NonNull
  public final com.melmera.mogu.basic.databinding.CommonToolbarBinding include;

  @NonNull
  public final android.widget.LinearLayout llSClass;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvArea;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSClass;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScreen;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvSClassTitle;

  /**
   * The subclass's setModel sets this field, so it is null until then; getModel returns it
   * unchanged.
   */
  @Bindable
  protected com.melmera.mogu.client.module.activities.model.ScreenViewModel mModel;

  protected ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.databinding.CommonToolbarBinding include,
      android.widget.LinearLayout llSClass,
      androidx.recyclerview.widget.RecyclerView rvArea,
      androidx.recyclerview.widget.RecyclerView rvSClass,
      androidx.recyclerview.widget.RecyclerView rvScreen,
      android.widget.TextView tvNext,
      android.widget.TextView tvSClassTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included toolbar binding as contained, so its pending work can be driven from
    // this binding's pass.
    setContainedBinding(this.include);
    this.llSClass = llSClass;
    this.rvArea = rvArea;
    this.rvSClass = rvSClass;
    this.rvScreen = rvScreen;
    this.tvNext = tvNext;
    this.tvSClassTitle = tvSClassTitle;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.activities.model.ScreenViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.activities.model.ScreenViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false the view takes layout params
    // from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below; the layout id picks the concrete
    // binding class.
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, null, false, component);
  }

  public static ActivityScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_screen layout, and the result is cast to this type.
    return (ActivityScreenBinding)bind(component, view, R.layout.activity_screen);
  }
}
