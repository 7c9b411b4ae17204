/*
 * Butter Knife binding for SettingAboutActivity. The constructor looks up the current-version,
 * new-version and licenses rows in the given view, the decor view by default, and stores them in
 * the activity's fields; unbind nulls those three fields and the target.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;

public class SettingAboutActivity_ViewBinding implements Unbinder {
  private SettingAboutActivity target;

  @UiThread
  public SettingAboutActivity_ViewBinding(SettingAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAboutActivity_ViewBinding(SettingAboutActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a LabelTextView.
    target.textShowViewCurrentVersion = Utils.findRequiredViewAsType(source, R.id.textShowView_currentVersion, "field 'textShowViewCurrentVersion'", LabelTextView.class);
    target.textShowViewNewVersion = Utils.findRequiredViewAsType(source, R.id.textShowView_newVersion, "field 'textShowViewNewVersion'", LabelTextView.class);
    target.textShowViewLicensesInfo = Utils.findRequiredViewAsType(source, R.id.textShowView_licensesInfo, "field 'textShowViewLicensesInfo'", LabelTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAboutActivity target = this.target;
    // Throws on a second unbind, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textShowViewCurrentVersion = null;
    target.textShowViewNewVersion = null;
    target.textShowViewLicensesInfo = null;
  }
}
