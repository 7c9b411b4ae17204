/*
 * Stores the confirm-order screen's five text views into the activity's fields: activity name,
 * time, address, amount and the confirm button. The views come from a root view, the decor view
 * unless another is given, and are set back to null on unbind.
 */
package com.melmera.mogu.client.module.huodong.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;

/**
 * Binds the views by id and clears them again on unbind.
 */
public class HuodongOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private HuodongOrderConfirmActivity target;

  @UiThread
  public HuodongOrderConfirmActivity_ViewBinding(HuodongOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongOrderConfirmActivity_ViewBinding(HuodongOrderConfirmActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different class fails here, with the quoted field name in the
    // message.
    target.tv_order_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_order_activity_name, "field 'tv_order_activity_name'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_order_confirm = Utils.findRequiredViewAsType(source, R.id.tv_order_confirm, "field 'tv_order_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongOrderConfirmActivity target = this.target;
    // Unbinding a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_activity_name = null;
    target.tv_order_time = null;
    target.tv_order_address = null;
    target.tv_order_amount = null;
    target.tv_order_confirm = null;
  }
}
