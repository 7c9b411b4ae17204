/*
 * Butter Knife binder: the one-argument constructor binds against the activity window's decor
 * view, and the two-argument one looks up each view by id, casts it to the field's type and stores
 * it. unbind clears both the stored target and the fields. Binding must come after the content
 * view is set, because a missing required view makes the lookup throw.
 */
package com.melmera.mogu.client.module.address.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.custom.navigation.QuickNavigationBar;
import com.melmera.mogu.client.R;

/**
 * Fills the activity's view fields from the inflated layout and clears them again on unbind.
 */
public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    target.quickNavigationBar = Utils.findRequiredViewAsType(source, R.id.quickNavigationBar, "field 'quickNavigationBar'", QuickNavigationBar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above catches any later call.
    this.target = null;

    target.quickNavigationBar = null;
    target.textView = null;
    target.recyclerView = null;
  }
}
