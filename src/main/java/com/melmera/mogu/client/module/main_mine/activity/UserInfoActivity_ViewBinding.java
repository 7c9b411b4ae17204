/*
 * Connects the nine profile row views in UserInfoActivity's layout to the activity's fields and
 * clears them again. The one-argument constructor searches from the window's decor view. The
 * two-argument one looks each id up under the given root, and findRequiredViewAsType fails with
 * the field name in its message if an id is missing or has another view type. unbind can run only
 * once: it nulls its own target first, so a second call throws.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelCodeView;
import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.widget.HeadFrameView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the whole window as the search root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    target.customAvatarView_head = Utils.findRequiredViewAsType(source, R.id.customAvatarView_head, "field 'customAvatarView_head'", HeadFrameView.class);
    target.textShowView_nickname = Utils.findRequiredViewAsType(source, R.id.textShowView_nickname, "field 'textShowView_nickname'", LabelTextView.class);
    target.textShowView_certification = Utils.findRequiredViewAsType(source, R.id.textShowView_certification, "field 'textShowView_certification'", LabelTextView.class);
    target.textShowView_number = Utils.findRequiredViewAsType(source, R.id.textShowView_number, "field 'textShowView_number'", LabelTextView.class);
    target.textShowView_code = Utils.findRequiredViewAsType(source, R.id.textShowView_code, "field 'textShowView_code'", LabelCodeView.class);
    target.textShowView_sex = Utils.findRequiredViewAsType(source, R.id.textShowView_sex, "field 'textShowView_sex'", LabelTextView.class);
    target.textShowView_birthday = Utils.findRequiredViewAsType(source, R.id.textShowView_birthday, "field 'textShowView_birthday'", LabelTextView.class);
    target.textShowView_area = Utils.findRequiredViewAsType(source, R.id.textShowView_area, "field 'textShowView_area'", LabelTextView.class);
    target.textShowView_signature = Utils.findRequiredViewAsType(source, R.id.textShowView_signature, "field 'textShowView_signature'", LabelTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout; the activity must not touch
    // these fields after unbind.
    target.customAvatarView_head = null;
    target.textShowView_nickname = null;
    target.textShowView_certification = null;
    target.textShowView_number = null;
    target.textShowView_code = null;
    target.textShowView_sex = null;
    target.textShowView_birthday = null;
    target.textShowView_area = null;
    target.textShowView_signature = null;
  }
}
