/*
 * Of its three variables, only the adapter is pushed into the fragment_follow_list views.
 * setAdapter stores it, ORs in dirty bit 0x4 and requests a rebind, and executeBindings later
 * installs it on the RecyclerView. setModel and setFragment only keep their references without
 * marking anything dirty. No observable fields are registered, so onFieldChange always returns
 * false. Bit 0x8 stands for a full invalidate, and 0x4 and 0x8 together make up the 0xc mask
 * tested before the adapter is applied.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.adapter.FollowListAdapter;
import com.melmera.mogu.client.module.mine.fragment.FollowListFragment;
import com.melmera.mogu.client.module.mine.model.FollowViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFollowListBindingImpl extends FragmentFollowListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The empty view and the refresh layout have no expressions and are looked up by id into
        // slots 2 and 3; slots 0 and 1 come from tags.
        sViewsWithIds.put(R.id.femptyViewFollow, 2);
        sViewsWithIds.put(R.id.smartRefreshFollow, 3);
    }

    /**
     * The root LinearLayout is kept only to reset its tag; nothing is bound to it.
     */
    private final LinearLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentFollowListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at 0, rlFollow at 1, and the two id-mapped views at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFollowListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed and no field change can dirty this
        // binding.
        super(bindingComponent, root, 0
                , (FEmptyView) bindings[2]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFollow.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules the first pass, which assigns mAdapter to the RecyclerView even
        // while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Ids 3, 14 and 6 select model, fragment and adapter; other ids return false and leave the
        // binding unchanged.
        if (3 == variableId) {
            setModel((FollowViewModel) variable);
        } else if (14 == variableId) {
            setFragment((FollowListFragment) variable);
        } else if (6 == variableId) {
            setAdapter((FollowListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FollowViewModel Model) {
        // Stores the model without setting a dirty bit, notifying or rebinding, so no view is
        // updated.
        this.mModel = Model;
    }

    @Override
    public void setFragment(@Nullable FollowListFragment Fragment) {
        // Like setModel, this only records the reference.
        this.mFragment = Fragment;
    }

    @Override
    public void setAdapter(@Nullable FollowListAdapter Adapter) {
        // Worked case: if setAdapter runs before the first pass, the flags become 0x8 | 0x4 = 0xc
        // until executeBindings zeroes them.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slots exist.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under one lock keeps bits set afterwards for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowListAdapter adapter = mAdapter;

        // 0xc matches either a new adapter (0x4) or a full invalidate (0x8); a null adapter is
        // applied as is, detaching any previous one.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlFollow.setAdapter(adapter);
        }
    }

}
