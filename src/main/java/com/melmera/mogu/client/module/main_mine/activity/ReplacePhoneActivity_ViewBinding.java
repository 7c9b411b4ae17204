/*
 * Butter Knife view binding for ReplacePhoneActivity. The constructor looks up the phone row and
 * confirm button in the given view, by default the window's decor view, and stores them in the
 * activity's fields; unbind clears those fields and the stored target.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type; the quoted field
    // name appears in that error.
    target.textShowViewPhone = Utils.findRequiredViewAsType(source, R.id.textShowView_phone, "field 'textShowViewPhone'", LabelTextView.class);
    target.textView_confirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textView_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplacePhoneActivity target = this.target;
    // A second unbind call fails here, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textShowViewPhone = null;
    target.textView_confirm = null;
  }
}
