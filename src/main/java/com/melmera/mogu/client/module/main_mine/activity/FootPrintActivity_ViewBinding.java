/*
 * Supplies FootPrintActivity's recyclerView and refreshLayout fields from the activity window and
 * nulls them when unbound. Construction needs the layout in place: an absent id makes the
 * constructor throw IllegalStateException, and the message names the field taken from the string
 * argument.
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
 * Binds FootPrintActivity's annotated views; every id must be in its layout with the stated type.
 */
public class FootPrintActivity_ViewBinding implements Unbinder {
  private FootPrintActivity target;

  @UiThread
  public FootPrintActivity_ViewBinding(FootPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintActivity_ViewBinding(final FootPrintActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is set to null before the fields are cleared, so the null check above rejects any later
    // unbind.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
