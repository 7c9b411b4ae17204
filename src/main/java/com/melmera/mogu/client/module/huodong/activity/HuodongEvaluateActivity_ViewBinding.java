/*
 * Binds and releases the evaluation screen's single RecyclerView field: construction looks up
 * rv_evaluate_preson under the window's decor view or a given root and throws if it is missing or
 * not a RecyclerView, while unbind nulls the field and throws on a second call.
 */
package com.melmera.mogu.client.module.huodong.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class HuodongEvaluateActivity_ViewBinding implements Unbinder {
  private HuodongEvaluateActivity target;

  @UiThread
  public HuodongEvaluateActivity_ViewBinding(HuodongEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HuodongEvaluateActivity_ViewBinding(HuodongEvaluateActivity target, View source) {
    this.target = target;

    target.rv_evaluate_preson = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_preson, "field 'rv_evaluate_preson'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuodongEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeated unbind hits the check above.
    this.target = null;

    target.rv_evaluate_preson = null;
  }
}
