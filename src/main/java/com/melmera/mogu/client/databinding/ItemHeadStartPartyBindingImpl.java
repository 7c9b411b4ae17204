/*
 * Binds the item_head_start_party layout to a PartyingViewModel. The number from partyInfoData
 * goes into numberView, the model's headPartyAdapter is set on rvTransverse, and a horizontal
 * linear layout manager is installed on the full pass. The setter and the observable callback only
 * mark bits in mDirtyFlags; executeBindings takes and clears them under the lock and updates the
 * views each bit selects, so a change to partyInfoData alone never replaces the adapter.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHeadStartPartyBindingImpl extends ItemHeadStartPartyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, partyInfoData, is the only registered field; any other slot returns
                // false.
                return onChangeHeadViewModelPartyInfoData((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadViewModelPartyInfoData(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse> HeadViewModelPartyInfoData, int fieldId) {
        switch (fieldId) {
            // A set on the ObservableField reports field id 0; bit 0 then refreshes only
            // numberView.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    static {
        sIncludes = null;
        // No view is looked up by id; all three slots of the bindings array come from tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView numberView;
    // bit 0: headViewModel.partyInfoData, bit 1: headViewModel, bit 2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHeadStartPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private ItemHeadStartPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is tracked; slot 1 of the bindings array is rvTransverse.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.numberView = (android.widget.TextView) bindings[2];
        this.numberView.setTag(null);
        this.rvTransverse.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass also installs the layout manager.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the headViewModel variable id; any other id returns false.
        if (17 == variableId) {
            setHeadViewModel((com.melmera.mogu.client.module.activities.model.PartyingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadViewModel(@Nullable com.melmera.mogu.client.module.activities.model.PartyingViewModel HeadViewModel) {
        this.mHeadViewModel = HeadViewModel;
        synchronized(this) {
            // Bit 1 reaches both the number text and the adapter, since a new model may bring a
            // different partyInfoData and headPartyAdapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headViewModelPartyInfoDataNumber = null;
        com.melmera.mogu.client.module.activities.model.PartyingViewModel headViewModel = mHeadViewModel;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse> headViewModelPartyInfoData = null;
        com.melmera.mogu.client.module.activities.adapter.StartHeadPartyAdapter headViewModelHeadPartyAdapter = null;
        com.melmera.mogu.client.network.response.PartyInfoResponse headViewModelPartyInfoDataGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (headViewModel != null) {
                    // read headViewModel.partyInfoData
                    headViewModelPartyInfoData = headViewModel.partyInfoData;
                }
                // Points slot 0 at the current partyInfoData field, or unregisters it when there
                // is none, so later set calls reach onFieldChange.
                updateRegistration(0, headViewModelPartyInfoData);


                if (headViewModelPartyInfoData != null) {
                    // read headViewModel.partyInfoData.get()
                    headViewModelPartyInfoDataGet = headViewModelPartyInfoData.get();
                }


                if (headViewModelPartyInfoDataGet != null) {
                    // read headViewModel.partyInfoData.get().getNumber()
                    headViewModelPartyInfoDataNumber = headViewModelPartyInfoDataGet.getNumber();
                }
                // Only a new model or a full rebind rereads the adapter. For example, after only
                // partyInfoData.set, dirtyFlags is 0x1 and 0x1 & 0x6 is zero, so the adapter local
                // stays null and the setAdapter call below is skipped rather than clearing the
                // list.
                if ((dirtyFlags & 0x6L) != 0 && headViewModel != null) {
                    // read headViewModel.headPartyAdapter
                    headViewModelHeadPartyAdapter = headViewModel.headPartyAdapter;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, headViewModelPartyInfoDataNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model sets a null adapter, which leaves the list without an adapter.
            this.rvTransverse.setAdapter(headViewModelHeadPartyAdapter);
        }
        // The layout manager is created only on a full rebind, not on every data or model change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvTransverse, com.melmera.mogu.basic.base.adapter.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
    }
}
