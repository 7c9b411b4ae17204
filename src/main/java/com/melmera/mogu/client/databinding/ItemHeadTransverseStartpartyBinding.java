/*
 * Declares the typed view handles and the two bindable variables for the
 * item_head_transverse_startparty layout: a FindMiniGamesResponse bean and a
 * SelectBusinessPresenter. It also provides the static entry points that create a binding for that
 * layout. The inflate overloads inflate the layout, and the bind overloads attach to a view
 * already inflated from it. Both go through ViewDataBinding, which builds the concrete subclass,
 * so callers get back this abstract type with ivGameIcon and tvGameName already filled. The
 * setters stay abstract so the subclass can record what changed before any view is rewritten.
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

public abstract class ItemHeadTransverseStartpartyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGameIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  /**
   * Read through getBean and written only by the subclass setter, which also flags the change so
   * that the next pass redraws the views.
   */
  @Bindable
  protected com.melmera.mogu.client.network.response.FindMiniGamesResponse mBean;

  @Bindable
  protected com.melmera.mogu.client.module.activities.presenter.SelectBusinessPresenter mPresenter;

  protected ItemHeadTransverseStartpartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGameIcon,
      android.widget.TextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  public abstract void setBean(@Nullable com.melmera.mogu.client.network.response.FindMiniGamesResponse bean);

  @Nullable
  public com.melmera.mogu.client.network.response.FindMiniGamesResponse getBean() {
    return mBean;
  }

  public abstract void setPresenter(@Nullable com.melmera.mogu.client.module.activities.presenter.SelectBusinessPresenter presenter);

  @Nullable
  public com.melmera.mogu.client.module.activities.presenter.SelectBusinessPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemHeadTransverseStartpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. With attachToRoot true the inflated row
    // is added to root; otherwise root only supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadTransverseStartpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadTransverseStartpartyBinding>inflateInternal(inflater, R.layout.item_head_transverse_startparty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadTransverseStartpartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadTransverseStartpartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is left unattached and has no layout parameters until it is
    // added to a parent.
    return ViewDataBinding.<ItemHeadTransverseStartpartyBinding>inflateInternal(inflater, R.layout.item_head_transverse_startparty, null, false, component);
  }

  public static ItemHeadTransverseStartpartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadTransverseStartpartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_head_transverse_startparty, because
    // ViewDataBinding picks the concrete class from the layout id.
    return (ItemHeadTransverseStartpartyBinding)bind(component, view, R.layout.item_head_transverse_startparty);
  }
}
