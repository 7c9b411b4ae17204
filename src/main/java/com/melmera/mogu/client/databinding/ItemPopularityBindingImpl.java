/*
 * Fills a popularity row from an AccountPopularityResponse bean. setBean stores it, sets the
 * single dirty bit and requests a rebind; executeBindings then copies and clears the bit under the
 * lock and writes the avatar, sex and nickname. Views the bean does not drive are mapped by id
 * into slots so the base fields can reach them. Variable id 20 is the only id setVariable accepts,
 * and it is the same id passed to notifyPropertyChanged.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * One giver of a user's popularity: avatar (framed by sex) and name from the bean; the adapter writes the rank and the contribution.
 */
public class ItemPopularityBindingImpl extends ItemPopularityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six id views take slots 1, 2, 3, 6, 7 and 8; slots 4 and 5 are the bound head view
        // and name text, found through their binding tags.
        sViewsWithIds.put(R.id.flNo, 1);
        sViewsWithIds.put(R.id.ivNo, 2);
        sViewsWithIds.put(R.id.tvNo, 3);
        sViewsWithIds.put(R.id.tvValue, 6);
        sViewsWithIds.put(R.id.rlGift, 7);
        sViewsWithIds.put(R.id.ivGift, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ItemPopularityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: the root, the six id views, the head view and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemPopularityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the slot numbers jump: 1, 8,
        // 4, 2, 7, 3, 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.melmera.mogu.client.module.mine.view.MoRingHeadView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivHead is slot 4, a tagged view, so its binding tag is cleared like the root's.
        this.ivHead.setTag(null);
        // Slot 5 is kept as a private field and written only with the nickname in executeBindings.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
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
        // Any other id returns false and leaves the bean and the flags untouched.
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.AccountPopularityResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.melmera.mogu.client.network.response.AccountPopularityResponse bean) {
        this.mBean = bean;
        synchronized (this) {
            // A new bean and invalidateAll set the same bit, so either one causes the full rewrite
            // below.
            mDirtyFlags |= 0x1L;
        }
        // The id notified here is the same one setVariable matches.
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
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on a single bean.
        com.melmera.mogu.client.network.response.AccountPopularityResponse bean = mBean;
        if (dirtyFlags != 0) {
            // With a null bean, the avatar and sex calls are skipped, so the head view keeps what
            // it showed before, while the name below is still set to null.
            if (bean != null) {
                this.ivHead.loadNormalAvatar(bean.getHeadPortrait());
                this.ivHead.setSex(bean.getSex());
            }
            // Written whenever the flag is set, whether or not the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bean != null ? bean.getNickname() : null);
        }
    }
}
