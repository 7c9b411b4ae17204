/*
 * Connects the invitation fragment's RecyclerView and SmartRefreshLayout fields to views in its
 * layout, and later disconnects them. The constructor looks up each view by id in the given root
 * and casts it to the field's type; a missing or wrongly typed view makes the lookup throw. unbind
 * sets both fields and the stored target to null, and a second call throws IllegalStateException.
 */
package com.melmera.mogu.client.module.huodong.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuodongInvitationListFragment_ViewBinding implements Unbinder {
  private HuodongInvitationListFragment target;

  @UiThread
  public HuodongInvitationListFragment_ViewBinding(HuodongInvitationListFragment target,
      View source) {
    this.target = target;

    target.recyclerview_invitation = Utils.findRequiredViewAsType(source, R.id.recyclerview_invitation, "field 'recyclerview_invitation'", RecyclerView.class);
    target.refreshLayout_invitation = Utils.findRequiredViewAsType(source, R.id.refreshLayout_invitation, "field 'refreshLayout_invitation'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongInvitationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_invitation = null;
    target.refreshLayout_invitation = null;
  }
}
