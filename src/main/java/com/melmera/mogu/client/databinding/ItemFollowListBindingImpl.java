/*
 * Fills one item_follow_list row from a FollowBean. setBean or setVariable stores the bean, sets
 * the one dirty bit and requests a rebind. When any bits were set, executeBindings takes and
 * clears them under the lock. It then writes the nickname to tvName and the personalized signature
 * to tvContent. Each link of bean, response and string is null-checked, so a missing bean or
 * response empties both texts.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * One followed user: name and signature from bean.userFollowResponse; the adapter sets the avatar, colours and which button shows.
 */
public class ItemFollowListBindingImpl extends ItemFollowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 4 and 5 come by id. tvName (slot 2) and tvContent (slot 3) come through their
        // tags, and slot 0 is the root, six slots in all.
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvCancelFollow, 4);
        sViewsWithIds.put(R.id.tvFollow, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ItemFollowListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemFollowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Only id 20, the one setBean notifies, is taken; other ids return false and leave the
        // state as it was.
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.module.mine.bean.FollowBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.melmera.mogu.client.module.mine.bean.FollowBean bean) {
        this.mBean = bean;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while holding the lock means a setBean arriving mid-pass re-sets the bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.bean.FollowBean bean = mBean;
        if (dirtyFlags != 0) {
            // Example: with bean == null, user is null and both views receive null text, so the
            // row shows a blank name and signature.
            com.melmera.mogu.client.network.response.UserFollowResponse user = bean != null ? bean.getUserFollowResponse() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, user != null ? user.getNickname() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, user != null ? user.getPersonalizedSignature() : null);
        }
    }
}
