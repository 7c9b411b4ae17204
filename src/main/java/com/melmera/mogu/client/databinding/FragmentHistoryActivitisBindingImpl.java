/*
 * Concrete binding for the history list page. Its one expression puts the
 * HistoryActivitisViewModel's activityAdapter on rvActivity, and the empty view and refresh layout
 * are only looked up by id. setModel and invalidateAll both set the single 0x1 bit and request a
 * rebind. executeBindings clears the bits and, if any were set, swaps the adapter.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * Party list page: the list shows model.activityAdapter; empty view and refresh layout by id.
 */
public class FragmentHistoryActivitisBindingImpl extends FragmentHistoryActivitisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 and 3 are found by id; slot 0 is the root and slot 1 rvActivity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.femptyViewHistoryActivity, 2);
        sViewsWithIds.put(R.id.smartRefreshHistory, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public FragmentHistoryActivitisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryActivitisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so only setModel or invalidateAll can change the
        // bound adapter.
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.view.FEmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvActivity.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the adapter is applied, or cleared when there is no model, once
        // the pending rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The variable id is compared with the literal 3; any other id returns false and leaves
        // the model unchanged.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 3 to listeners of this binding, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is registered; a new adapter placed in the same model is not
        // picked up until setModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.HistoryActivitisViewModel model = mModel;
        // Any set bit re-applies the adapter; a null model sets a null adapter, so the list shows
        // nothing.
        if (dirtyFlags != 0) {
            this.rvActivity.setAdapter(model != null ? model.activityAdapter : null);
        }
    }
}
