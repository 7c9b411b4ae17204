/*
 * Binds a party screen layout to a PartyingViewModel and a PartyingFragment. It copies party info
 * from the model's observable field into view visibility and text, wires a click command, toolbar
 * model and list adapter, and routes two click listeners to fragment methods. Setters and
 * field-change callbacks only record bits in mDirtyFlags and request a rebind; executeBindings
 * later snapshots those bits and refreshes only the view groups whose inputs changed. The bits are
 * 0x1 for a party info value change, 0x2 for a replaced model, 0x4 for a replaced fragment and 0x8
 * for a full invalidation. The included toolbar binding receives this binding's invalidation,
 * pending check, lifecycle owner and execution.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPartyingBindingImpl extends FragmentPartyingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots are mapped; the common_toolbar layout is included inside the view at index 1,
        // and its binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar"},
            new int[] {7},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // easy_gift_view has an id but no binding expression, so it is registered here to be
        // placed in slot 8 for the base class field.
        sViewsWithIds.put(com.melmera.mogu.client.R.id.easy_gift_view, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.melmera.mogu.basic.databinding.CommonToolbarBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mFragmentCheckActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentFinishDialogAndroidViewViewOnClickListener;

    public FragmentPartyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array, indexed by the slot
        // numbers fixed in sIncludes and sViewsWithIds, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPartyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which executeBindings uses for
        // model.partyInfoData; slots 8, 6, 2 and 4 become the base class's public view fields.
        super(bindingComponent, root, 1
            , (com.melmera.mogu.client.module.gift.view.EasyGiftView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the bindings
        // array.
        this.ivBill.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[7];
        // Registers the included toolbar binding as a child of this one; its variable is set and
        // its pass run from executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvStartParty.setTag(null);
        this.tvPinckBut.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 on its own satisfies every mask tested in
                // executeBindings (0xb, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, separate from mDirtyFlags, so it has to be invalidated
        // explicitly.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending; if none is
            // set, the included toolbar's state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the model and 14 the fragment; a wrong object type for a matched id
        // fails in the cast, while an unknown id returns false without touching state.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.PartyingViewModel) variable);
        }
        else if (14 == variableId) {
            setFragment((com.melmera.mogu.client.module.activities.fragment.PartyingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.PartyingViewModel Model) {
        // Null is accepted; executeBindings then falls back to defaults that hide the bill icon
        // and the initiator row.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 feeds both the 0xb and 0xa blocks of executeBindings, so replacing the model
            // refreshes party info, toolbar, adapter and the bill click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.melmera.mogu.client.module.activities.fragment.PartyingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 feeds only the 0xc block, which re-targets the two click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding uses the same lifecycle owner as this
        // one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings; a change on any other local id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPartyInfoData((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPartyInfoData(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse> ModelPartyInfoData, int fieldId) {
        // fieldId 0 means the whole value changed; only then is bit 0x1 raised and true returned
        // to mark the change as relevant.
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
        // Flags are copied and cleared under the lock, so a setter running during this pass raises
        // fresh bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.activities.model.PartyingViewModel model = mModel;
        com.melmera.mogu.client.module.activities.fragment.PartyingFragment fragment = mFragment;
        java.lang.String modelPartyInfoDataPayTypeText = null;
        int modelPartyInfoDataPayType = 0;
        boolean modelPartyInfoDataIsInitiator = false;
        int modelPartyInfoDataPlayingRandom = 0;
        boolean modelPartyInfoDataPayTypeIsOne = false;
        boolean modelPartyInfoDataPlayingRandomIsZero = false;
        int initiatorVisibility = 0;
        int payTypeTextVisibility = 0;
        int billVisibility = 0;
        com.melmera.mogu.client.network.response.PartyInfoResponse modelPartyInfoData1 = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelListPayment = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.PartyInfoResponse> modelPartyInfoData = null;
        com.melmera.mogu.client.module.activities.adapter.StartPartyAdapter modelStartPartyAdapter = null;
        android.view.View.OnClickListener fragmentCheckActivityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentFinishDialogAndroidViewViewOnClickListener = null;

        // 0xb is 0x1 (party info changed), 0x2 (model replaced) or 0x8 (full invalidation).
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.partyInfoData
                    modelPartyInfoData = model.partyInfoData;
                }
            // Called even when the field reference is null, so moving to a model without
            // partyInfoData stops observing the previous field.
            updateRegistration(0, modelPartyInfoData);

                if (modelPartyInfoData != null) {
                    // read model.partyInfoData.get()
                    modelPartyInfoData1 = modelPartyInfoData.get();
                }
                // With no model, no field or no value, the defaults stand: payType 0, not
                // initiator, playingRandom 0 and null text.
                if (modelPartyInfoData1 != null) {
                    // read model.partyInfoData.get().payTypeText
                    modelPartyInfoDataPayTypeText = modelPartyInfoData1.payTypeText();
                    // read model.partyInfoData.get().payType
                    modelPartyInfoDataPayType = modelPartyInfoData1.getPayType();
                    // read model.partyInfoData.get().isInitiator
                    modelPartyInfoDataIsInitiator = modelPartyInfoData1.isIsInitiator();
                    // read model.partyInfoData.get().playingRandom
                    modelPartyInfoDataPlayingRandom = modelPartyInfoData1.getPlayingRandom();
                }
                // Bits 0x10 through 0x200 are set only on the local copy to record which branch
                // each condition took; mDirtyFlags is not changed by them.
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelPartyInfoDataIsInitiator) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read model.partyInfoData.get().payType == 1
                modelPartyInfoDataPayTypeIsOne = (modelPartyInfoDataPayType) == (1);
                // read model.partyInfoData.get().isInitiator ? View.VISIBLE : View.GONE
                initiatorVisibility = ((modelPartyInfoDataIsInitiator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.partyInfoData.get().playingRandom == 0
                modelPartyInfoDataPlayingRandomIsZero = (modelPartyInfoDataPlayingRandom) == (0);
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelPartyInfoDataPayTypeIsOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(modelPartyInfoDataPlayingRandomIsZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read model.partyInfoData.get().payType == 1 ? View.GONE : View.VISIBLE
                payTypeTextVisibility = ((modelPartyInfoDataPayTypeIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.partyInfoData.get().playingRandom == 0 ? View.GONE : View.VISIBLE
                billVisibility = ((modelPartyInfoDataPlayingRandomIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa is a replaced model or a full invalidation; a partyInfoData change alone does not
        // re-read the command, toolbar model or adapter.
        if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.listPayment
                    modelListPayment = model.listPayment;
                    // read model.toolbarViewModel
                    modelToolbarViewModel = model.toolbarViewModel;
                    // read model.startPartyAdapter
                    modelStartPartyAdapter = model.startPartyAdapter;
                }
        }
            if ((dirtyFlags & 0xcL) != 0) {

                // The two listener objects are created once and reused, with setValue re-pointing
                // them at the current fragment; with a null fragment both locals stay null, which
                // clears the listeners below.
                if (fragment != null) {
                    // read fragment::checkActivity
                    fragmentCheckActivityAndroidViewViewOnClickListener = (((mFragmentCheckActivityAndroidViewViewOnClickListener == null) ? (mFragmentCheckActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentCheckActivityAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::finishDialog
                    fragmentFinishDialogAndroidViewViewOnClickListener = (((mFragmentFinishDialogAndroidViewViewOnClickListener == null) ? (mFragmentFinishDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentFinishDialogAndroidViewViewOnClickListener).setValue(fragment));
                }
            }
        if ((dirtyFlags & 0xbL) != 0) {

            // Worked case: payType 1, isInitiator true and playingRandom 0 leave mboundView5 GONE,
            // mboundView3 VISIBLE and ivBill GONE.
            this.ivBill.setVisibility(billVisibility);
            this.mboundView3.setVisibility(initiatorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPartyInfoDataPayTypeText);
            this.mboundView5.setVisibility(payTypeTextVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // ivBill takes its visibility from the 0xb block but its click command only from
            // model.listPayment here; a null model passes a null command.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBill, modelListPayment, false);
                // The toolbar model goes to the included binding, whose own views are refreshed
                // when executeBindingsOn runs at the end of this method.
                this.mboundView11.setToolbarViewModel(modelToolbarViewModel);
            this.rvStartParty.setAdapter(modelStartPartyAdapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView5.setOnClickListener(fragmentCheckActivityAndroidViewViewOnClickListener);
            this.tvPinckBut.setOnClickListener(fragmentFinishDialogAndroidViewViewOnClickListener);
        }
        // Runs after the child has been handed its toolbarViewModel, so the toolbar's pass sees
        // the current value.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melmera.mogu.client.module.activities.fragment.PartyingFragment value;
        /**
         * Returns null for a null fragment, so the caller assigns no listener rather than one that
         * would forward to null.
         */
        public OnClickListenerImpl setValue(com.melmera.mogu.client.module.activities.fragment.PartyingFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the fragment's checkActivity; executeBindings
            // attaches this listener to mboundView5.
            this.value.checkActivity(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melmera.mogu.client.module.activities.fragment.PartyingFragment value;
        public OnClickListenerImpl1 setValue(com.melmera.mogu.client.module.activities.fragment.PartyingFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the fragment's finishDialog; executeBindings
            // attaches this listener to tvPinckBut.
            this.value.finishDialog(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
