/*
 * Keeps the order RecyclerView's adapter in step with the MineGiftViewModel. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings then reads
 * model.giftOrderAdapter and installs it. No observable is registered, so the adapter is read only
 * when one of these bits is set.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class FragmentMineGiftBindingImpl extends FragmentMineGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The empty view and the refresh layout are found by id into slots 2 and 3; rvGiftOrder
        // has a binding expression and takes slot 1 from its tag.
        sViewsWithIds.put(R.id.femptyGiftOrder, 2);
        sViewsWithIds.put(R.id.smartRefreshGiftOrder, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in the model is observed for changes.
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.view.FEmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGiftOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces the all-ones start value; either this bit or the model bit 0x1
                // satisfies the 0x3 mask in executeBindings.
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
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.MineGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MineGiftViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.MineGiftViewModel model = mModel;
        com.melmera.mogu.client.module.mine.adapter.MineGiftAdapter adapter = null;

        // Mask 0x3 is model or full invalidation. giftOrderAdapter is a plain field read here, so
        // assigning a new adapter to it later does not reach the list until setModel or
        // invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.giftOrderAdapter
                    adapter = model.giftOrderAdapter;
            }

                // A null model leaves adapter null, which removes any adapter from the list.
                this.rvGiftOrder.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
