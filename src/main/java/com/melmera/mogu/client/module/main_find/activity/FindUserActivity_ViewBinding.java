/*
 * Binds the activity's annotated views with ButterKnife: each one is looked up by id under a root
 * view and assigned to the matching activity field, and unbind clears them all. Every lookup is
 * required, so a missing id or a view of the wrong type makes construction throw with the field's
 * name. unbind may run once; a second call throws.
 */
package com.melmera.mogu.client.module.main_find.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.HeadFrameView;
import com.melmera.mogu.client.widget.linkageGalleryView;

public class FindUserActivity_ViewBinding implements Unbinder {
  private FindUserActivity target;

  @UiThread
  public FindUserActivity_ViewBinding(FindUserActivity target) {
    // With no root given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindUserActivity_ViewBinding(FindUserActivity target, View source) {
    // The target is kept so that unbind can clear its fields later.
    this.target = target;

    // Lookups run in this order and the first failing one stops the binding, so fields after it
    // stay unset.
    target.linkageGalleryView = Utils.findRequiredViewAsType(source, R.id.galleryView, "field 'linkageGalleryView'", linkageGalleryView.class);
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
    // The field is read into a local and then nulled, so a repeated unbind sees null and throws.
    FindUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so any later access from the activity must expect
    // null.
    target.linkageGalleryView = null;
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
