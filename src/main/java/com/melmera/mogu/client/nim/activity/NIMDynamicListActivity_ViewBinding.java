/*
 * Wires five views of NIMDynamicListActivity: a SmartRefreshLayout, a RecyclerView, a
 * LinearLayout, an EditText and a TextView. Each lookup checks the declared type, so changing a
 * view's class in the layout without changing the field fails at bind time with
 * IllegalStateException. Without that check it would fail later with ClassCastException.
 */
package com.melmera.mogu.client.nim.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmera.mogu.client.R;

/**
 * Connects the @BindView fields of NIMDynamicListActivity to views in its layout, and clears them again on unbind.
 */
public class NIMDynamicListActivity_ViewBinding implements Unbinder {
    private NIMDynamicListActivity target;

    @UiThread
    public NIMDynamicListActivity_ViewBinding(NIMDynamicListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NIMDynamicListActivity_ViewBinding(NIMDynamicListActivity target, View source) {
        this.target = target;

        // SmartRefreshLayout is a library class; the layout must use that class or a subclass of
        // it for the type check to pass.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NIMDynamicListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before touching any field means a second call is stopped by the check
        // above before it changes anything.
        this.target = null;

        // What matters is not the order but that every field bound in the constructor is cleared
        // here.
        target.refreshLayout = null;
        target.recyclerView = null;
        target.linearLayout = null;
        target.editText = null;
        target.textView = null;
    }
}
