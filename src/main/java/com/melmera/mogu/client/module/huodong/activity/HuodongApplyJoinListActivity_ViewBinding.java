/*
 * Looks up the apply-to-join screen's five views in a root view and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The views are the applicants' container,
 * list and empty label, and the joined members' title and list. The one-argument constructor uses
 * the window's decor view as that root.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;

/**
 * Binds the views by id and clears them again on unbind.
 */
public class HuodongApplyJoinListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private HuodongApplyJoinListActivity target;

  @UiThread
  public HuodongApplyJoinListActivity_ViewBinding(HuodongApplyJoinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongApplyJoinListActivity_ViewBinding(HuodongApplyJoinListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is of another
    // type; the quoted field name goes into that error.
    target.ll_apply_join = Utils.findRequiredViewAsType(source, R.id.ll_apply_join, "field 'll_apply_join'", LinearLayout.class);
    target.rv_apply_join = Utils.findRequiredViewAsType(source, R.id.rv_apply_join, "field 'rv_apply_join'", RecyclerView.class);
    target.tv_apply_empty = Utils.findRequiredViewAsType(source, R.id.tv_apply_empty, "field 'tv_apply_empty'", TextView.class);
    target.tv_joined_title = Utils.findRequiredViewAsType(source, R.id.tv_joined_title, "field 'tv_joined_title'", TextView.class);
    target.rv_joined_member = Utils.findRequiredViewAsType(source, R.id.rv_joined_member, "field 'rv_joined_member'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongApplyJoinListActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_apply_join = null;
    target.rv_apply_join = null;
    target.tv_apply_empty = null;
    target.tv_joined_title = null;
    target.rv_joined_member = null;
  }
}
