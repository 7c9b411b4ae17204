/*
 * Pushes the sign-in state, click commands and list adapter from three variables into the
 * fragment_mine views, recomputing only the parts whose inputs changed. Setters and the observable
 * UserInfoEntity field set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later snapshots and clears those bits and tests each group of view updates
 * against a mask. Bit 0x10 is set by invalidateAll and is part of every mask, so a full
 * invalidation redraws everything.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only smartRefreshMine is found by id, into slot 5; slots 0 to 4 hold views that carry
        // binding expressions, which mapBindings locates by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshMine, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: the root layout, two unnamed images, ivSingIn, rvMine and the refresh
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings uses for
        // model.UserInfoEntity.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Clears the tag that mapBindings used to find each expression view, so the tag no longer
        // carries layout data.
        this.ivSingIn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvMine.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; invalidateAll replaces that with
        // 0x10 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Other ids return false, so a caller setting variables by id learns that this layout has
        // no such variable; a value of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.MineViewModel) variable);
        }
        else if (14 == variableId) {
            setFragment((com.melmera.mogu.client.module.main.fragment.MineFragment) variable);
        }
        else if (6 == variableId) {
            setAdapter((com.melmera.mogu.client.module.main.adapter.MineLinearAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.MineViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 feeds both the UserInfoEntity and giftList reads, because a new model means
            // both must be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.melmera.mogu.client.module.main.fragment.MineFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.melmera.mogu.client.module.main.adapter.MineLinearAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable: the UserInfoEntity field of the current model.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserInfoEntity((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserInfoEntity(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse> ModelUserInfoEntity, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the sign-in image depends on this bit; returning true tells the base
                    // class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during the
            // rest of this method marks a fresh bit and triggers another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.model.MineViewModel model = mModel;
        com.melmera.mogu.client.module.main.fragment.MineFragment fragment = mFragment;
        com.melmera.mogu.client.module.main.adapter.MineLinearAdapter adapter = mAdapter;
        // read model.UserInfoEntity.get().isTodaySign()
        boolean modelUserInfoEntityGetIsTodaySign = false;
        com.melmera.mogu.basic.binding.command.BindingCommand modelGiftList = null;
        com.melmera.mogu.basic.binding.command.BindingCommand fragmentOnClickSetup = null;
        com.melmera.mogu.basic.binding.command.BindingCommand fragmentOnClickSignIn = null;

        // Mask 0x13 is UserInfoEntity, model or full invalidation. For example, a change of only
        // the observable gives dirtyFlags 0x1. Because 0x1 & 0x13 is nonzero, the image is
        // updated, while the 0x12, 0x14 and 0x18 tests all give zero and leave the click handlers
        // and adapter alone.
        if ((dirtyFlags & 0x13L) != 0) {
                    // read model.UserInfoEntity
                    androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.UserInfoResponse> modelUserInfoEntity = null;
                    // read model.UserInfoEntity.get()
                    com.melmera.mogu.client.network.response.UserInfoResponse modelUserInfoEntityGet = null;

                        if (model != null) {
                            // read model.UserInfoEntity
                            modelUserInfoEntity = model.UserInfoEntity;
                        }
                        // Registering the current model's field, even when it is null, moves slot
                        // 0 off the previous model's observable, so an old model no longer
                        // triggers rebinds.
                        updateRegistration(0, modelUserInfoEntity);

                        if (modelUserInfoEntity != null) {
                            // read model.UserInfoEntity.get()
                            modelUserInfoEntityGet = modelUserInfoEntity.get();
                        }

                        if (modelUserInfoEntityGet != null) {
                            modelUserInfoEntityGetIsTodaySign = modelUserInfoEntityGet.isTodaySign();
                        }
                // Nesting inside the 0x13 block is valid because 0x12 is a subset of it; a change
                // of the observable alone skips this read.
                if ((dirtyFlags & 0x12L) != 0) {
                        if (model != null) {
                            // read model.giftList
                            modelGiftList = model.giftList;
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null fragment leaves both commands null, and those nulls are still passed to
                // the click bindings below.
                if (fragment != null) {
                    // read fragment.onClickSetup
                    fragmentOnClickSetup = fragment.onClickSetup;
                    // read fragment.onClickSignIn
                    fragmentOnClickSignIn = fragment.onClickSignIn;
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                com.melmera.mogu.client.module.main.model.MineViewModel.setSignInImg(this.ivSingIn, modelUserInfoEntityGetIsTodaySign);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSingIn, fragmentOnClickSignIn, false);
                com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, fragmentOnClickSetup, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, modelGiftList, false);
        }
        // Mask 0x18 covers setAdapter and full invalidation; a null adapter is passed through to
        // rvMine unchanged.
        if ((dirtyFlags & 0x18L) != 0) {
                this.rvMine.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.UserInfoEntity
        flag 1 (0x2L): model
        flag 2 (0x4L): fragment
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
