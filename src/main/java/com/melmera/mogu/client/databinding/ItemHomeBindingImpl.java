/*
 * Turns one PartyListResponse into the visible row. The initiator's avatar goes through
 * ViewAdapter.showHeadImg and the party picture through ViewAdapter.setImageUri; the initiator
 * name, theme and address are set as text. setResponse and invalidateAll record bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * reads all five strings from the response at once and writes the five views. Views that no
 * expression writes are still located through sViewsWithIds, so that the base class can expose
 * them.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;

/**
 * One party of the home list and of the search results: initiator avatar and name, the party's
 * picture, theme and address from the response.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 belong to the root and the five views with binding tags. These nine views
        // carry only ids and take slots 6 to 14, which gives the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 6);
        sViewsWithIds.put(R.id.tvBeginTime, 7);
        sViewsWithIds.put(R.id.civFirstHead, 8);
        sViewsWithIds.put(R.id.civSecondHead, 9);
        sViewsWithIds.put(R.id.civThirdHead, 10);
        sViewsWithIds.put(R.id.civFourthHead, 11);
        sViewsWithIds.put(R.id.civFifthHead, 12);
        sViewsWithIds.put(R.id.civSixthHead, 13);
        sViewsWithIds.put(R.id.tvSizeTips, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first, so a pass is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot in the array; for example, civFifthHead comes from
        // slot 12 and ivHead from slot 1. If the layout puts a view of another type in that slot,
        // the cast throws during construction.
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[12]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[8]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[11]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[9]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[13]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[10]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the six tagged views; the id-only views were found through
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.tvName.setTag(null);
        this.ivHomeImg.setTag(null);
        this.tvTheme.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces any pending flags, because a full pass
                // covers them.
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
        // Only the response variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.response == variableId) {
            setResponse((com.melmera.mogu.client.network.response.PartyListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResponse(@Nullable com.melmera.mogu.client.network.response.PartyListResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            // OR keeps a pending full refresh (0x2) that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.response);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a setResponse during
            // this pass sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.PartyListResponse response = mResponse;
        java.lang.String responseInitiatorHeadImg = null;
        java.lang.String responseInitiatorName = null;
        java.lang.String responseHomeImg = null;
        java.lang.String responseTheme = null;
        java.lang.String responseAddress = null;

        // 0x3 covers the response bit 0x1 and the full-refresh bit 0x2, so either one triggers the
        // read. With both bits clear, for example on a second pass with nothing new, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null response leaves all five strings null, and every view is still written
                // with null.
                if (response != null) {
                    // read response.initiatorHeadImg
                    responseInitiatorHeadImg = response.getInitiatorHeadImg();
                    // read response.initiatorName
                    responseInitiatorName = response.getInitiatorName();
                    // read response.homeImg
                    responseHomeImg = response.getHomeImg();
                    // read response.theme
                    responseTheme = response.getTheme();
                    // read response.address
                    responseAddress = response.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five writes happen together even when only one string changed, because there is
            // a single bit for the whole response.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHead, responseInitiatorHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, responseInitiatorName);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHomeImg, responseHomeImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTheme, responseTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, responseAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
