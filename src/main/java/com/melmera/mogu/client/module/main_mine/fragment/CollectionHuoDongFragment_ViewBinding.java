/*
 * Binds CollectionHuoDongFragment's refreshLayout and recyclerView from a root view passed by the
 * caller and clears them on unbind. Unlike the activity bindings it has no one-argument
 * constructor, so the caller must supply the fragment's inflated view as the search root.
 */
package com.melmera.mogu.client.module.main_mine.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CollectionHuoDongFragment's annotated views; every id must be in its layout with the stated type.
 */
public class CollectionHuoDongFragment_ViewBinding implements Unbinder {
  private CollectionHuoDongFragment target;

  @UiThread
  public CollectionHuoDongFragment_ViewBinding(final CollectionHuoDongFragment target, View source) {
    this.target = target;

    // refreshLayout is looked up first here, so a missing refreshLayout id throws before
    // recyclerView is checked.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionHuoDongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
