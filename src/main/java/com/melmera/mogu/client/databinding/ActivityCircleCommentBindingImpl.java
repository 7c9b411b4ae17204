/*
 * Binds the circle comment screen to a CircleCommentViewModel. Bit 0x1 marks a new value in the
 * model's headData, 0x2 a new model and 0x4 a full rebind. executeBindings snapshots and clears
 * these bits. When the model changes, it sets the comment adapter and three click commands. When
 * either the model or headData changes, it sets the avatar and the nickname. headData is observed
 * through observable slot 0, which is registered again on every pass that reads the model.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

@SuppressWarnings("unused")
public class ActivityCircleCommentBindingImpl extends ActivityCircleCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar has an id without a binding. It takes slot 6, after the bound views in
        // slots 0 to 5, which makes a 7-slot array.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCircleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCircleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for headData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mRvComment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The avatar image is kept private because only executeBindings uses it, for the
        // user-click command and the round image URL.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.navLeftText.setTag(null);
        this.navRightTextButton.setTag(null);
        this.nikeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls inside both the 0x7 and 0x6 masks.
                mDirtyFlags = 0x4L;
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
        // Only id 3, the model, is accepted; anything else changes nothing and returns false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.circle.model.CircleCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.circle.model.CircleCommentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls in both masks, so a new model resets the adapter, the commands and the
            // head data.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHeadData((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHeadData(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse> ModelHeadData, int fieldId) {
        // fieldId 0 means the whole headData value was set. Returning true schedules a rebind that
        // carries bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.circle.model.CircleCommentViewModel model = mModel;
        com.melmera.mogu.basic.binding.command.BindingCommand modelMenuIconOnClick = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToUserClick = null;
        java.lang.String modelHeadDataGetNickname = null;
        com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse modelHeadDataGet = null;
        com.melmera.mogu.client.module.circle.adapter.CircleCommentAdapter modelCommentAdapter = null;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicCommentDetailResponse> modelHeadData = null;
        java.lang.String modelHeadDataGetHeadPortrait = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBack = null;

        // 0x7 covers headData, the model and a full rebind. For example, headData.set gives flags
        // 0x1: that passes here, so the avatar and nickname are read, but fails the 0x6 test, so
        // the adapter and commands stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.menuIconOnClick
                    modelMenuIconOnClick = model.menuIconOnClick;
                    // read model.toUserClick
                    modelToUserClick = model.toUserClick;
                    // read model.commentAdapter
                    modelCommentAdapter = model.commentAdapter;
                    // read model.back
                    modelBack = model.back;
                    // read model.headData
                    modelHeadData = model.headData;
                }
                // Registered even when null, so a headData field left over from a replaced model
                // no longer triggers this binding.
                updateRegistration(0, modelHeadData);


                if (modelHeadData != null) {
                    // read model.headData.get()
                    modelHeadDataGet = modelHeadData.get();
                }


                if (modelHeadDataGet != null) {
                    // read model.headData.get().headPortrait
                    modelHeadDataGetHeadPortrait = modelHeadDataGet.getHeadPortrait();
                    // read model.headData.get().nickname
                    modelHeadDataGetNickname = modelHeadDataGet.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter and commands are read straight from model fields, so they are reassigned
            // only when the model changes or on a full rebind.
            this.mRvComment.setAdapter(modelCommentAdapter);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, modelToUserClick, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.navLeftText, modelBack, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.navRightTextButton, modelMenuIconOnClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Before head data arrives, both values are null and are passed to the image and text
            // adapters as null.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.mboundView2, modelHeadDataGetHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nikeName, modelHeadDataGetNickname);
        }
    }
}
