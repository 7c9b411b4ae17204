/*
 * Holds a WithdrawRuleListResponse and tracks when a rebind is due. setBean and invalidateAll both
 * set bit 0x1 and request a rebind. executeBindings then takes and clears the flags under the
 * lock. The variable id is the literal 20 in both setVariable and notifyPropertyChanged.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * One cash-out rule: the adapter writes the mushroom-to-money text and the frame.
 */
public class ItemMushroomBindingImpl extends ItemMushroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root takes slot 0 and the two id-only views take slots 1 and 2, so three slots are
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMogu, 1);
        sViewsWithIds.put(R.id.tvNum, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ItemMushroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMushroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared, because llMogu and tvNum were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same bit setBean uses, so the flags cannot tell a full refresh from a
            // bean change.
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
        // Any other id returns false and leaves mBean unchanged.
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.WithdrawRuleListResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.melmera.mogu.client.network.response.WithdrawRuleListResponse bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next setBean or invalidateAll.
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.WithdrawRuleListResponse bean = mBean;
        if (dirtyFlags != 0) {

        }
    }
}
