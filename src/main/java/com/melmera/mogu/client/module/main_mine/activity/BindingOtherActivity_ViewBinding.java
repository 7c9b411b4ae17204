/*
 * Sets BindingOtherActivity's editText field from the activity's view tree and sets it back to
 * null on unbind. The one-argument constructor searches the window's decor view, so it must run
 * after the content view is set.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melmera.mogu.client.R;

/**
 * Binds BindingOtherActivity's annotated views; every id must be in its layout with the stated type.
 */
public class BindingOtherActivity_ViewBinding implements Unbinder {
  private BindingOtherActivity target;

  @UiThread
  public BindingOtherActivity_ViewBinding(BindingOtherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingOtherActivity_ViewBinding(final BindingOtherActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException naming 'editText' if the id is missing or the view is not
    // an EditText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingOtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
