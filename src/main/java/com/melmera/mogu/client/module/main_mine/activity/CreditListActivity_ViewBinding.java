/*
 * Assigns CreditListActivity's recyclerView and refreshLayout from the activity's views and
 * releases them on unbind. The binding holds the activity only through target. After unbind the
 * activity fields are null and the binding refers to nothing, so the object can't be reused.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CreditListActivity's annotated views; every id must be in its layout with the stated type.
 */
public class CreditListActivity_ViewBinding implements Unbinder {
  private CreditListActivity target;

  @UiThread
  public CreditListActivity_ViewBinding(CreditListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditListActivity_ViewBinding(final CreditListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or holds a view of another
    // class, such as a plain layout where a SmartRefreshLayout is expected.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
