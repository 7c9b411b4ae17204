/*
 * Declares the typed binding for the QR code card layout: seven view references held as final
 * fields, plus one bindable QRcodeCardActivity slot. Callers get an instance through the inflate
 * or bind factories, which all pass R.layout.activity_qrcode_card to ViewDataBinding. The concrete
 * subclass locates the views and implements setActivity.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.QRcodeCardActivity;

public abstract class ActivityQrcodeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQRcode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected QRcodeCardActivity mActivity;

  /**
   * Receives the views the subclass has already located and stores each one once. The fields are
   * final, so they stay tied to this one inflated layout.
   */
  protected ActivityQrcodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHead, ImageView ivQRcode, Toolbar toolbar, TextView tvName,
      TextView tvSex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivQRcode = ivQRcode;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass. getActivity below only returns whatever that implementation last stored
   * in mActivity.
   */
  public abstract void setActivity(@Nullable QRcodeCardActivity activity);

  @Nullable
  public QRcodeCardActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityQrcodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers pass only the inflater, the
    // parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeCardBinding>inflateInternal(inflater, R.layout.activity_qrcode_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The inflated root comes back detached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ActivityQrcodeCardBinding>inflateInternal(inflater, R.layout.activity_qrcode_card, null, false, component);
  }

  public static ActivityQrcodeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_qrcode_card layout.
    return (ActivityQrcodeCardBinding)bind(component, view, R.layout.activity_qrcode_card);
  }
}
