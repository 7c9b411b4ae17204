/*
 * Binds a CircleHeadViewModel to a horizontal RecyclerView by passing the model's observable list
 * of CircleItemViewModel, its item binding and its adapter to
 * BindingRecyclerViewAdapters.setAdapter. Observable slot 0 watches model.data, so a list change
 * alone sets bit 0x1 and triggers a rebind. Bit 0x2 marks a new model and bit 0x4 a full refresh.
 * The adapter is applied again on any of the three bits, while the layout manager is set only on a
 * full refresh.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class LayoutCircleHeadBindingImpl extends LayoutCircleHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // textView3 has an id but no binding expression, so it is found by id and put in slot 2.
        sViewsWithIds.put(R.id.textView3, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCircleHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the RecyclerView, and 2 for textView3 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCircleHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by executeBindings for model.data.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With mask 0x7 in executeBindings, this bit alone makes both the layout manager
                // and the adapter be set.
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
        // model
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.CircleHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.CircleHeadViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelData((androidx.databinding.ObservableList<com.melmera.mogu.client.module.main.model.CircleItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelData(androidx.databinding.ObservableList<com.melmera.mogu.client.module.main.model.CircleItemViewModel> ModelData, int fieldId) {
        // A list change arrives with fieldId 0; returning true tells the base class to schedule a
        // rebind.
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
        com.melmera.mogu.client.module.main.model.CircleHeadViewModel model = mModel;
        androidx.databinding.ObservableList<com.melmera.mogu.client.module.main.model.CircleItemViewModel> modelData = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    // With a null model, the list, adapter and item binding all stay null and are
                    // passed to setAdapter that way.
                    if (model != null) {
                        // read model.data
                        modelData = model.data;
                        // read model.adapter
                        modelAdapter = model.adapter;
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                    }
                    // Moves the listener from the previous list to the current one, or only
                    // removes it when the list is null, so only the list now shown can set bit
                    // 0x1.
                    updateRegistration(0, modelData);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager does not depend on the model, so it is set only on the first pass
            // or after invalidateAll, and a model or list change leaves it alone.
            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, com.melmera.mogu.basic.base.adapter.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: adding an item gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so setAdapter
            // runs again with the same list, while 0x1 & 0x4 is zero, so the layout manager is
            // untouched.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBinding, modelData, modelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.data
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
