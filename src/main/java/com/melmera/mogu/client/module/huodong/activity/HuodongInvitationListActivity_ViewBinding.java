/*
 * Binds the invitation screen's tab bar, pager and invite button by id and nulls them on unbind.
 * The one-argument constructor uses the decor view as the root.
 */
package com.melmera.mogu.client.module.huodong.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class HuodongInvitationListActivity_ViewBinding implements Unbinder {
  private HuodongInvitationListActivity target;

  @UiThread
  public HuodongInvitationListActivity_ViewBinding(HuodongInvitationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongInvitationListActivity_ViewBinding(HuodongInvitationListActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type fails here rather than leaving a field null.
    target.tl_invitation_list = Utils.findRequiredViewAsType(source, R.id.tl_invitation_list, "field 'tl_invitation_list'", TabLayout.class);
    target.vp_invitation_list = Utils.findRequiredViewAsType(source, R.id.vp_invitation_list, "field 'vp_invitation_list'", ViewPager.class);
    target.btn_invitation = Utils.findRequiredViewAsType(source, R.id.btn_invitation, "field 'btn_invitation'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongInvitationListActivity target = this.target;
    // A second unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl_invitation_list = null;
    target.vp_invitation_list = null;
    target.btn_invitation = null;
  }
}
