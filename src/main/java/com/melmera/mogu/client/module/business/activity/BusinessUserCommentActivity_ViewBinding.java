/*
 * Binds the comment activity's refresh layout and recycler view by id into its fields and releases
 * them again. The one-argument constructor searches the window's decor view, and the two-argument
 * one searches any given view.
 */
package com.melmera.mogu.client.module.business.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessUserCommentActivity_ViewBinding implements Unbinder {
  private BusinessUserCommentActivity target;

  @UiThread
  public BusinessUserCommentActivity_ViewBinding(BusinessUserCommentActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessUserCommentActivity_ViewBinding(BusinessUserCommentActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type makes this lookup fail, using the quoted field name
    // in the message.
    target.refreshLayout_user_comment = Utils.findRequiredViewAsType(source, R.id.refreshLayout_user_comment, "field 'refreshLayout_user_comment'", SmartRefreshLayout.class);
    target.recycler_user_comment = Utils.findRequiredViewAsType(source, R.id.recycler_user_comment, "field 'recycler_user_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessUserCommentActivity target = this.target;
    // target is cleared below, so a second unbind call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_user_comment = null;
    target.recycler_user_comment = null;
  }
}
