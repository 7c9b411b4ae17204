/*
 * Binds one comment reply row. executeBindings reads the bean's content, creation time, nickname,
 * head portrait and cover nickname, and writes them to the row's text views and rounded avatar.
 * setBean and invalidateAll set dirty bits under the object's lock and request a rebind.
 * executeBindings takes and clears the bits, then refreshes all bound views when either low bit is
 * set. The reply label shows only when the bean has a cover nickname.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemCircleCommentBindingImpl extends ItemCircleCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // tvComplaint is placed in slot 7 by its id alone and has no binding expression. Because
        // it is not found through a binding tag, it is absent from the setTag(null) calls and
        // executeBindings never touches it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvComplaint, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at first, then narrowed to 0x2 by the constructor's invalidateAll. 0x1 marks a
     * new bean and 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCircleCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the ConstraintLayout root, slots 1 to 6 are
        // the tagged views and slot 7 is tvComplaint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCircleCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: imageView10 from 1, textView17
        // from 5, textView18 from 6, tvComplaint from 7, tvCover from 4, tvNickName from 2 and
        // tvReplyLabel from 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.tvCover.setTag(null);
        this.tvNickName.setTag(null);
        this.tvReplyLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces any pending 0x1, since a full refresh rebinds everything
            // anyway.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 20 is the only variable id accepted here and it is routed to setBean. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.FindCommentReplyListResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.melmera.mogu.client.network.response.FindCommentReplyListResponse Bean) {
        // Null is accepted: the bean reads are skipped, every text is set to null and tvReplyLabel
        // is hidden.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered. Changes inside the bean do not
        // show until setBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a bean set during this pass triggers
        // another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContent = null;
        java.lang.String beanHeadPortrait = null;
        com.melmera.mogu.client.network.response.FindCommentReplyListResponse bean = mBean;
        boolean beanCoverNicknameNull = false;
        java.lang.String beanCreateTime = null;
        java.lang.String beanNickname = null;
        int beanCoverNicknameNullViewGONEViewVISIBLE = 0;
        java.lang.String beanCoverNickname = null;

        // Example: a pending 0x1 or 0x2 gives a nonzero result with 0x3, so every bean read and
        // view update below runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.coverNickname
                    beanCoverNickname = bean.getCoverNickname();
                    // read bean.headPortrait
                    beanHeadPortrait = bean.getHeadPortrait();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                }


                // read bean.coverNickname == null
                beanCoverNicknameNull = (beanCoverNickname) == (null);
            // Example: a null coverNickname gives GONE for tvReplyLabel, and any non-null value
            // gives VISIBLE.
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanCoverNicknameNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.coverNickname == null ? View.GONE : View.VISIBLE
                beanCoverNicknameNullViewGONEViewVISIBLE = ((beanCoverNicknameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // tvCover is given the cover nickname even when it is null; only tvReplyLabel's visibility
        // depends on whether it is present.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.imageView10, beanHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, beanCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCover, beanCoverNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, beanNickname);
            this.tvReplyLabel.setVisibility(beanCoverNicknameNullViewGONEViewVISIBLE);
        }
    }
}
