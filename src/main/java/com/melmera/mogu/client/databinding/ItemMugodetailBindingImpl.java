/*
 * Binds a MoguTransactionResponse to the item_mugodetail row, writing only its tranDesc into
 * tvTitle; tvTime and tvValue are found by id and left unset here. setBean and invalidateAll set
 * bits in mDirtyFlags under the instance lock and request a rebind, and executeBindings takes and
 * clears the bits before its single setText.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.MoguTransactionResponse;

public class ItemMugodetailBindingImpl extends ItemMugodetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvTime and tvValue come from slots 2 and 3 by id; only tvTitle, slot 1, is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.tvValue, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty bits: 0x1 bean changed, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMugodetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 4-slot array: slot 0 is the root RelativeLayout, slot 1 tvTitle, slots 2 and
        // 3 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMugodetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: tvTime slot 2, tvTitle slot 1, tvValue slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Triggers the first full bind so tvTitle is set even without setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 reaches setBean; a value of the wrong type under that id throws
        // ClassCastException, and other ids return false.
        if (20 == variableId) {
            setBean((MoguTransactionResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x1 under the lock, notifies id 20 and schedules a pass.
     */
    public void setBean(@Nullable MoguTransactionResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock makes a change during this pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTranDesc = null;
        com.melmera.mogu.client.network.response.MoguTransactionResponse bean = mBean;

        // Runs for bit 0x1 or 0x2; a null bean leaves beanTranDesc null, so tvTitle's text is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



            if (bean != null) {
                // read bean.tranDesc
                beanTranDesc = bean.getTranDesc();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTranDesc);
        }
    }
}
