/*
 * Binds the blacklist and not-see-list rows of SettingPrivacyActivity to its fields by id and
 * releases them in unbind. Each lookup requires the view to exist as a LabelTextView. The
 * one-argument constructor searches the activity's window decor view.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;

public class SettingPrivacyActivity_ViewBinding implements Unbinder {
    private SettingPrivacyActivity target;

    @UiThread
    public SettingPrivacyActivity_ViewBinding(SettingPrivacyActivity target) {
        // The decor view is the window's root, so any id in the activity layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingPrivacyActivity_ViewBinding(SettingPrivacyActivity target, View source) {
        this.target = target;

        target.textShowViewBlacklist = Utils.findRequiredViewAsType(source, R.id.textShowView_blacklist, "field 'textShowViewBlacklist'", LabelTextView.class);
        target.textShowViewNotseeList = Utils.findRequiredViewAsType(source, R.id.textShowView_notseeList, "field 'textShowViewNotseeList'", LabelTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is cleared before the fields are nulled, so a second unbind throws.
        SettingPrivacyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textShowViewBlacklist = null;
        target.textShowViewNotseeList = null;
    }
}
