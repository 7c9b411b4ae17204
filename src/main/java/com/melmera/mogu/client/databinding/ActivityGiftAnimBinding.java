/*
 * Abstract binding for the activity_gift_anim layout. It holds the one SVGAImageView found in that
 * layout and a GiftPayViewModel slot, and the concrete subclass decides how setModel marks the
 * binding dirty. Every static factory ends at ViewDataBinding.inflateInternal or the inherited
 * bind with R.layout.activity_gift_anim. The layout id is therefore fixed here, and callers only
 * choose the parent, the attach mode and the component.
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

public abstract class ActivityGiftAnimBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped and never reassigned, so it
   * stays tied to the view tree this binding was created from.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView svgIamge;

  @Bindable
  protected com.melmera.mogu.client.module.gift.model.GiftPayViewModel mModel;

  protected ActivityGiftAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.opensource.svgaplayer.SVGAImageView svgIamge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgIamge = svgIamge;
  }

  public abstract void setModel(@Nullable com.melmera.mogu.client.module.gift.model.GiftPayViewModel model);

  @Nullable
  public com.melmera.mogu.client.module.gift.model.GiftPayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent to the overload that takes a component,
    // which is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftAnimBinding>inflateInternal(inflater, R.layout.activity_gift_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy.
    return ViewDataBinding.<ActivityGiftAnimBinding>inflateInternal(inflater, R.layout.activity_gift_anim, null, false, component);
  }

  public static ActivityGiftAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by layout id and returns a plain ViewDataBinding, hence the
    // cast.
    return (ActivityGiftAnimBinding)bind(component, view, R.layout.activity_gift_anim);
  }
}
