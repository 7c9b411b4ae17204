/*
 * Fills the pay-bill item from a FindPartyAccountResponse: the head image goes to imageView17
 * through a round-image adapter, the nickname to textView30 and the personalized signature to
 * textView31. setBean stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes both bits at once and rewrites all three views
 * when either is set. switchTreat is only referenced and is never written here.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.FindPartyAccountResponse;

public class ItemPayBillBindingImpl extends ItemPayBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // switchTreat is never written by executeBindings, so it is located by its resource id and
        // placed in slot 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchTreat, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // StateFields
    private long mDirtyFlags = -1;


    public ItemPayBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 imageView17, 2 textView30, 3 textView31 and 4 switchTreat.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, so onFieldChange has no field to report and
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation refreshes all three
                // views just as a new bean does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1, so bindings count as pending from construction until the first
        // pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted here; any other id returns false.
        if (20 == variableId) {
            setBean((FindPartyAccountResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable FindPartyAccountResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the bean changed before the rebind is queued.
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
            // The flags are read and cleared together under the lock, so a setBean during the
            // update leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.FindPartyAccountResponse bean = mBean;
        java.lang.String beanHeadImage = null;
        java.lang.String beanNickName = null;
        java.lang.String beanPersonalizedSignature = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three values null, so the image adapter gets a null URL
                // and both TextViews get null text.
                if (bean != null) {
                    // read bean.headImage
                    beanHeadImage = bean.getHeadImage();
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.personalizedSignature
                    beanPersonalizedSignature = bean.getPersonalizedSignature();
                }
        }
        // Example: after setBean alone, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the views update.
        // With no pending bits, the method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.imageView17, beanHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, beanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, beanPersonalizedSignature);
        }
    }
}
