/*
 * Binds one friend-list row whose only data is a nullable AddFriendResponse, and writes that
 * response's nickname into a single TextView. setResponse stores the object, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later takes the pending bits under the lock, clears them,
 * and pushes the nickname onto the view. The constructor calls invalidateAll, which sets bit 0x2,
 * so the first binding pass runs even if no response is ever set.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemMineAddFriendRvBindingImpl extends ItemMineAddFriendRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries tell mapBindings to put the head view in slot 2 and the follow text in
        // slot 3. Slot 0 is the root and slot 1 is the nickname TextView, which is why the array
        // size passed below is 4.
        sViewsWithIds.put(R.id.ring_item_head, 2);
        sViewsWithIds.put(R.id.tv_item_add_frend_follow, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2
     * before any binding pass reads it.
     */
    private long mDirtyFlags = -1L;
    public ItemMineAddFriendRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineAddFriendRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melmera.mogu.client.module.mine.view.MoRingHeadView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on the root and on the bound TextView lets setRootTag and later bind
        // lookups tag the views for this binding.
        this.mboundView0.setTag(null);
        this.tvItemAddFriendRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are dropped; 0x2
                // alone is still inside the 0x3 mask that executeBindings tests.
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
        // Only id 15 is accepted and is routed to setResponse, the same id that setResponse passes
        // to notifyPropertyChanged; any other id returns false and changes nothing.
        if (15 == variableId) {
            setResponse((com.melmera.mogu.client.network.response.AddFriendResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.melmera.mogu.client.network.response.AddFriendResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The bits are copied and reset under the same lock the setters use, so a setResponse that
        // lands during binding sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseNickname = null;
        com.melmera.mogu.client.network.response.AddFriendResponse response = mResponse;

        // Mask 0x3 matches either a new response (0x1) or the initial pass (0x2). With a null
        // response the nickname stays null, and the text is then set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (response != null) {
                    // read response.nickname
                    responseNickname = response.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddFriendRv, responseNickname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
    flag mapping end*/
}
