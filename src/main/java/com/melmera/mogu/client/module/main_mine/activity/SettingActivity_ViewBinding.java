/*
 * Binds the six setting-row views of SettingActivity to its fields and later releases them. Each
 * view is looked up by id in a source view, and the lookup requires the view to exist with the
 * declared type. The one-argument constructor uses the activity's window decor view as that
 * source. unbind nulls the same six fields and may run only once.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelSwitchView;
import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // class, and names this field in the message; all six lookups follow this rule.
        target.switchViewNotice = Utils.findRequiredViewAsType(source, R.id.switchView_notice, "field 'switchViewNotice'", LabelSwitchView.class);
        target.textShowViewCache = Utils.findRequiredViewAsType(source, R.id.textShowView_cache, "field 'textShowViewCache'", LabelTextView.class);
        target.textShowViewPrivacy = Utils.findRequiredViewAsType(source, R.id.textShowView_privacy, "field 'textShowViewPrivacy'", LabelTextView.class);
        target.textShowViewAbout = Utils.findRequiredViewAsType(source, R.id.textShowView_about, "field 'textShowViewAbout'", LabelTextView.class);
        target.textShowView_clause = Utils.findRequiredViewAsType(source, R.id.textShowView_clause, "field 'textShowView_clause'", LabelTextView.class);
        target.textShowViewLogout = Utils.findRequiredViewAsType(source, R.id.textShowView_logout, "field 'textShowViewLogout'", LabelTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before the views are nulled, so a
        // second unbind hits the null check and throws instead of silently passing.
        SettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.switchViewNotice = null;
        target.textShowViewCache = null;
        target.textShowViewPrivacy = null;
        target.textShowViewAbout = null;
        target.textShowView_clause = null;
        target.textShowViewLogout = null;
    }
}
