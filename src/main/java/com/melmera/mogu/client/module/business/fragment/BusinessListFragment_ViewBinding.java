/*
 * Finds the fragment's refresh layout and recycler view in the inflated view and assigns them to
 * its fields. Utils.findRequiredViewAsType fails when a view is missing or of another type. unbind
 * clears both fields and may run only once.
 */
package com.melmera.mogu.client.module.business.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessListFragment_ViewBinding implements Unbinder {
  private BusinessListFragment target;

  @UiThread
  public BusinessListFragment_ViewBinding(BusinessListFragment target, View source) {
    this.target = target;

    target.refreshLayout_busuness_list = Utils.findRequiredViewAsType(source, R.id.refreshLayout_busuness_list, "field 'refreshLayout_busuness_list'", SmartRefreshLayout.class);
    target.rv_business_list = Utils.findRequiredViewAsType(source, R.id.rv_business_list, "field 'rv_business_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout_busuness_list = null;
    target.rv_business_list = null;
  }
}
