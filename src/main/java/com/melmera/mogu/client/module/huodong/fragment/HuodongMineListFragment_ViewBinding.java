/*
 * Connects the mine-list fragment's SmartRefreshLayout and RecyclerView fields to views in its
 * layout, and later disconnects them. The constructor looks up each view by id in the given root
 * and casts it, and throws if a view is missing or of the wrong type. unbind sets both fields and
 * the stored target to null, and a second call throws IllegalStateException.
 */
package com.melmera.mogu.client.module.huodong.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuodongMineListFragment_ViewBinding implements Unbinder {
  private HuodongMineListFragment target;

  @UiThread
  public HuodongMineListFragment_ViewBinding(HuodongMineListFragment target, View source) {
    this.target = target;

    target.refreshLayout_minelist = Utils.findRequiredViewAsType(source, R.id.refreshLayout_minelist, "field 'refreshLayout_minelist'", SmartRefreshLayout.class);
    target.recyclerview_minelist = Utils.findRequiredViewAsType(source, R.id.recyclerview_minelist, "field 'recyclerview_minelist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongMineListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_minelist = null;
    target.recyclerview_minelist = null;
  }
}
