/*
 * Finds the six labelled rows of the transaction detail screen in a root view, assigns them to the
 * activity's fields, and clears them again on unbind.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;

public class TradingDetailActivity_ViewBinding implements Unbinder {
    private TradingDetailActivity target;

    @UiThread
    public TradingDetailActivity_ViewBinding(TradingDetailActivity target) {
        // Searches from the window's decor view, which covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradingDetailActivity_ViewBinding(TradingDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when its id is missing or the view is
        // not a LabelTextView, so the detail layout must define all six ids.
        target.tsv_payment_amount = Utils.findRequiredViewAsType(source, R.id.tsv_payment_amount, "field 'tsv_payment_amount'", LabelTextView.class);
        target.tsv_type = Utils.findRequiredViewAsType(source, R.id.tsv_type, "field 'tsv_type'", LabelTextView.class);
        target.tsv_time = Utils.findRequiredViewAsType(source, R.id.tsv_time, "field 'tsv_time'", LabelTextView.class);
        target.tsv_order_number = Utils.findRequiredViewAsType(source, R.id.tsv_order_number, "field 'tsv_order_number'", LabelTextView.class);
        target.tsv_remarks = Utils.findRequiredViewAsType(source, R.id.tsv_remarks, "field 'tsv_remarks'", LabelTextView.class);
        target.tsv_consumption_number = Utils.findRequiredViewAsType(source, R.id.tsv_consumption_number, "field 'tsv_consumption_number'", LabelTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradingDetailActivity target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tsv_payment_amount = null;
        target.tsv_type = null;
        target.tsv_time = null;
        target.tsv_order_number = null;
        target.tsv_remarks = null;
        target.tsv_consumption_number = null;
    }
}
