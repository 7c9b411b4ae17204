/*
 * Declares the view handles of the item_home layout and its one bindable variable, a
 * PartyListResponse, together with the static inflate and bind entry points. ViewDataBinding
 * builds the concrete subclass from the layout id. The subclass passes the views to the protected
 * constructor in the fixed order of its parameters, which is alphabetical by field name rather
 * than the order the views have in the layout. Only some handles are driven by the response. The
 * others, such as the six numbered CircleImageView heads, tvBeginTime, tvSizeTips and ivMore, are
 * never written by a binding pass and are exposed here for direct use.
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

public abstract class ItemHomeBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order of name, so First to Sixth are not adjacent. The
   * constructor takes them in this same order.
   */
  @NonNull
  public final com.melmera.mogu.basic.view.CircleImageView civFifthHead;

  @NonNull
  public final com.melmera.mogu.basic.view.CircleImageView civFirstHead;

  @NonNull
  public final com.melmera.mogu.basic.view.CircleImageView civFourthHead;

  @NonNull
  public final com.melmera.mogu.basic.view.CircleImageView civSecondHead;

  @NonNull
  public final com.melmera.mogu.basic.view.CircleImageView civSixthHead;

  @NonNull
  public final com.melmera.mogu.basic.view.CircleImageView civThirdHead;

  @NonNull
  public final com.melmera.mogu.basic.view.CircleImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivHomeImg;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvBeginTime;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSizeTips;

  @NonNull
  public final android.widget.TextView tvTheme;

  /**
   * Held for getResponse and for the subclass's binding pass. setResponse in the subclass writes
   * it and flags the views for rewriting.
   */
  @Bindable
  protected com.melmera.mogu.client.network.response.PartyListResponse mResponse;

  /**
   * The argument order must match the subclass's call exactly, because all fourteen views are cast
   * by position from one Object array.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.melmera.mogu.basic.view.CircleImageView civFifthHead,
      com.melmera.mogu.basic.view.CircleImageView civFirstHead,
      com.melmera.mogu.basic.view.CircleImageView civFourthHead,
      com.melmera.mogu.basic.view.CircleImageView civSecondHead,
      com.melmera.mogu.basic.view.CircleImageView civSixthHead,
      com.melmera.mogu.basic.view.CircleImageView civThirdHead,
      com.melmera.mogu.basic.view.CircleImageView ivHead,
      android.widget.ImageView ivHomeImg,
      android.widget.ImageView ivMore,
      android.widget.TextView tvAddress,
      android.widget.TextView tvBeginTime,
      android.widget.TextView tvName,
      android.widget.TextView tvSizeTips,
      android.widget.TextView tvTheme) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.civFifthHead = civFifthHead;
    this.civFirstHead = civFirstHead;
    this.civFourthHead = civFourthHead;
    this.civSecondHead = civSecondHead;
    this.civSixthHead = civSixthHead;
    this.civThirdHead = civThirdHead;
    this.ivHead = ivHead;
    this.ivHomeImg = ivHomeImg;
    this.ivMore = ivMore;
    this.tvAddress = tvAddress;
    this.tvBeginTime = tvBeginTime;
    this.tvName = tvName;
    this.tvSizeTips = tvSizeTips;
    this.tvTheme = tvTheme;
  }

  public abstract void setResponse(@Nullable com.melmera.mogu.client.network.response.PartyListResponse response);

  @Nullable
  public com.melmera.mogu.client.network.response.PartyListResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. attachToRoot decides whether root becomes
    // the row's parent or only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates item_home and returns the binding registered for that layout id.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row carries no layout parameters until it is added to one.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
