/*
 * Typed view holder for the activity_message_system_more layout. It exposes the title bar and the
 * content text view, and holds the MessageSystemViewModel the layout is bound to. Every static
 * inflate and bind method ends in the ViewDataBinding inflateInternal or bind call for this layout
 * id and casts the result. The concrete subclass fills the fields through the protected
 * constructor and implements setModel.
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

public abstract class ActivityMessageSystemMoreBinding extends ViewDataBinding {
  @NonNull
  public final com.next.easytitlebar.view.EasyTitleBar titlebar;

  @NonNull
  public final android.widget.TextView tvMessageSystemContent;

  /**
   * Written only by the subclass's setModel, so getModel returns null before that.
   */
  @Bindable
  protected com.melmera.mogu.client.module.news.model.MessageSystemViewModel mModel;

  protected ActivityMessageSystemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.next.easytitlebar.view.EasyTitleBar titlebar,
      android.widget.TextView tvMessageSystemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvMessageSystemContent = tvMessageSystemContent;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.news.model.MessageSystemViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.news.model.MessageSystemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMessageSystemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSystemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ActivityMessageSystemMoreBinding>inflateInternal(inflater, R.layout.activity_message_system_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSystemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSystemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation ignores parent layout params and never attaches the view.
    return ViewDataBinding.<ActivityMessageSystemMoreBinding>inflateInternal(inflater, R.layout.activity_message_system_more, null, false, component);
  }

  public static ActivityMessageSystemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSystemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_message_system_more, the layout id used for
    // the lookup.
    return (ActivityMessageSystemMoreBinding)bind(component, view, R.layout.activity_message_system_more);
  }
}
