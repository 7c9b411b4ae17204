/*
 * Binds the certification screen's name field, ID card field and confirm button from a root view
 * into the activity, and clears them on unbind.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelEditView;
import com.melmera.mogu.client.R;

public class UserAuthenticationActivity_ViewBinding implements Unbinder {
    private UserAuthenticationActivity target;

    @UiThread
    public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target) {
        // Uses the window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target, View source) {
        this.target = target;

        // Field names differ from their ids here: editTextView_name is found by
        // editSingleView_name, and editTextView_idCard by editSingleView_idCard. Renaming either
        // side means updating this mapping.
        target.editTextView_name = Utils.findRequiredViewAsType(source, R.id.editSingleView_name, "field 'editTextView_name'", LabelEditView.class);
        target.editTextView_idCard = Utils.findRequiredViewAsType(source, R.id.editSingleView_idCard, "field 'editTextView_idCard'", LabelEditView.class);
        target.textView_confirm = Utils.findRequiredViewAsType(source, R.id.textView_confirm, "field 'textView_confirm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAuthenticationActivity target = this.target;
        // The first unbind sets target to null, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextView_name = null;
        target.editTextView_idCard = null;
        target.textView_confirm = null;
    }
}
