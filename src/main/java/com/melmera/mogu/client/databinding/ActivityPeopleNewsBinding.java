/*
 * Declares the typed handle for the people-news layout. It exposes an included common toolbar
 * binding, a list and a SmartRefreshLayout, plus a bindable PeopleNewsViewModel. The factories
 * resolve activity_people_news and return the concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.PeopleNewsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPeopleNewsBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding include;

  @NonNull
  public final RecyclerView rvPeopleNew;

  @NonNull
  public final SmartRefreshLayout smartRefreshPeople;

  @Bindable
  protected PeopleNewsViewModel mModel;

  /**
   * Registers the included toolbar binding as a child here, so it is wired before the subclass
   * constructor continues.
   */
  protected ActivityPeopleNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding include, RecyclerView rvPeopleNew,
      SmartRefreshLayout smartRefreshPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.rvPeopleNew = rvPeopleNew;
    this.smartRefreshPeople = smartRefreshPeople;
  }

  /**
   * Abstract, so the implementation can mark the model dirty and schedule a rebind; getModel reads
   * the stored field, which is null before the first set.
   */
  public abstract void setModel(@Nullable PeopleNewsViewModel model);

  @Nullable
  public PeopleNewsViewModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityPeopleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleNewsBinding>inflateInternal(inflater, R.layout.activity_people_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeopleNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root.
   */
  @NonNull
  @Deprecated
  public static ActivityPeopleNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleNewsBinding>inflateInternal(inflater, R.layout.activity_people_news, null, false, component);
  }

  public static ActivityPeopleNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding of an existing view by the activity_people_news layout id and casts the
   * result.
   */
  @Deprecated
  public static ActivityPeopleNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPeopleNewsBinding)bind(component, view, R.layout.activity_people_news);
  }
}
