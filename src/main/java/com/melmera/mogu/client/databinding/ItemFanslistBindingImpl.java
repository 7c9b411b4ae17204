/*
 * Turns a FansListBean into the two bound texts of an item_fanslist row. setBean or setVariable
 * stores the bean, sets the single dirty bit and requests a rebind. executeBindings swaps the bits
 * out under the lock and, if any were set, walks bean to UserFansResponse to the strings. Every
 * link of that chain is null-checked, so a missing bean or response blanks both texts instead of
 * throwing.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * One fan: name and signature from bean.userFansResponse; the adapter sets the avatar, colours and which button shows.
 */
public class ItemFanslistBindingImpl extends ItemFanslistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivHead, tvGoodFriend and tvFollow are found by id in slots 1, 4 and 5. tvName and tvSign
        // fill slots 2 and 3 through their tags, and slot 0 is the root, six slots in all.
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvGoodFriend, 4);
        sViewsWithIds.put(R.id.tvFollow, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ItemFanslistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFanslistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views collected by tag have their tags reset once mapping is done.
        this.tvName.setTag(null);
        this.tvSign.setTag(null);
        setRootTag(root);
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
        // Id 20 is the one setBean notifies; a non-null value of another type fails the cast with
        // ClassCastException.
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.module.mine.bean.FansListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.melmera.mogu.client.module.mine.bean.FansListBean bean) {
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
            mDirtyFlags = 0;
        }
        // A single read of mBean keeps the pass on one bean even if setBean runs meanwhile.
        com.melmera.mogu.client.module.mine.bean.FansListBean bean = mBean;
        if (dirtyFlags != 0) {
            // Example: a bean whose getUserFansResponse() returns null yields fan == null, so both
            // setText calls get null and the row shows an empty name and signature.
            com.melmera.mogu.client.network.response.UserFansResponse fan = bean != null ? bean.getUserFansResponse() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, fan != null ? fan.getNickname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, fan != null ? fan.getPersonalizedSignature() : null);
        }
    }
}
