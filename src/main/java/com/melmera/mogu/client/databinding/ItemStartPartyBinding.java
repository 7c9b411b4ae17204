/*
 * Declares the typed view fields and the bean holder for the start-party item layout, and the
 * static factories that inflate or attach that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the work
 * through ViewDataBinding using the item_start_party layout id. ItemStartPartyBindingImpl extends
 * this class and supplies setBean and the code that pushes values into the views.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

public abstract class ItemStartPartyBinding extends ViewDataBinding {
  @NonNull
  public final TextView givingGifts;

  @NonNull
  public final ImageView ivHeadPort;

  @NonNull
  public final RecyclerView rvGiftList;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Holds whatever setBean last stored and is null until then; getBean returns it as it is.
   */
  @Bindable
  protected FindPartyAccountResponse mBean;

  /**
   * The views arrive already resolved and are only stored here. _localFieldCount tells the base
   * class how many observables the subclass will watch.
   */
  protected ItemStartPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView givingGifts, ImageView ivHeadPort, RecyclerView rvGiftList, TextView textView26,
      TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givingGifts = givingGifts;
    this.ivHeadPort = ivHeadPort;
    this.rvGiftList = rvGiftList;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  public abstract void setBean(@Nullable FindPartyAccountResponse Bean);

  @Nullable
  public FindPartyAccountResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemStartPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a root is given, LayoutInflater uses it for the inflated view's layout params; the view
    // is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemStartPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStartPartyBinding>inflateInternal(inflater, R.layout.item_start_party, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStartPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemStartPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean that the view is built without parent layout params and is not
    // attached to anything.
    return ViewDataBinding.<ItemStartPartyBinding>inflateInternal(inflater, R.layout.item_start_party, null, false, component);
  }

  public static ItemStartPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemStartPartyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base binder and casts the result, so the view given must be
    // the root of item_start_party.
    return (ItemStartPartyBinding)bind(component, view, R.layout.item_start_party);
  }
}
