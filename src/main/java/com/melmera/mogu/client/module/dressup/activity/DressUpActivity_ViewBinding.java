/*
 * Wires three views of DressUpActivity into its fields and routes clicks on the submit button to
 * its onClick. unbind undoes both, and it may be called only once, after the constructor has run.
 */
package com.melmera.mogu.client.module.dressup.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;

/**
 * Binds DressUpActivity's annotated views and click handlers; every id must be in its layout with the stated type.
 */
public class DressUpActivity_ViewBinding implements Unbinder {
  private DressUpActivity target;
  private View view_btn_submit;

  @UiThread
  public DressUpActivity_ViewBinding(DressUpActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DressUpActivity_ViewBinding(final DressUpActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException with the quoted name if the id is missing or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.tvDeleteArea = Utils.findRequiredViewAsType(source, R.id.tv_delete_area, "field 'tvDeleteArea'", TextView.class);
    // The same id is looked up again as a plain View, so that its click listener can be removed on
    // unbind.
    view_btn_submit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // Butter Knife's debouncing listener ignores further clicks until the next frame, so a quick
    // double tap runs onClick only once.
    view_btn_submit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DressUpActivity target = this.target;
    // A second call fails here instead of going on to clear views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;
    target.tvDeleteArea = null;

    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
  }
}
