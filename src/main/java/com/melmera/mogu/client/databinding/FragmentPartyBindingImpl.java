/*
 * Implements the party fragment binding. It wires an included toolbar and two included detail
 * layouts, one for the initiator and one for everyone else, and shows exactly one of them based on
 * the model's party info. Changes come in through setModel or the observed partyInfoData field;
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags and recomputes only the values whose bits are set. Invalidation, pending checks, the
 * lifecycle owner and execution are all passed on to the three child bindings.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class FragmentPartyBindingImpl extends FragmentPartyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One entry per slot of the bindings array, so the size matches the 6 passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Includes directly under the root (slot 0): the toolbar binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {R.layout.common_toolbar});
        // Includes under the inner LinearLayout (slot 1): the initiator binding goes to slot 4 and
        // the non-initiator binding to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_party_detaile_initiator", "layout_party_detaile_noninitiator"},
            new int[] {4, 5},
            new int[] {com.melmera.mogu.client.R.layout.layout_party_detaile_initiator,
                com.melmera.mogu.client.R.layout.layout_party_detaile_noninitiator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.melmera.mogu.client.databinding.LayoutPartyDetaileInitiatorBinding mboundView11;
    @Nullable
    private final com.melmera.mogu.client.databinding.LayoutPartyDetaileNoninitiatorBinding mboundView12;

    public FragmentPartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the toolbar binding and slot 1 watches
        // model.partyInfoData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.melmera.mogu.client.databinding.LayoutPartyDetaileInitiatorBinding) bindings[4];
        // Makes this binding the container of each included detail binding, as the base class does
        // for the toolbar.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.melmera.mogu.client.databinding.LayoutPartyDetaileNoninitiatorBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.rvLaunchParty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits: 0x1 toolbar changed, 0x2 partyInfoData changed, 0x4 model set, 0x8
                // everything invalid. Setting only 0x8 here still passes both the 0xe and the 0xc
                // masks below.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh redraws the included layouts as well.
        include.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in any child also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "model"
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: bit 0x4 passes both masks, so a new model refreshes the toolbar, the
            // adapter, the children's model and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData in the included layouts is observed with the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelPartyInfoData((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeInclude(com.melmera.mogu.basic.databinding.CommonToolbarBinding Include, int fieldId) {
        // Reacts only when the whole object changes; changes to a single property are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPartyInfoData(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse> ModelPartyInfoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: bit 0x2 passes the 0xe mask but not 0xc, so a new party info only
                    // recomputes the two visibilities.
                    mDirtyFlags |= 0x2L;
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
        com.melmera.mogu.client.network.response.PartyInfoResponse modelPartyInfoDataGet = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        boolean modelPartyInfoDataIsInitiator = false;
        boolean modelPartyInfoDataIsInitiatorJavaLangObjectNullBoolean0 = false;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse> modelPartyInfoData = null;
        com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel model = mModel;
        com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter modelDetailsAdapter = null;
        int modelPartyInfoDataIsInitiatorViewGONEViewVISIBLE = 0;
        int modelPartyInfoDataIsInitiatorViewVISIBLEViewGONE = 0;

        // Runs on a model change (0x4), a partyInfoData change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.partyInfoData
                    modelPartyInfoData = model.partyInfoData;
                }
                // Moves the slot 1 listener to the current partyInfoData, so later set() calls
                // trigger onChangeModelPartyInfoData.
                updateRegistration(1, modelPartyInfoData);


                if (modelPartyInfoData != null) {
                    // read model.partyInfoData.get()
                    modelPartyInfoDataGet = modelPartyInfoData.get();
                }


                // Example: a null model, a null field or a null value leaves the flag false, so
                // the initiator layout is GONE and the non-initiator layout is VISIBLE.
                if (modelPartyInfoDataGet != null) {
                    // read model.partyInfoData.get().isIsInitiator()
                    modelPartyInfoDataIsInitiator = modelPartyInfoDataGet.isIsInitiator();
                }
            // These extra bits go only into the local copy, to record which branch was taken.
            if((dirtyFlags & 0xeL) != 0) {
                if(modelPartyInfoDataIsInitiator) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !model.partyInfoData.get().isIsInitiator()
                modelPartyInfoDataIsInitiatorJavaLangObjectNullBoolean0 = !modelPartyInfoDataIsInitiator;
                // read model.partyInfoData.get().isIsInitiator() ? View.VISIBLE : View.GONE
                modelPartyInfoDataIsInitiatorViewVISIBLEViewGONE = ((modelPartyInfoDataIsInitiator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xeL) != 0) {
                if(modelPartyInfoDataIsInitiatorJavaLangObjectNullBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !model.partyInfoData.get().isIsInitiator() ? View.VISIBLE : View.GONE
                modelPartyInfoDataIsInitiatorViewGONEViewVISIBLE = ((modelPartyInfoDataIsInitiatorJavaLangObjectNullBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The toolbar model, the adapter and the model reference change only when a model is set
        // or everything is invalid.
        if ((dirtyFlags & 0xcL) != 0) {



                if (model != null) {
                    // read model.detailsAdapter
                    modelDetailsAdapter = model.detailsAdapter;
                    // read model.toolbarViewModel
                    modelToolbarViewModel = model.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(modelToolbarViewModel);
            this.mboundView11.setModel(model);
            this.mboundView12.setModel(model);
            // A null model sets a null adapter, which leaves the list empty.
            this.rvLaunchParty.setAdapter(modelDetailsAdapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The two visibilities are always opposite, so exactly one detail layout is shown.
            this.mboundView11.getRoot().setVisibility(modelPartyInfoDataIsInitiatorViewVISIBLEViewGONE);
            this.mboundView12.getRoot().setVisibility(modelPartyInfoDataIsInitiatorViewGONEViewVISIBLE);
        }
        // Children run after this binding has pushed new values into them, so the values land in
        // the same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
