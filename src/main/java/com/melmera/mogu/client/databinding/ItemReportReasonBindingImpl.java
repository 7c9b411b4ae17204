/*
 * Writes a report reason's tag name into its text view. setResponse stores the bean, sets the
 * single dirty bit and requests a rebind; executeBindings copies and clears the bit under the lock
 * before writing. The tick image only gets a slot so the base field can reach it, and no binding
 * pass touches it. Variable id 15 is the only id setVariable accepts, and it is the id notified on
 * change.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * One report reason: the tick (selected state set by the adapter) and the reason's name.
 */
public class ItemReportReasonBindingImpl extends ItemReportReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tick; slot 2, the text, is found through its binding tag instead.
        sViewsWithIds.put(R.id.iv_item_report_reason, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ItemReportReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, tick 1, text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemReportReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the text view carry binding tags to clear; the tick was found by id.
        this.tvItemReportReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single bit, which already means rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and changes nothing.
        if (15 == variableId) {
            setResponse((com.melmera.mogu.client.network.response.ReportResponse.ComplainTagDtoListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setResponse(@Nullable com.melmera.mogu.client.network.response.ReportResponse.ComplainTagDtoListBean response) {
        this.mResponse = response;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new value before the rebind is requested, so they see it
        // before the view updates.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field serves the whole pass.
        com.melmera.mogu.client.network.response.ReportResponse.ComplainTagDtoListBean response = mResponse;
        if (dirtyFlags != 0) {
            // A null response sets the text to null, so text left from an earlier response is
            // replaced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemReportReason, response != null ? response.getTagName() : null);
        }
    }
}
