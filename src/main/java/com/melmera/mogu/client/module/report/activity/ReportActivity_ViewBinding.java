/*
 * Looks up the report screen's four views, either in the activity's decor view or in a given root,
 * and stores them in the activity's fields. On unbind it drops its reference to the activity and
 * nulls those fields. The one-argument constructor searches the window's decor view, so it must
 * run after the activity has set its content.
 */
package com.melmera.mogu.client.module.report.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;

/**
 * Binds ReportActivity's annotated views; every id must be in its layout with the stated type.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.editTextContent = Utils.findRequiredViewAsType(source, R.id.editTextContent, "field 'editTextContent'", EditText.class);
    target.recyclerViewLabel = Utils.findRequiredViewAsType(source, R.id.recyclerViewLabel, "field 'recyclerViewLabel'", RecyclerView.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.editTextMobile, "field 'editTextMobile'", EditText.class);
    target.textViewConfirm = Utils.findRequiredViewAsType(source, R.id.textViewConfirm, "field 'textViewConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws instead of clearing twice.
    this.target = null;

    target.editTextContent = null;
    target.recyclerViewLabel = null;
    target.editTextMobile = null;
    target.textViewConfirm = null;
  }
}
