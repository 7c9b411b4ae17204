/*
 * Binds the filter activity's annotated view fields to the views of its layout and releases them
 * again. The constructor looks up each id in the source view and stores the cast view in the
 * matching field of the target; unbind sets the same fields back to null. Each binding object can
 * be unbound once.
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

public class ScreenBusinessActivity_ViewBinding implements Unbinder {
  private ScreenBusinessActivity target;

  @UiThread
  public ScreenBusinessActivity_ViewBinding(ScreenBusinessActivity target) {
    // For an activity the whole window is the search root, so any view inside the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenBusinessActivity_ViewBinding(ScreenBusinessActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name is
    // used in that error message.
    target.tv_classify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tv_classify'", TextView.class);
    target.recyclerView_classify = Utils.findRequiredViewAsType(source, R.id.recyclerView_classify, "field 'recyclerView_classify'", RecyclerView.class);
    target.textViewNumber = Utils.findRequiredViewAsType(source, R.id.textView_number, "field 'textViewNumber'", TextView.class);
    target.recyclerViewNumber = Utils.findRequiredViewAsType(source, R.id.recyclerView_number, "field 'recyclerViewNumber'", RecyclerView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'textViewPrice'", TextView.class);
    target.recyclerViewPrice = Utils.findRequiredViewAsType(source, R.id.recyclerView_price, "field 'recyclerViewPrice'", RecyclerView.class);
    target.textViewReset = Utils.findRequiredViewAsType(source, R.id.textView_reset, "field 'textViewReset'", TextView.class);
    target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textViewConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenBusinessActivity target = this.target;
    // A second unbind fails loudly rather than silently clearing an activity that no longer
    // belongs to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.tv_classify = null;
    target.recyclerView_classify = null;
    target.textViewNumber = null;
    target.recyclerViewNumber = null;
    target.textViewPrice = null;
    target.recyclerViewPrice = null;
    target.textViewReset = null;
    target.textViewConfirm = null;
  }
}
