/*
 * Binds a list view and its refresh container from the fragment's inflated layout into the
 * fragment's fields, and nulls them again on unbind. There is no one-argument constructor, so the
 * caller must pass the root view, and that view has to contain both ids with the stated types.
 */
package com.melmera.mogu.client.module.search.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class SearchHuoDongFragment_ViewBinding implements Unbinder {
  private SearchHuoDongFragment target;

  @UiThread
  public SearchHuoDongFragment_ViewBinding(SearchHuoDongFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHuoDongFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this object no longer holds on to
    // the fragment after unbind.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
