/*
 * Binds the clear-cache and clear-chat rows of SettingClearActivity to its fields by id and
 * releases them in unbind. Each lookup requires the view to exist with the LabelTextView type. The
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

public class SettingClearActivity_ViewBinding implements Unbinder {
    private SettingClearActivity target;

    @UiThread
    public SettingClearActivity_ViewBinding(SettingClearActivity target) {
        // The decor view is the window's root, so every id in the activity layout is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingClearActivity_ViewBinding(SettingClearActivity target, View source) {
        this.target = target;

        target.textShowViewClearcache = Utils.findRequiredViewAsType(source, R.id.textShowView_clearcache, "field 'textShowViewClearcache'", LabelTextView.class);
        target.textShowViewClearchat = Utils.findRequiredViewAsType(source, R.id.textShowView_clearchat, "field 'textShowViewClearchat'", LabelTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is cleared before the fields are nulled, so calling unbind a second time
        // throws.
        SettingClearActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textShowViewClearcache = null;
        target.textShowViewClearchat = null;
    }
}
