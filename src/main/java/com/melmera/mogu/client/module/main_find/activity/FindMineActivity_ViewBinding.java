/*
 * Binds the gallery view to the activity's field, using ButterKnife to look it up by id under a
 * root view, and sets the field back to null on unbind.
 */
package com.melmera.mogu.client.module.main_find.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.linkageGalleryView;

public class FindMineActivity_ViewBinding implements Unbinder {
  private FindMineActivity target;

  @UiThread
  public FindMineActivity_ViewBinding(FindMineActivity target) {
    // With no root given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindMineActivity_ViewBinding(FindMineActivity target, View source) {
    this.target = target;

    // This is a required lookup, so a missing id or a view of another type throws an exception
    // that names the field.
    target.linkageGalleryView = Utils.findRequiredViewAsType(source, R.id.galleryView, "field 'linkageGalleryView'", linkageGalleryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindMineActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkageGalleryView = null;
  }
}
