/*
 * Binds one circle group card. executeBindings reads the group's name, description, member count,
 * maximum count and head image from the view model's data, writes them to the card's views, and
 * attaches the join click command. setViewModel and invalidateAll set dirty bits under the
 * object's lock and request a rebind. executeBindings takes and clears those bits and refreshes
 * every bound view when either low bit is set.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCircleGroupBindingImpl extends ItemCircleGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id-only views, mapBindings finds all seven slots through the layout's binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Private bound TextView at slot 5; executeBindings writes the group's max number
     * (getGroupMaxNum) into it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * All bits set at first, then narrowed to 0x2 by the constructor. 0x1 marks a new view model
     * and 0x2 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCircleGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 is the root CardView, 1 to 6 are the tagged views. The
        // casts below depend on those types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCircleGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order: imageView6 from 1, textView49 from
        // 4, textView50 from 6, textView8 from 2 and textView9 from 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView49.setTag(null);
        this.textView50.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, because a full refresh covers a pending 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only variable id accepted and it is routed to setViewModel. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (16 == variableId) {
            setViewModel((com.melmera.mogu.client.module.circle.model.CircleGroupItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melmera.mogu.client.module.circle.model.CircleGroupItemViewModel ViewModel) {
        // Null is accepted: all reads are skipped, so every text and the image URL are bound as
        // null and textView50 gets a null command.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is observed. Changes inside the view model do not refresh
        // the card until it is set again or invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so an update during this pass schedules a
        // new pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelDataGroupNum = null;
        java.lang.String ViewModelDataGroupHeadPortrait = null;
        com.melmera.mogu.client.module.circle.model.CircleGroupItemViewModel viewModel = mViewModel;
        com.melmera.mogu.basic.binding.command.BindingCommand ViewModelJoinGroupClick = null;
        java.lang.String ViewModelDataGroupMaxNum = null;
        com.melmera.mogu.client.network.response.FindCircleGroupListResponse viewModelData = null;
        java.lang.String ViewModelDataGroupDesc = null;
        java.lang.String ViewModelDataGroupName = null;

        // Example: 0x1 after setViewModel, or 0x2 after invalidateAll, is nonzero against 0x3, so
        // all reads and view updates run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.joinGroupClick
                    ViewModelJoinGroupClick = viewModel.joinGroupClick;
                    // read ViewModel.data
                    viewModelData = viewModel.data;
                }


                // Null data leaves the five group strings null, while the join command read above
                // is still attached.
                if (viewModelData != null) {
                    // read ViewModel.data.groupNum
                    ViewModelDataGroupNum = viewModelData.getGroupNum();
                    // read ViewModel.data.groupHeadPortrait
                    ViewModelDataGroupHeadPortrait = viewModelData.getGroupHeadPortrait();
                    // read ViewModel.data.groupDesc
                    ViewModelDataGroupDesc = viewModelData.getGroupDesc();
                    // read ViewModel.data.groupMaxNum
                    ViewModelDataGroupMaxNum = viewModelData.getGroupMaxNum();
                    // read ViewModel.data.groupName
                    ViewModelDataGroupName = viewModelData.getGroupName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The group head image goes through cornerWith with a fixed third argument of 4.
            // textView50 receives only the join click command and no text.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.cornerWith(this.imageView6, ViewModelDataGroupHeadPortrait, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelDataGroupMaxNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, ViewModelDataGroupNum);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView50, ViewModelJoinGroupClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, ViewModelDataGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, ViewModelDataGroupDesc);
        }
    }
}
