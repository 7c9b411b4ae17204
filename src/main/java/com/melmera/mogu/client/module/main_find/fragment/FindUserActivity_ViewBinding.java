/*
 * Binds FindUserActivity's fourteen annotated views by id and clears them on unbind. The
 * one-argument constructor uses the window's decor view as the root to search.
 * findRequiredViewAsType throws if an id is missing or its view has another type, so the layout
 * must provide every one. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.melmera.mogu.client.module.main_find.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.rotation.view.RotationView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.HeadFrameView;

public class FindUserActivity_ViewBinding implements Unbinder {
  private FindUserActivity target;

  @UiThread
  public FindUserActivity_ViewBinding(FindUserActivity target) {
    // getDecorView is the activity window's top view, so lookups cover the whole content set by
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindUserActivity_ViewBinding(FindUserActivity target, View source) {
    this.target = target;

    // The two RotationViews are bound first; initRotationView later depends on both being set.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RotationView.class);
    target.rvPreview = Utils.findRequiredViewAsType(source, R.id.rvPreview, "field 'rvPreview'", RotationView.class);
    target.ivFabulous = Utils.findRequiredViewAsType(source, R.id.ivFabulous, "field 'ivFabulous'", ImageView.class);
    target.tvFabulous = Utils.findRequiredViewAsType(source, R.id.tvFabulous, "field 'tvFabulous'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
    target.ivDynamic = Utils.findRequiredViewAsType(source, R.id.ivDynamic, "field 'ivDynamic'", ImageView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tvDynamic, "field 'tvDynamic'", TextView.class);
    target.lyOperation = Utils.findRequiredViewAsType(source, R.id.lyOperation, "field 'lyOperation'", LinearLayout.class);
    target.vHead = Utils.findRequiredViewAsType(source, R.id.vHead, "field 'vHead'", HeadFrameView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAutograph = Utils.findRequiredViewAsType(source, R.id.tvAutograph, "field 'tvAutograph'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUserActivity target = this.target;
    // A null target shows the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding references to views after unbind.
    target.rvMain = null;
    target.rvPreview = null;
    target.ivFabulous = null;
    target.tvFabulous = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.ivAdd = null;
    target.tvAdd = null;
    target.ivDynamic = null;
    target.tvDynamic = null;
    target.lyOperation = null;
    target.vHead = null;
    target.tvName = null;
    target.tvAutograph = null;
  }
}
