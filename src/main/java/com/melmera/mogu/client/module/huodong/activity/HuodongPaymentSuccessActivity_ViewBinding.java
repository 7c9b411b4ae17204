/*
 * Puts three views of the activity payment success screen into the activity's fields. Each view is
 * found by id with a required-type check. unbind clears those references and throws if it is
 * called again.
 */
package com.melmera.mogu.client.module.huodong.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

/**
 * 活动支付成功
 */

public class HuodongPaymentSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private HuodongPaymentSuccessActivity target;

  @UiThread
  public HuodongPaymentSuccessActivity_ViewBinding(HuodongPaymentSuccessActivity target) {
    // Searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongPaymentSuccessActivity_ViewBinding(HuodongPaymentSuccessActivity target, View source) {
    this.target = target;

    target.tv_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tv_payment_amount'", TextView.class);
    target.tv_commodity_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tv_commodity_name'", TextView.class);
    target.tv_return_activity = Utils.findRequiredViewAsType(source, R.id.tv_return_activity, "field 'tv_return_activity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongPaymentSuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may have been
    // reassigned.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the activity's views be collected after unbinding.
    target.tv_payment_amount = null;
    target.tv_commodity_name = null;
    target.tv_return_activity = null;
  }
}
