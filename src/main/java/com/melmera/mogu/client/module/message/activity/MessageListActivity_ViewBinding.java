/*
 * Assigns MessageListActivity's list and its refresh layout from the activity's view tree and
 * clears both on unbind. A binding unbinds once; a second call throws.
 */
package com.melmera.mogu.client.module.message.activity;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MessageListActivity's annotated views; every id must be in its layout with the stated type.
 */
public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Delegates with the decor view as the root. That root holds the content views only after
   * setContentView has run.
   */
  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field and the layout id share the name refreshLayout_message_center. Renaming either one
    // means changing this line, or the build breaks.
    target.refreshLayout_message_center = Utils.findRequiredViewAsType(source, R.id.refreshLayout_message_center, "field 'refreshLayout_message_center'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the activity.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout_message_center = null;
  }
}
