/*
 * Renders a CircleItemViewModel into the circle card. setData or invalidateAll marks mDirtyFlags
 * under the instance lock and requests a rebind, and executeBindings then reads the model's data
 * response and its click command. The circle image goes to imgCircleBg, the circle name goes to
 * the text view, and the command becomes the click handler of the whole CardView. Bit 0x1 records
 * a new model and 0x2 a full invalidation; either one causes the same full refresh.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCircleBindingImpl extends ItemCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so every slot is filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public ItemCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the CardView root, 1 the circle image and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgCircleBg.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs a first pass, so the card gets null values and no click command until setData
        // supplies a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the binding id of the "data" variable
        if (9 == variableId) {
            setData((com.melmera.mogu.client.module.main.model.CircleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melmera.mogu.client.module.main.model.CircleItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setData made during this pass request another pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String dataDataCircleImage = null;
        com.melmera.mogu.basic.binding.command.BindingCommand dataOnToCircleCommand = null;
        com.melmera.mogu.client.network.response.FindRecommendCircleResponse dataData = null;
        java.lang.String dataDataCircleName = null;
        com.melmera.mogu.client.module.main.model.CircleItemViewModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.data
                    dataData = data.data;
                    // read data.onToCircleCommand
                    dataOnToCircleCommand = data.onToCircleCommand;
                }


                // This is checked separately because the model may exist while its data response
                // is null. In that case the image and name stay null, but the click command is
                // still bound.
                if (dataData != null) {
                    // read data.data.circleImage
                    dataDataCircleImage = dataData.getCircleImage();
                    // read data.data.circleName
                    dataDataCircleName = dataData.getCircleName();
                }
        }
        // Each pass hands all three adapters a value, passing null for any missing part, so no
        // target is skipped when the model changes.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCircleBg, dataDataCircleImage);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, dataOnToCircleCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDataCircleName);
        }
    }
}
