/*
 * Binds five views of UserHeadListActivity from the window and clears them all on unbind: an
 * image, a HeadFrameView, two TextViews and a RecyclerView. Lookups fail in the order they run.
 * The first id missing from the layout stops the constructor with IllegalStateException, and the
 * remaining fields stay unassigned.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.HeadFrameView;

/**
 * Binds UserHeadListActivity's annotated views; every id must be in its layout with the stated type.
 */
public class UserHeadListActivity_ViewBinding implements Unbinder {
  private UserHeadListActivity target;

  @UiThread
  public UserHeadListActivity_ViewBinding(UserHeadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHeadListActivity_ViewBinding(final UserHeadListActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    // HeadFrameView is checked by class, so the layout must declare vHead as that view or a
    // subclass of it.
    target.vHead = Utils.findRequiredViewAsType(source, R.id.vHead, "field 'vHead'", HeadFrameView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHeadListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here.
    target.ivHead = null;
    target.vHead = null;
    target.tvName = null;
    target.tvCondition = null;
    target.recyclerView = null;
  }
}
