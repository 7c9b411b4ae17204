/*
 * Fills the item from a GiftGiveLogResponse: sex and head portrait go to ivHead through two
 * project adapters, the nickname to tvName and the gift description to tvPopuValue. setBean stores
 * the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under the lock and rewrites the four outputs when
 * either bit is set. The other six views are located by resource id and exposed but never written
 * by this class.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.network.response.GiftGiveLogResponse;

public class ItemPopuchangeBindingImpl extends ItemPopuchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six views that executeBindings never writes are mapped by resource id into slots 4
        // to 9. Slots 1 to 3 hold the tagged ivHead, tvName and tvPopuValue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llName, 4);
        sViewsWithIds.put(R.id.tvGiveType, 5);
        sViewsWithIds.put(R.id.tvGiveValue, 6);
        sViewsWithIds.put(R.id.llAttributeValue, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvGive, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // StateFields
    private long mDirtyFlags = -1;


    public ItemPopuchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, three tagged views at 1 to 3 and six id-mapped views at 4 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemPopuchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: llAttributeValue takes bindings[7] because R.id.llAttributeValue was put at 7
        // above. A mismatched index here would cast the wrong view.
        super(bindingComponent, root, 0
            , (com.melmera.mogu.client.module.mine.view.MoRingHeadView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Tags are cleared only on the root and the three views located by tag.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPopuValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidation rewrites the same four
                // outputs as a new bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags start at -1, so this is true from construction until the first pass clears
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setBean((GiftGiveLogResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable GiftGiveLogResponse Bean) {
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
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent setBean's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.GiftGiveLogResponse bean = mBean;
        java.lang.String beanGiftDesc = null;
        java.lang.String beanHeadPortrait = null;
        java.lang.String beanNickName = null;
        java.lang.String beanSex = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all four strings stay null and are passed on as null.
                if (bean != null) {
                    // read bean.giftDesc
                    beanGiftDesc = bean.getGiftDesc();
                    // read bean.headPortrait
                    beanHeadPortrait = bean.getHeadPortrait();
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.sex
                    beanSex = bean.getSex();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters target ivHead, with sex applied before the head URL.
            com.melmera.mogu.client.util.BindingAdapter.setMoSex(this.ivHead, beanSex);
            com.melmera.mogu.client.util.BindingAdapter.setMoHeadUrl(this.ivHead, beanHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopuValue, beanGiftDesc);
        }
    }
}
