/*
 * Gives MerchantsJoinActivity its textView field from the window's views and removes it on unbind.
 * Only that one field is touched; no other view of the activity is bound here.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;

/**
 * Binds MerchantsJoinActivity's annotated views; every id must be in its layout with the stated type.
 */
public class MerchantsJoinActivity_ViewBinding implements Unbinder {
  private MerchantsJoinActivity target;

  @UiThread
  public MerchantsJoinActivity_ViewBinding(MerchantsJoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantsJoinActivity_ViewBinding(final MerchantsJoinActivity target, View source) {
    this.target = target;

    // A view that is not a TextView, or a missing id, ends construction with
    // IllegalStateException.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
