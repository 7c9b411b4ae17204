/*
 * Connects a CheckListBean to a card item layout, putting the bean's head portrait into an image
 * view and its nickname into a text view. setBean and invalidateAll set bits in one long bitmask
 * and ask for a rebind. executeBindings later takes a copy of the bits, clears them, and writes to
 * the views. Every read and write of the bitmask is synchronized on this instance, so flags set
 * while a pass is running are kept for the next pass.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemSprouthingnewBindingImpl extends ItemSprouthingnewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the follow text view is listed by id, because no expression writes to it. The other
        // views are found through the binding tags that the constructor later clears, so slot 3
        // here must match the cast of bindings[3] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFollow, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemSprouthingnewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3: root card, head image, name text and follow
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSprouthingnewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing inside the bean is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill the views even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x2 set, the 0x3 test in executeBindings still passes, so the pass
                // rebinds from whatever mBean holds, which may be null.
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
            setBean((com.melmera.mogu.client.module.main.bean.CheckListBean) variable);
        }
        else {
            // Returns false for any other id, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.module.main.bean.CheckListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR rather than assignment, so a pending full refresh (0x2) is not lost.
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
            // The copy and the reset happen under one lock, so a setBean arriving during the pass
            // sets a fresh bit and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.bean.CheckListBean Bean = mBean;
        java.lang.String beanHeadPortrait = null;
        java.lang.String beanNickname = null;

        // Either bit triggers the same work; with a null bean both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read bean.headPortrait
                    beanHeadPortrait = Bean.getHeadPortrait();
                    // read bean.nickname
                    beanNickname = Bean.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that has dirty bits, so a null bean sends null to both the image
            // adapter and the text setter.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHead, beanHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
