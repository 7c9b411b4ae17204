/*
 * Connects InitiateFragment's recyclerView field to the view with id recyclerView inside a root
 * view the caller passes, and clears it later. The constructor must run after that root is
 * inflated, and unbind must run only once; after it the field is null.
 */
package com.melmera.mogu.client.module.main_initiate.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again on unbind.
 */
public class InitiateFragment_ViewBinding implements Unbinder {
  private InitiateFragment target;

  @UiThread
  public InitiateFragment_ViewBinding(InitiateFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view found is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitiateFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
