/*
 * Binds three views of FollowListActivity by id from the window: a list, a QuickNavigationBar and
 * a TextView. Unbind clears all three. Both constructors carry @UiThread, so they belong on the
 * main thread.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lornenex.library.view.custom.navigation.QuickNavigationBar;
import com.melmera.mogu.client.R;

/**
 * Binds FollowListActivity's annotated views; every id must be in its layout with the stated type.
 */
public class FollowListActivity_ViewBinding implements Unbinder {
  private FollowListActivity target;

  @UiThread
  public FollowListActivity_ViewBinding(FollowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowListActivity_ViewBinding(final FollowListActivity target, View source) {
    this.target = target;

    // The three lookups run in order and stop at the first failure, so the later fields are left
    // unassigned.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.quickNavigationBar = Utils.findRequiredViewAsType(source, R.id.quickNavigationBar, "field 'quickNavigationBar'", QuickNavigationBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's hold on these views, and any use of them
    // afterwards throws NullPointerException.
    target.recyclerView = null;
    target.quickNavigationBar = null;
    target.textView = null;
  }
}
