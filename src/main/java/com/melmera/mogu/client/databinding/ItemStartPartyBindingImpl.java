/*
 * Connects a FindPartyAccountResponse to the start-party item, putting its head image into the
 * avatar and its signature and nickname into two text views. Each view reference comes from the
 * bindings array built by mapBindings. setBean and invalidateAll set bits in a synchronized long
 * bitmask and request a rebind. executeBindings takes a copy of the bits, clears them, reads the
 * three getters once, and writes to the views. The gift text and gift list are only exposed as
 * fields; this class never writes to them.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemStartPartyBindingImpl extends ItemStartPartyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The gift text and gift list have ids but no expressions, so only slots 4 and 5 are
        // listed, and they must match the casts in the private constructor.
        sViewsWithIds.put(R.id.givingGifts, 4);
        sViewsWithIds.put(R.id.rvGiftList, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStartPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStartPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: givingGifts is slot 4,
        // ivHeadPort 1, rvGiftList 5, textView26 3 and textView27 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views that carry expressions had binding tags, so only they and the root are
        // cleared; givingGifts and rvGiftList are left as they are.
        this.ivHeadPort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        setRootTag(root);
        // Schedules the first pass so that the views are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full refresh rereads mBean and may write
                // nulls.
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
        // 20: id of the "bean" variable
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.FindPartyAccountResponse) variable);
        }
        else {
            // Other variable ids are rejected rather than cast, so the caller learns that this
            // layout lacks them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.network.response.FindPartyAccountResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any pending refresh bit; for example, 0x2 combined with 0x1 gives 0x3, and
            // one pass handles both.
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
        synchronized(this) {
            // Clearing the flags inside the same lock means a setBean that races with this pass
            // sets a new bit rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.FindPartyAccountResponse Bean = mBean;
        java.lang.String beanPersonalizedSignature = null;
        java.lang.String beanHeadImage = null;
        java.lang.String beanNickName = null;

        // For example, after setBean the flags are 0x1; 0x1 & 0x3 is not zero, so all three
        // getters are read once here.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read bean.personalizedSignature
                    beanPersonalizedSignature = Bean.getPersonalizedSignature();
                    // read bean.headImage
                    beanHeadImage = Bean.getHeadImage();
                    // read bean.nickName
                    beanNickName = Bean.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, so a null bean sends null to the round-image
            // adapter and to both text views.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.ivHeadPort, beanHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, beanPersonalizedSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, beanNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
