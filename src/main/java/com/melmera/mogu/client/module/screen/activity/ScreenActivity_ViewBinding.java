/*
 * Binds ScreenActivity's ten view fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches from the activity window's decor view, and the
 * two-argument form does the lookups against any root view. Utils.findRequiredViewAsType throws
 * when a view is missing or has the wrong type, naming the field in the message. unbind can
 * succeed only once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.melmera.mogu.client.module.screen.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    // The decor view only holds these ids once the activity's content layout is set, so this must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message if a lookup fails.
    target.textViewTheme = Utils.findRequiredViewAsType(source, R.id.textView_theme, "field 'textViewTheme'", TextView.class);
    target.recyclerViewTheme = Utils.findRequiredViewAsType(source, R.id.recyclerView_theme, "field 'recyclerViewTheme'", RecyclerView.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.textView_number, "field 'textViewNumber'", TextView.class);
    target.recyclerViewNumber = Utils.findRequiredViewAsType(source, R.id.recyclerView_number, "field 'recyclerViewNumber'", RecyclerView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'textViewPrice'", TextView.class);
    target.recyclerViewPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerViewPrice'", RecyclerView.class);
    target.textViewPayment = Utils.findRequiredViewAsType(source, R.id.textView_payment, "field 'textViewPayment'", TextView.class);
    target.recyclerViewPayment = Utils.findRequiredViewAsType(source, R.id.recyclerView_payment, "field 'recyclerViewPayment'", RecyclerView.class);
    target.textViewReset = Utils.findRequiredViewAsType(source, R.id.textView_reset, "field 'textViewReset'", TextView.class);
    target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textViewConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    // A second unbind hits this check because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views once they are no longer
    // in use.
    target.textViewTheme = null;
    target.recyclerViewTheme = null;
    target.textViewNumber = null;
    target.recyclerViewNumber = null;
    target.textViewPrice = null;
    target.recyclerViewPrice = null;
    target.textViewPayment = null;
    target.recyclerViewPayment = null;
    target.textViewReset = null;
    target.textViewConfirm = null;
  }
}
