/*
 * Binds a MessageCommentResponse into item_message_comment: fromName goes to the TextView at slot
 * 1 and comment goes to tvItemFromContent. setResponse stores the response, raises bit 0x2 and
 * requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the flags
 * under the lock and writes both texts when a bit of mask 0x6 is set. setPresenter only stores the
 * presenter and never starts a pass.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.presenter.AddFriendPresenter;
import com.melmera.mogu.client.module.news.bean.MessageCommentResponse;

public class ItemMessageCommentBindingImpl extends ItemMessageCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five ids to slots 3 to 7 of the 8-entry bindings array; slot 0 (the root LinearLayout),
     * slot 1 and slot 2 (tvItemFromContent) are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.miv_item_head, 3);
        sViewsWithIds.put(R.id.tv_item_reply_type, 4);
        sViewsWithIds.put(R.id.tv_item_comment_time, 5);
        sViewsWithIds.put(R.id.tv_item_comment_content, 6);
        sViewsWithIds.put(R.id.iv_item_comment_content, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMessageCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMessageCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order: comment image is slot 7,
        // head view 3, comment text 6, time 5, source text 2 and reply type 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (com.melmera.mogu.client.module.mine.view.MoRingHeadView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvItemFromContent.setTag(null);
        setRootTag(root);
        // Starts the first pass so both texts are set even before setResponse runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 routes to setPresenter and id 15 to setResponse; any other id returns false, and a
        // wrongly typed object throws ClassCastException in the cast.
        if (10 == variableId) {
            setPresenter((AddFriendPresenter) variable);
        } else if (15 == variableId) {
            setResponse((MessageCommentResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AddFriendPresenter Presenter) {
        // No flag bit is raised and no rebind is requested, so changing only the presenter leaves
        // the views untouched.
        this.mPresenter = Presenter;
    }

    @Override
    public void setResponse(@Nullable MessageCommentResponse Response) {
        this.mResponse = Response;
        synchronized (this) {
            // Bit 0x2 marks the response; it is ORed in under the lock so a concurrent clear
            // cannot lose it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that property 15, the id setVariable uses for the
        // response, changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a setResponse during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String responseFromName = null;
        java.lang.String responseComment = null;
        com.melmera.mogu.client.module.news.bean.MessageCommentResponse response = mResponse;

        // Mask 0x6 is the response bit 0x2 plus the invalidate bit 0x4; bit 0x1 alone would not
        // pass this test.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null response leaves both strings null, and those nulls are written into the two
            // text views.
            if (response != null) {
                // read response.fromName
                responseFromName = response.getFromName();
                // read response.comment
                responseComment = response.getComment();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The slot 1 view receives fromName, while tvItemFromContent receives the comment
            // text, not the from name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, responseFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemFromContent, responseComment);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): response
        flag 2 (0x4L): null
    flag mapping end*/
}
