/*
 * Binds three views of NIMSelectorListActivity, a RecyclerView, a QuickNavigationBar and a
 * TextView, by looking each one up by id under the given root, and nulls all three on unbind.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lornenex.library.view.custom.navigation.QuickNavigationBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

/**
 * Connects the @BindView fields of NIMSelectorListActivity to views in its layout, and clears them again on unbind.
 */
public class NIMSelectorListActivity_ViewBinding implements Unbinder {
    private NIMSelectorListActivity target;

    @UiThread
    public NIMSelectorListActivity_ViewBinding(NIMSelectorListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NIMSelectorListActivity_ViewBinding(NIMSelectorListActivity target, View source) {
        this.target = target;

        // Lookups run in order and stop at the first failure, so a missing quickNavigationBar
        // leaves recyclerView already set on the activity.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.quickNavigationBar = Utils.findRequiredViewAsType(source, R.id.quickNavigationBar, "field 'quickNavigationBar'", QuickNavigationBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NIMSelectorListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // @CallSuper requires any subclass that overrides unbind to call this method, or these
        // three fields stay set.
        this.target = null;

        target.recyclerView = null;
        target.quickNavigationBar = null;
        target.textView = null;
    }
}
