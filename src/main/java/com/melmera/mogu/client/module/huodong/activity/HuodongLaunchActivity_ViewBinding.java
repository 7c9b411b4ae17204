/*
 * Binds HuodongLaunchActivity's 26 view fields by id and nulls the same fields on unbind. Most
 * settings appear as a LabelTitleView heading followed by its input. Choice lists are GridViews,
 * and the value fields are LabelTextViews. The treat option is a LabelSwitchView, and the
 * pay-the-bill choice is two LabelSelectViews. findRequiredViewAsType throws when a view is
 * missing or has another type, so the layout must contain every id below.
 */
package com.melmera.mogu.client.module.huodong.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelSelectView;
import com.lornenex.library.view.widget.LabelSwitchView;
import com.lornenex.library.view.widget.LabelTextView;
import com.lornenex.library.view.widget.LabelTitleView;
import com.melmera.mogu.client.R;

public class HuodongLaunchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind clears it so that a second call is detected.
   */
  private HuodongLaunchActivity target;

  @UiThread
  public HuodongLaunchActivity_ViewBinding(HuodongLaunchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongLaunchActivity_ViewBinding(HuodongLaunchActivity target, View source) {
    this.target = target;

    // Heading for the whole form, with no paired input.
    target.title_InitiateActivity = Utils.findRequiredViewAsType(source, R.id.title_InitiateActivity, "field 'title_InitiateActivity'", LabelTitleView.class);
    // Switch for the treat option; it has no title view of its own in this binding.
    target.swv_Treat = Utils.findRequiredViewAsType(source, R.id.swv_Treat, "field 'swv_Treat'", LabelSwitchView.class);
    // Payment mode and AA mode are each a title above a GridView of choices.
    target.title_PaymentMode = Utils.findRequiredViewAsType(source, R.id.title_PaymentMode, "field 'title_PaymentMode'", LabelTitleView.class);
    target.grid_PaymentMode = Utils.findRequiredViewAsType(source, R.id.grid_PaymentMode, "field 'grid_PaymentMode'", GridView.class);
    target.title_AAMode = Utils.findRequiredViewAsType(source, R.id.title_AAMode, "field 'title_AAMode'", LabelTitleView.class);
    target.grid_AAMode = Utils.findRequiredViewAsType(source, R.id.grid_AAMode, "field 'grid_AAMode'", GridView.class);
    target.title_PaymentMoney = Utils.findRequiredViewAsType(source, R.id.title_PaymentMoney, "field 'title_PaymentMoney'", LabelTitleView.class);
    // Money, participant count, time, royalty rate, gift amount and bond are each a title paired
    // with a LabelTextView.
    target.tsv_PaymentMoney = Utils.findRequiredViewAsType(source, R.id.tsv_PaymentMoney, "field 'tsv_PaymentMoney'", LabelTextView.class);
    target.title_ParticipateNumber = Utils.findRequiredViewAsType(source, R.id.title_ParticipateNumber, "field 'title_ParticipateNumber'", LabelTitleView.class);
    target.tsv_ParticipateNumber = Utils.findRequiredViewAsType(source, R.id.tsv_ParticipateNumber, "field 'tsv_ParticipateNumber'", LabelTextView.class);
    target.title_ActivityTime = Utils.findRequiredViewAsType(source, R.id.title_ActivityTime, "field 'title_ActivityTime'", LabelTitleView.class);
    target.tsv_ActivityTime = Utils.findRequiredViewAsType(source, R.id.tsv_ActivityTime, "field 'tsv_ActivityTime'", LabelTextView.class);
    target.title_royaltyrate = Utils.findRequiredViewAsType(source, R.id.title_royaltyrate, "field 'title_royaltyrate'", LabelTitleView.class);
    target.tsv_royaltyrate = Utils.findRequiredViewAsType(source, R.id.tsv_royaltyrate, "field 'tsv_royaltyrate'", LabelTextView.class);
    target.title_GiveAgaric = Utils.findRequiredViewAsType(source, R.id.title_GiveAgaric, "field 'title_GiveAgaric'", LabelTitleView.class);
    target.tsv_GiveAgaric = Utils.findRequiredViewAsType(source, R.id.tsv_GiveAgaric, "field 'tsv_GiveAgaric'", LabelTextView.class);
    target.title_bond = Utils.findRequiredViewAsType(source, R.id.title_bond, "field 'title_bond'", LabelTitleView.class);
    target.tsv_bond = Utils.findRequiredViewAsType(source, R.id.tsv_bond, "field 'tsv_bond'", LabelTextView.class);
    // Pay-the-bill has one title and two LabelSelectView options, one for each answer.
    target.title_PayTheBill = Utils.findRequiredViewAsType(source, R.id.title_PayTheBill, "field 'title_PayTheBill'", LabelTitleView.class);
    target.slv_UnPayTheBill = Utils.findRequiredViewAsType(source, R.id.slv_UnPayTheBill, "field 'slv_UnPayTheBill'", LabelSelectView.class);
    target.slv_PayTheBill = Utils.findRequiredViewAsType(source, R.id.slv_PayTheBill, "field 'slv_PayTheBill'", LabelSelectView.class);
    // Theme and setting choices again use title plus GridView pairs.
    target.title_ActivityTheme = Utils.findRequiredViewAsType(source, R.id.title_ActivityTheme, "field 'title_ActivityTheme'", LabelTitleView.class);
    target.grid_ActivityTheme = Utils.findRequiredViewAsType(source, R.id.grid_ActivityTheme, "field 'grid_ActivityTheme'", GridView.class);
    target.title_ActivitySetting = Utils.findRequiredViewAsType(source, R.id.title_ActivitySetting, "field 'title_ActivitySetting'", LabelTitleView.class);
    target.grid_ActivitySetting = Utils.findRequiredViewAsType(source, R.id.grid_ActivitySetting, "field 'grid_ActivitySetting'", GridView.class);
    // The confirm control is a plain TextView.
    target.textView_confirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textView_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongLaunchActivity target = this.target;
    // Throws IllegalStateException when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is cleared here, so adding a view means editing both lists.
    target.title_InitiateActivity = null;
    target.swv_Treat = null;
    target.title_PaymentMode = null;
    target.grid_PaymentMode = null;
    target.title_AAMode = null;
    target.grid_AAMode = null;
    target.title_PaymentMoney = null;
    target.tsv_PaymentMoney = null;
    target.title_ParticipateNumber = null;
    target.tsv_ParticipateNumber = null;
    target.title_ActivityTime = null;
    target.tsv_ActivityTime = null;
    target.title_royaltyrate = null;
    target.tsv_royaltyrate = null;
    target.title_GiveAgaric = null;
    target.tsv_GiveAgaric = null;
    target.title_bond = null;
    target.tsv_bond = null;
    target.title_PayTheBill = null;
    target.slv_UnPayTheBill = null;
    target.slv_PayTheBill = null;
    target.title_ActivityTheme = null;
    target.grid_ActivityTheme = null;
    target.title_ActivitySetting = null;
    target.grid_ActivitySetting = null;
    target.textView_confirm = null;
  }
}
