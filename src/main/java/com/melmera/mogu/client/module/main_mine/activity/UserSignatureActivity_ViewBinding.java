package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

/**
 * Binds etValue and ivClear on the activity; the layout must hold both ids with these view types,
 * or binding throws.
 */
public class UserSignatureActivity_ViewBinding implements Unbinder {
  private UserSignatureActivity target;

  @UiThread
  public UserSignatureActivity_ViewBinding(UserSignatureActivity target) {
    // The window's decor view is the search root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignatureActivity_ViewBinding(UserSignatureActivity target, View source) {
    this.target = target;

    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws rather than running twice.
    this.target = null;

    target.etValue = null;
    target.ivClear = null;
  }
}
