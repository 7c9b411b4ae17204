/*
 * Renders a CheckListBean into the checklist row. setBean or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later reads the bean's value, nickname,
 * head portrait and ranking and writes them into four views. The flag word is the only shared
 * mutable state, and every write to it, as well as the read-and-clear in executeBindings, happens
 * under the instance lock. Bit 0x1 marks a new bean and bit 0x2 a full invalidation; either one
 * causes the same refresh of all four views.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemChecklistBindingImpl extends ItemChecklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ivFollow id to slot 5, so mapBindings puts that view in bindings[5] even though
        // nothing in this class binds a value to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFollow, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChecklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root layout, 1 to 4 are the bound views and 5 is
        // ivFollow, which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChecklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view; ivFollow was found by id
        // and is left untouched.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNo.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, replacing the initial -1 with the single
                // full-refresh bit.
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
        // 20 is the binding id of the "bean" variable
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.module.main.bean.CheckListBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so a caller that sets variables generically can tell
            // this layout lacks that variable.
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.melmera.mogu.client.module.main.bean.CheckListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setBean that arrives during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTvNoNoBeanRanking = null;
        java.lang.String beanValue = null;
        com.melmera.mogu.client.module.main.bean.CheckListBean bean = mBean;
        java.lang.String beanNickname = null;
        java.lang.String beanHeadPortrait = null;
        // With a null bean, the ranking stays 0, so tvNo shows NO.0 while the other three views
        // receive null.
        int beanRanking = 0;

        // Either flag bit triggers a full recompute. For example, a bean with ranking 7 yields
        // NO.7 for tvNo.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.value
                    beanValue = bean.getValue();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.headPortrait
                    beanHeadPortrait = bean.getHeadPortrait();
                    // read bean.ranking
                    beanRanking = bean.getRanking();
                }


                // read ("NO.") + (bean.ranking)
                javaLangStringTvNoNoBeanRanking = ("NO.") + (beanRanking);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The head image goes through the project's showHeadImg adapter, and the three texts
            // go through the standard TextViewBindingAdapter.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHead, beanHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, javaLangStringTvNoNoBeanRanking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, beanValue);
        }
    }
}
