/*
 * Shows one GiftMessageListResponse: the sender's image and name, and the gift's name, icon, count
 * and time. executeBindings runs after setBean or invalidateAll has set a bit in mDirtyFlags. It
 * reads all six values from the bean, derives the count text and the time text, and writes all six
 * views in one go. The seven slots from mapBindings are the root and six tagged views, so no id
 * table is needed.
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
 * One gift message: the giver's avatar and name, the gift's name, icon and count, and when it was
 * given.
 */
public class ItemHomeGiftlistBindingImpl extends ItemHomeGiftlistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeGiftlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeGiftlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers by view: 1 avatar, 2 name, 3 gift name, 4 gift icon, 5 count, 6 time. The
        // arguments are ordered by field name, so the slot numbers jump around.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.tvName.setTag(null);
        this.tvGiftName.setTag(null);
        this.ivGiftIcon.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, which the 0x3 mask in executeBindings treats the same as a
                // bean change.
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
        // Any id other than bean returns false and leaves mBean unchanged.
        if (BR.bean == variableId) {
            setBean((com.melmera.mogu.client.network.response.GiftMessageListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.network.response.GiftMessageListResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a full refresh that is still pending and not yet consumed by a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Taking and clearing the flags under one lock lets a setBean made during this pass
            // schedule a fresh pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.GiftMessageListResponse bean = mBean;
        java.lang.String beanFromImage = null;
        java.lang.String beanFromName = null;
        java.lang.String beanGiftName = null;
        java.lang.String beanGiftIcon = null;
        java.lang.String beanGiftCount = null;
        java.lang.String xBeanGiftCount = null;
        // Stays 0 when the bean is null, and the time formatter then receives 0.
        long beanMessageTime = 0;
        java.lang.String dateUtilsGetDateToStringBeanMessageTime = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.fromImage
                    beanFromImage = bean.getFromImage();
                    // read bean.fromName
                    beanFromName = bean.getFromName();
                    // read bean.giftName
                    beanGiftName = bean.getGiftName();
                    // read bean.giftIcon
                    beanGiftIcon = bean.getGiftIcon();
                    // read bean.giftCount
                    beanGiftCount = bean.getGiftCount();
                    // read bean.messageTime
                    beanMessageTime = bean.getMessageTime();
                }
                // "x" + bean.giftCount
                xBeanGiftCount = ("x") + (beanGiftCount);
                // DateUtils.getDateToString("yyyy/MM/dd HH:mm", bean.messageTime)
                dateUtilsGetDateToStringBeanMessageTime = com.melmera.mogu.basic.utils.DateUtils.getDateToString("yyyy/MM/dd HH:mm", beanMessageTime);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are written on every pass that passes the 0x3 mask, even if only one
            // value changed.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHead, beanFromImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, beanGiftName);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivGiftIcon, beanGiftIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, xBeanGiftCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dateUtilsGetDateToStringBeanMessageTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
