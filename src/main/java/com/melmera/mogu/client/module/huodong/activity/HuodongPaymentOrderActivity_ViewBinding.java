/*
 * Puts six views of the activity payment order screen into fields of the activity. Each view is
 * found by resource id and must exist with the expected type, or binding fails. The one-argument
 * constructor searches the window's decor view. unbind clears the fields and may be called only
 * once, because it throws on a second call.
 */
package com.melmera.mogu.client.module.huodong.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.lornenex.library.view.widget.LabelSelectView;
import com.melmera.mogu.client.R;

/**
 * 活动支付订单
 */

public class HuodongPaymentOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HuodongPaymentOrderActivity target;

  @UiThread
  public HuodongPaymentOrderActivity_ViewBinding(HuodongPaymentOrderActivity target) {
    // Uses the whole window content as the search root, so the layout must already be set on the
    // activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongPaymentOrderActivity_ViewBinding(HuodongPaymentOrderActivity target, View source) {
    this.target = target;

    target.tv_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tv_payment_amount'", TextView.class);
    target.tv_pay_confirm = Utils.findRequiredViewAsType(source, R.id.tv_pay_confirm, "field 'tv_pay_confirm'", TextView.class);
    target.tv_commodity_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tv_commodity_name'", TextView.class);
    target.sv_wechat = Utils.findRequiredViewAsType(source, R.id.sv_wechat, "field 'sv_wechat'", LabelSelectView.class);
    // The field named sv_slipay is filled from the view with id sv_alipay, so renaming either side
    // has to keep this pairing.
    target.sv_slipay = Utils.findRequiredViewAsType(source, R.id.sv_alipay, "field 'sv_slipay'", LabelSelectView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongPaymentOrderActivity target = this.target;
    // A second unbind on the same binding throws here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected once the activity no longer needs them.
    target.tv_payment_amount = null;
    target.tv_pay_confirm = null;
    target.tv_commodity_name = null;
    target.sv_wechat = null;
    target.sv_slipay = null;
    target.countdownView = null;
  }
}
