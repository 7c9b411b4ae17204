/*
 * Fills the comment-reply row from its bean: setBean records the bean, raises a dirty bit and asks
 * for a rebind, and executeBindings later copies the bean's content, nickname and cover nickname
 * into the row's TextViews. The constructor locates views through mapBindings, clears their tags,
 * registers itself on the root and calls invalidateAll so the first pass binds everything.
 * mDirtyFlags is the state shared between the setter and the binding pass and is read or written
 * only under the object's lock. The reply label and the reply-people text share one visibility
 * derived from the bean's cover flag.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemDynamicCommentBindingImpl extends ItemDynamicCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvComplaint is found by id into slot 5 and receives no bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvComplaint, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 are the tagged bound views, 5 is the
        // id-only tvComplaint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDynamicCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map onto the parent's arguments by index: 5 tvComplaint, 4 tvContent, 3
        // tvNickName, 2 tvReplyLabel, 1 tvReplyPeople; zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickName.setTag(null);
        this.tvReplyLabel.setTag(null);
        this.tvReplyPeople.setTag(null);
        // Stores this binding on the root so bind(view) on the same view can return it.
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate bit so the first executeBindings
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending bean bit is folded into one full
                // rebind; executeBindings treats 0x2 like a bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; executeBindings clears them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled and routed to setBean; any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.FindDynamicCommentResponse.CommentReplyListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.network.response.FindDynamicCommentResponse.CommentReplyListBean Bean) {
        // The field is written first, then bit 0x1 under the lock, so the pass scheduled by
        // requestRebind reads the new bean; notifyPropertyChanged(20) informs listeners on this
        // binding.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setBean arriving during this pass raises a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.FindDynamicCommentResponse.CommentReplyListBean bean = mBean;
        java.lang.String beanCoverNickname = null;
        java.lang.String beanContent = null;
        boolean beanCover = false;
        java.lang.String beanNickname = null;
        int tvReplyLabelAndroidVisibility = 0;

        // Mask 0x3 covers both the bean bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null or false, so the texts are set to null
                // and both reply views are VISIBLE.
                if (bean != null) {
                    // read bean.cover
                    beanCover = bean.isCover();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.coverNickname
                    beanCoverNickname = bean.getCoverNickname();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCover) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.cover ? View.GONE : View.VISIBLE
                tvReplyLabelAndroidVisibility = ((beanCover) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean whose isCover() is true makes tvReplyLabel and tvReplyPeople GONE
            // while still setting tvReplyPeople's text to the cover nickname; false makes both
            // VISIBLE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, beanNickname);
            this.tvReplyLabel.setVisibility(tvReplyLabelAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyPeople, beanCoverNickname);
            this.tvReplyPeople.setVisibility(tvReplyLabelAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.cover ? View.GONE : View.VISIBLE
        flag 3 (0x8L): bean.cover ? View.GONE : View.VISIBLE
    flag mapping end*/
}
