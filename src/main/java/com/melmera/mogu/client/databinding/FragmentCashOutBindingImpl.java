/*
 * Concrete binding for fragment_cash_out. Its only binding is the model's cashOutAdapter, which
 * goes to rvOrder. mapBindings fills a 4-slot array: the root at 0, rvOrder at 1 by its binding
 * tag, and the empty view and refresh layout at 2 and 3 by id. With no observable fields, the only
 * things that cause a rebind are setModel and invalidateAll. Each sets a dirty bit that
 * executeBindings consumes under the lock before it sets the adapter.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.adapter.CashOutAdapter;

public class FragmentCashOutBindingImpl extends FragmentCashOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.femptyCashOut, 2);
        sViewsWithIds.put(R.id.smartRefreshCashout, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCashOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because no observable field is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.view.FEmptyView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find rvOrder.
        this.rvOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It is covered by the 0x3 mask, so the first pass
                // sets the adapter even with no model.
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
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            // Id 3 is the only variable this layout accepts. Any other id makes setVariable return
            // false.
            setModel((com.melmera.mogu.client.module.mine.model.CashOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.CashOutViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model. Together with 0x2 it forms the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a setModel during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashOutAdapter modelCashOutAdapter = null;
        com.melmera.mogu.client.module.mine.model.CashOutViewModel model = mModel;

        // Any of the two bits re-reads the adapter. A null model leaves modelCashOutAdapter null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.cashOutAdapter
                    modelCashOutAdapter = model.cashOutAdapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter, from a null model, is passed straight to setAdapter.
            this.rvOrder.setAdapter(modelCashOutAdapter);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
