/*
 * Binds a SelectJoinedPartyResponse into item_im_join_party, writing only its theme into the
 * TextView at slot 1. setResponse stores the response, raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * sets the text when a bit of mask 0x3 is set.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.SelectJoinedPartyResponse;

public class ItemImJoinPartyBindingImpl extends ItemImJoinPartyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three ids to slots 2, 3 and 4 of the 5-entry bindings array; slot 0, the root
     * LinearLayout, and slot 1, the theme TextView, have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_item_party_image, 2);
        sViewsWithIds.put(R.id.tv_item_join_time, 3);
        sViewsWithIds.put(R.id.tv_item_join_address, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemImJoinPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemImJoinPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: the address view is slot 4
        // and the time view slot 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first pass so the theme text is set even before setResponse runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the response variable; any other id returns false, and an object that is not a
        // SelectJoinedPartyResponse throws ClassCastException in the cast.
        if (15 == variableId) {
            setResponse((SelectJoinedPartyResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResponse(@Nullable SelectJoinedPartyResponse Response) {
        this.mResponse = Response;
        synchronized (this) {
            // ORed in under the lock so a concurrent executeBindings cannot lose the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together, so a setResponse during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseTheme = null;
        com.melmera.mogu.client.network.response.SelectJoinedPartyResponse response = mResponse;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null response leaves responseTheme null, and that null is what the text view
            // receives.
            if (response != null) {
                // read response.theme
                responseTheme = response.getTheme();
            }
        }
        // Only the theme view is written; the image, time and address views are not written by
        // this binding.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseTheme);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
