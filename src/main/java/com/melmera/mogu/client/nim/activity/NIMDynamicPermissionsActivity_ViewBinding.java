/*
 * Binds and releases the permission switch of NIMDynamicPermissionsActivity. The constructor finds
 * the LabelSwitchView by id under a root view and stores it in the activity's field. unbind clears
 * that field and the held activity reference.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelSwitchView;
import com.melmera.mogu.client.R;

public class NIMDynamicPermissionsActivity_ViewBinding implements Unbinder {
    private NIMDynamicPermissionsActivity target;

    @UiThread
    public NIMDynamicPermissionsActivity_ViewBinding(NIMDynamicPermissionsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NIMDynamicPermissionsActivity_ViewBinding(NIMDynamicPermissionsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if no view with this id exists under source; the quoted
        // text names the field in that error.
        target.switchViewPermissions = Utils.findRequiredViewAsType(source, R.id.switchViewPermissions, "field 'switchViewPermissions'", LabelSwitchView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NIMDynamicPermissionsActivity target = this.target;
        // Because target is nulled below, a second unbind call ends up here and throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchViewPermissions = null;
    }
}
