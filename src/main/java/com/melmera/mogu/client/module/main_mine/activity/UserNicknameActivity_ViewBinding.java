/*
 * Binds two required views, etValue and ivClear, from a root view onto a UserNicknameActivity, and
 * clears them again on unbind. The single-argument constructor uses the activity window as that
 * root. After unbind, a second unbind call throws.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

public class UserNicknameActivity_ViewBinding implements Unbinder {
  private UserNicknameActivity target;

  @UiThread
  public UserNicknameActivity_ViewBinding(UserNicknameActivity target) {
    // Using the decor view as the root means both ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserNicknameActivity_ViewBinding(UserNicknameActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted field name appears in that error message.
    target.etValue = Utils.findRequiredViewAsType(source, R.id.etValue, "field 'etValue'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.ivClear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserNicknameActivity target = this.target;
    // Setting target to null right after reading it marks the binding as used, so a repeated
    // unbind fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etValue = null;
    target.ivClear = null;
  }
}
