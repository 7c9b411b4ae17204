/*
 * Binds fragment_sprouthing_new to a SprouthingNewViewModel and attaches the model's requestData
 * command as the click handler of the TextView in slot 1. setModel sets bit 0x1 and invalidateAll
 * sets 0x2, each requesting a rebind. executeBindings snapshots and clears those bits and
 * reapplies the command when either is set. No observable fields are tracked, so property changes
 * inside the model do not trigger a pass.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSprouthingNewBindingImpl extends FragmentSprouthingNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is mapped to slot 2 for the
        // base class field.
        sViewsWithIds.put(com.melmera.mogu.client.R.id.rvSprouthingNew, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSprouthingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the clickable TextView and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSprouthingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has no case to match.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 on its own satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves mModel unchanged.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.SprouthingNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.SprouthingNewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is one of the two bits in the 0x3 mask, so any model swap, including to
            // null, reapplies the click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setModel that arrives during this pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.model.SprouthingNewViewModel model = mModel;
        com.melmera.mogu.basic.binding.command.BindingCommand modelRequestData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, modelRequestData stays null and a null command is handed to
                // onClickCommand.
                if (model != null) {
                    // read model.requestData
                    modelRequestData = model.requestData;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, modelRequestData, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
