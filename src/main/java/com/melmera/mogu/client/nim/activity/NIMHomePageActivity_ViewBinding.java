/*
 * Binds the two RotationView fields of NIMHomePageActivity, rvMain and rvPreview, by id under a
 * root view, which defaults to the window's decor view. unbind nulls both fields and the held
 * activity, so a second unbind call throws IllegalStateException.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.rotation.view.RotationView;
import com.melmera.mogu.client.R;

public class NIMHomePageActivity_ViewBinding implements Unbinder {
    private NIMHomePageActivity target;

    @UiThread
    public NIMHomePageActivity_ViewBinding(NIMHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NIMHomePageActivity_ViewBinding(NIMHomePageActivity target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing under source, so the layout must contain both
        // views.
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RotationView.class);
        target.rvPreview = Utils.findRequiredViewAsType(source, R.id.rvPreview, "field 'rvPreview'", RotationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NIMHomePageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMain = null;
        target.rvPreview = null;
    }
}
