/*
 * Fills the my-activities screen's tab strip and pager fields from a root view, by default the
 * window's decor view, and nulls them on unbind.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.melmera.mogu.client.R;

/**
 * Binds the views by id and clears them again on unbind.
 */
public class HuodongMineListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound, which is how unbind detects a repeat call.
   */
  private HuodongMineListActivity target;

  @UiThread
  public HuodongMineListActivity_ViewBinding(HuodongMineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongMineListActivity_ViewBinding(HuodongMineListActivity target, View source) {
    this.target = target;

    // Either lookup fails straight away if the id is absent or the view is not of the requested
    // type.
    target.tl_mine_list = Utils.findRequiredViewAsType(source, R.id.tl_mine_list, "field 'tl_mine_list'", TabLayout.class);
    target.vp_mine_list = Utils.findRequiredViewAsType(source, R.id.vp_mine_list, "field 'vp_mine_list'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongMineListActivity target = this.target;
    // Clearing twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_mine_list = null;
    target.vp_mine_list = null;
  }
}
