/*
 * Binds the check fragment's views and releases them again. The constructor looks up each
 * annotated id in the given root view, checks its type and writes it into the matching fragment
 * field. unbind clears every one of those fields and drops the fragment reference. The constructor
 * must run after the layout is inflated and before init touches any view, and unbind may run only
 * once per binding.
 */
package com.melmera.mogu.client.module.huodong.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class HuodongDetailsCheckFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private HuodongDetailsCheckFragment target;

  @UiThread
  public HuodongDetailsCheckFragment_ViewBinding(HuodongDetailsCheckFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so the layout and the field types must stay in step.
    target.rl_qrcode = Utils.findRequiredViewAsType(source, R.id.rl_qrcode, "field 'rl_qrcode'", RelativeLayout.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.tv_title_sign_in = Utils.findRequiredViewAsType(source, R.id.tv_title_sign_in, "field 'tv_title_sign_in'", TextView.class);
    target.rl_check_write_off = Utils.findRequiredViewAsType(source, R.id.rl_check_write_off, "field 'rl_check_write_off'", RelativeLayout.class);
    target.rl_pay_the_bill = Utils.findRequiredViewAsType(source, R.id.rl_pay_the_bill, "field 'rl_pay_the_bill'", RelativeLayout.class);
    target.rl_user_bill = Utils.findRequiredViewAsType(source, R.id.rl_user_bill, "field 'rl_user_bill'", RelativeLayout.class);
    target.tv_user_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_user_pay_money, "field 'tv_user_pay_money'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.rv_check = Utils.findRequiredViewAsType(source, R.id.rv_check, "field 'rv_check'", RecyclerView.class);
    target.iv_grab_sheet_head = Utils.findRequiredViewAsType(source, R.id.iv_grab_sheet_head, "field 'iv_grab_sheet_head'", ImageView.class);
    target.ll_grab_sheet = Utils.findRequiredViewAsType(source, R.id.ll_grab_sheet, "field 'll_grab_sheet'", LinearLayout.class);
    target.tv_consumption = Utils.findRequiredViewAsType(source, R.id.tv_consumption, "field 'tv_consumption'", TextView.class);
    target.tv_commodity_section = Utils.findRequiredViewAsType(source, R.id.tv_commodity_section, "field 'tv_commodity_section'", TextView.class);
    target.tv_royalties = Utils.findRequiredViewAsType(source, R.id.tv_royalties, "field 'tv_royalties'", TextView.class);
    target.btn_determine = Utils.findRequiredViewAsType(source, R.id.btn_determine, "field 'btn_determine'", Button.class);
    target.btn_reject = Utils.findRequiredViewAsType(source, R.id.btn_reject, "field 'btn_reject'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongDetailsCheckFragment target = this.target;
    // A second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the fragment object stays
    // alive; the fragment sees null in these fields after this point.
    target.rl_qrcode = null;
    target.iv_qrcode = null;
    target.tv_title_sign_in = null;
    target.rl_check_write_off = null;
    target.rl_pay_the_bill = null;
    target.rl_user_bill = null;
    target.tv_user_pay_money = null;
    target.btn_pay = null;
    target.rv_check = null;
    target.iv_grab_sheet_head = null;
    target.ll_grab_sheet = null;
    target.tv_consumption = null;
    target.tv_commodity_section = null;
    target.tv_royalties = null;
    target.btn_determine = null;
    target.btn_reject = null;
  }
}
