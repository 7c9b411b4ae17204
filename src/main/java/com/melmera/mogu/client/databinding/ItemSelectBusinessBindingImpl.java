/*
 * Fills a business row from a SelectBusinessItemViewModel. The seller name, address and image come
 * from the model's data response, and two BindingCommands become click handlers on the row
 * container and the select text. No observable field is watched, so the views change only after
 * setModel sets bit 0x1 or invalidateAll sets bit 0x2 and a rebind runs executeBindings. That
 * method snapshots and clears the bits under lock before it reads the model.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectBusinessBindingImpl extends ItemSelectBusinessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSelectBusinessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots, unpacked by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: the address TextView takes slot 3 and the name
        // TextView slot 2, so swapping these casts would put each string in the other view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.clBusinessList.setTag(null);
        this.ivBusiness.setTag(null);
        this.tvBusinessAdd.setTag(null);
        this.tvBusinessName.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies within the 0x3 mask of executeBindings, so the first pass after
            // construction reads and applies every value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, the id also passed to notifyPropertyChanged in setModel; any
        // other id returns false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.SelectBusinessItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.SelectBusinessItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a replaced model; it is the only way a new model reaches the views,
            // since nothing inside the model is observed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no case exists and every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a setModel call made during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.activities.model.SelectBusinessItemViewModel Model = mModel;
        com.melmera.mogu.client.network.response.FindSellerListResponse modelData = null;
        java.lang.String modelDataAddress = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBackActivity = null;
        java.lang.String modelDataImage = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToBusinessDetailesClick = null;
        java.lang.String modelDataSellerName = null;

        // Either bit passes the test, for example 0x1 & 0x3 = 0x1 after setModel or 0x2 & 0x3 =
        // 0x2 after invalidateAll, and in both cases every value is re-read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, data and both commands stay null, and each adapter below then
            // receives null.
            if (Model != null) {
                // read Model.data
                modelData = Model.data;
                // read Model.toBusinessDetailesClick
                modelToBusinessDetailesClick = Model.toBusinessDetailesClick;
                // read Model.backActivity
                modelBackActivity = Model.backActivity;
            }


            // A null data response leaves the three strings null while the commands are still read
            // from the model.
            if (modelData != null) {
                // read Model.data.address
                modelDataAddress = modelData.getAddress();
                // read Model.data.image
                modelDataImage = modelData.getImage();
                // read Model.data.sellerName
                modelDataSellerName = modelData.getSellerName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are updated in the same pass: the container and tvSelect get their
            // commands, the image value goes to MineViewModel.showHeadImg, and the two strings go
            // to their TextViews.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clBusinessList, modelToBusinessDetailesClick, false);
            com.melmera.mogu.client.module.main.model.MineViewModel.showHeadImg(this.ivBusiness, modelDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessAdd, modelDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessName, modelDataSellerName);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSelect, modelBackActivity, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
