/*
 * Finds the single recyclerView of NIMNotSeeDynamicsListActivity under the given root and releases
 * it on unbind.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

/**
 * Connects the @BindView fields of NIMNotSeeDynamicsListActivity to views in its layout, and clears them again on unbind.
 */
public class NIMNotSeeDynamicsListActivity_ViewBinding implements Unbinder {
    private NIMNotSeeDynamicsListActivity target;

    @UiThread
    public NIMNotSeeDynamicsListActivity_ViewBinding(NIMNotSeeDynamicsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NIMNotSeeDynamicsListActivity_ViewBinding(NIMNotSeeDynamicsListActivity target, View source) {
        this.target = target;

        // The description string only names the field in the error text. A missing
        // R.id.recyclerView, or a view of another type, throws IllegalStateException that mentions
        // recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NIMNotSeeDynamicsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the activity's recyclerView is null, so code that touches it after unbind
        // gets a NullPointerException.
        target.recyclerView = null;
    }
}
