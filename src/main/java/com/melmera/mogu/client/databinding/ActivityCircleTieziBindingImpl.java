/*
 * Copies values from a CircleTieziViewModel onto the views of activity_circle_tiezi. Assigning a
 * model, or a change in the model's observable findDynamicDetailEntity, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under a lock and
 * updates only the views those bits cover. The model's adapter and click commands go to the list,
 * the avatar and the nav texts, while the entity's account nickname and head portrait fill
 * nikeName and the round avatar. Slot 0 registration links the observable field to onFieldChange,
 * so its later updates re-enter the same path.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleTieziViewModel;

public class ActivityCircleTieziBindingImpl extends ActivityCircleTieziBinding  {

    /**
     * This layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings stores them at these
        // indices of the bindings array, the toolbar at 6 and the refresh layout at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.smartRefreshTiezi, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The avatar ImageView at index 2; it has no id, so it has no public field, yet it still gets
     * the toUserClick command and the round image.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityCircleTieziBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, indices 0 to 7, with one slot for
        // each bound or id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCircleTieziBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot 0 that
        // findDynamicDetailEntity uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clearing the tags removes the markers used while mapping, so no bound view keeps a stale
        // binding tag.
        this.mRvTiezi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.navLeftText.setTag(null);
        this.navRightTextButton.setTag(null);
        this.nikeName.setTag(null);
        // Links the root view to this instance, so looking up the binding of that view returns
        // this object.
        setRootTag(root);
        // Forces a full first pass, so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit, and the masks 0x7, 0x6 and 0x4 in executeBindings all
                // overlap it, so this single bit makes every update block run once.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that no executeBindings pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is routed to setModel; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (3 == variableId) {
            setModel((CircleTieziViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CircleTieziViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model itself; through the 0x7 and 0x6 masks it re-reads the
            // adapter, the commands and the entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the findDynamicDetailEntity field registered in executeBindings; no
                // other slot exists, so any other id returns false.
                return onChangeModelFindDynamicDetailEntity((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFindDynamicDetailEntity(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicDetailResponse> ModelFindDynamicDetailEntity, int fieldId) {
        // Only fieldId 0, a change of the whole field value, sets bit 0x1 and returns true, and
        // that true is what makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFindDynamicDetailEntityHeadPortrait = null;
        com.melmera.mogu.client.module.circle.adapter.CircleTieziAdapter modelAdapter = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelMenuIconOnClick = null;
        java.lang.String modelFindDynamicDetailEntityNickName = null;
        com.melmera.mogu.client.module.circle.model.CircleTieziViewModel model = mModel;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicDetailResponse> modelFindDynamicDetailEntity = null;
        com.melmera.mogu.client.network.response.FindDynamicDetailResponse.AccountInfoBean modelFindDynamicDetailEntityAccountInfo = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBack = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToUserClick = null;

        // Mask 0x7 covers the entity, the model and the setup bit, so any of them re-reads the
        // model's fields.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.adapter
                    modelAdapter = model.adapter;
                    // read model.menuIconOnClick
                    modelMenuIconOnClick = model.menuIconOnClick;
                    // read model.toUserClick
                    modelToUserClick = model.toUserClick;
                    // read model.back
                    modelBack = model.back;
                    // read model.findDynamicDetailEntity
                    modelFindDynamicDetailEntity = model.findDynamicDetailEntity;
                }
                // Re-registering slot 0 moves the listener to the current model's field; a null
                // value stops watching the old field.
                updateRegistration(0, modelFindDynamicDetailEntity);


                // If any link in the chain is null, nickname and portrait stay null, so the text
                // and the image are cleared instead of keeping old values.
                if (modelFindDynamicDetailEntity != null) {
                    // read model.findDynamicDetailEntity.get()
                    com.melmera.mogu.client.network.response.FindDynamicDetailResponse modelFindDynamicDetailEntityGet = modelFindDynamicDetailEntity.get();


                    if (modelFindDynamicDetailEntityGet != null) {
                        // read model.findDynamicDetailEntity.get().accountInfo
                        modelFindDynamicDetailEntityAccountInfo = modelFindDynamicDetailEntityGet.getAccountInfo();
                    }


                    if (modelFindDynamicDetailEntityAccountInfo != null) {
                        // read model.findDynamicDetailEntity.get().accountInfo.nickName
                        modelFindDynamicDetailEntityNickName = modelFindDynamicDetailEntityAccountInfo.getNickName();
                        // read model.findDynamicDetailEntity.get().accountInfo.headPortrait
                        modelFindDynamicDetailEntityHeadPortrait = modelFindDynamicDetailEntityAccountInfo.getHeadPortrait();
                    }
                }
        }
        // Mask 0x6 leaves out the entity bit, so an entity-only change (flags 0x1) does not reset
        // the adapter or the click commands.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mRvTiezi.setAdapter(modelAdapter);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, modelToUserClick, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.navLeftText, modelBack, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.navRightTextButton, modelMenuIconOnClick, false);
        }
        // Runs only when the setup bit from invalidateAll is set, because the horizontal line
        // manager does not depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mRvTiezi, com.melmera.mogu.basic.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        // The avatar and the name come from the entity, so they refresh on any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.mboundView2, modelFindDynamicDetailEntityHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nikeName, modelFindDynamicDetailEntityNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.findDynamicDetailEntity
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
