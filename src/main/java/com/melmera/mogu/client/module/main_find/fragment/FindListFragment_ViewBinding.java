/*
 * Binds the two list views of FindListFragment by view id from the given root view and clears them
 * again on unbind. ButterKnife's findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so the layout must contain both ids. unbind may run only once; a second call throws
 * IllegalStateException, because target has already been set to null.
 */
package com.melmera.mogu.client.module.main_find.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

import recycler.coverflow.RecyclerCoverFlow;

public class FindListFragment_ViewBinding implements Unbinder {
  private FindListFragment target;

  @UiThread
  public FindListFragment_ViewBinding(FindListFragment target, View source) {
    this.target = target;

    // The RecyclerView is bound before the carousel; both lookups use the same source root.
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.rcvHead = Utils.findRequiredViewAsType(source, R.id.rcvHead, "field 'rcvHead'", RecyclerCoverFlow.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindListFragment target = this.target;
    // A cleared target shows that unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMain = null;
    target.rcvHead = null;
  }
}
