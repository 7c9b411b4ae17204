/*
 * Butter Knife binding for SecurityActivity. The constructor finds the six account rows in the
 * given view, the decor view by default, and assigns them to the activity's fields. unbind nulls
 * the same six fields and drops the target, so it can run only once per binding.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;

public class SecurityActivity_ViewBinding implements Unbinder {
  private SecurityActivity target;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    // The one-argument form binds against the whole window, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a LabelTextView; the quoted field
    // name appears in that error message.
    target.textShowViewMagicGooIDCard = Utils.findRequiredViewAsType(source, R.id.textShowView_MagicGooIDCard, "field 'textShowViewMagicGooIDCard'", LabelTextView.class);
    target.textShowViewPhone = Utils.findRequiredViewAsType(source, R.id.textShowView_Phone, "field 'textShowViewPhone'", LabelTextView.class);
    target.textShowViewMagicGooPassword = Utils.findRequiredViewAsType(source, R.id.textShowView_MagicGooPassword, "field 'textShowViewMagicGooPassword'", LabelTextView.class);
    target.textShowViewWeChart = Utils.findRequiredViewAsType(source, R.id.textShowView_WeChart, "field 'textShowViewWeChart'", LabelTextView.class);
    target.textShowViewQQ = Utils.findRequiredViewAsType(source, R.id.textShowView_QQ, "field 'textShowViewQQ'", LabelTextView.class);
    target.textShowViewMail = Utils.findRequiredViewAsType(source, R.id.textShowView_Mail, "field 'textShowViewMail'", LabelTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeat call hit the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.textShowViewMagicGooIDCard = null;
    target.textShowViewPhone = null;
    target.textShowViewMagicGooPassword = null;
    target.textShowViewWeChart = null;
    target.textShowViewQQ = null;
    target.textShowViewMail = null;
  }
}
