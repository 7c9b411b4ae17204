/*
 * Drives the initiator party-detail layout from a PartyDetailsViewModel. setModel and changes to
 * the model's observable partyInfoData set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits in one step and pushes values into the views.
 * Visibilities and the gray button's text follow the current PartyInfoResponse, while click
 * commands are attached only when the model itself changed or everything was invalidated. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter;
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;
import com.melmera.mogu.client.network.response.PartyInfoResponse;

public class LayoutPartyDetaileInitiatorBindingImpl extends LayoutPartyDetaileInitiatorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-only views, so mapBindings finds views only by their binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;

  public LayoutPartyDetaileInitiatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers nine tagged views into an array indexed by tag number, which the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutPartyDetaileInitiatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot is reserved, for model.partyInfoData. Array positions 6, 1, 3, 2 and 4
    // fill llLayout, rlTeam, tvGrayBut, tvPinckBut and tvYellowBut in that order.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // Binding tags are cleared once each view has been picked up.
    this.llLayout.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.rlTeam.setTag(null);
    this.tvGrayBut.setTag(null);
    this.tvPinckBut.setTag(null);
    this.tvYellowBut.setTag(null);
    // Records this binding on the root view so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means rebind everything. It passes both the 0x6 and 0x7 masks in
        // executeBindings, so commands and data are both refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is handled, by routing it to setModel. Any other id returns false,
    // telling the caller the variable was not taken.
    if (3 == variableId) {
      setModel((PartyDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable PartyDetailsViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x2 marks a new model, so executeBindings re-reads both the click commands and
      // partyInfoData.
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners on this binding that the model property changed, then schedules the rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local slot 0 is the partyInfoData registration made in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeModelPartyInfoData((ObservableField<PartyInfoResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelPartyInfoData(ObservableField<PartyInfoResponse> ModelPartyInfoData, int fieldId) {
    // Only field id 0 raises bit 0x1 and counts as handled. Bit 0x1 alone refreshes visibilities
    // and text but leaves click commands untouched.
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
      // Flags are copied and cleared under the lock, so a change arriving during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand modelDialogDismissCall = null;
    int modelPartyInfoDataEarlyStartFlag = 0;
    ObservableField<PartyInfoResponse> modelPartyInfoData = null;
    BindingCommand modelStartParty = null;
    int modelPartyInfoDataPartyStatus = 0;
    PartyDetailsViewModel model = mModel;
    String modelPartyInfoDataIPersonalStatus = null;
    boolean modelPartyInfoDataPartyStatusSixth = false;
    boolean modelPartyInfoDataPartyStatusFifth = false;
    PartyInfoResponse modelPartyInfoDataGet = null;
    int modelPartyInfoDataSponsorReadyForParty = 0;
    boolean modelEarlyStartFlagValue1 = false;
    BindingCommand modelToSellerComment = null;
    BindingCommand modelContinueActivity = null;
    int modelPartyInfoDataPartyStatusSixthViewVISIBLEViewGONE = 0;
    int modelPartyInfoDataPartyStatusFifthViewVISIBLEViewGONE = 0;
    int modelEarlyStartFlagValue1ViewGONEViewVISIBLE = 0;
    int modelEarlyStartFlagValue1ViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x7L) != 0) {

        // Commands are read only for bits 0x2 or 0x4, not when partyInfoData merely changed its
        // value.
        if ((dirtyFlags & 0x6L) != 0) {

            if (model != null) {
                // read model.dialogDismiss
                modelDialogDismissCall = model.dialogDismiss;
                // read model.continueActivity
                modelContinueActivity = model.continueActivity;
                // read model.toSellerComment
                modelToSellerComment = model.toSellerComment;
                // read model.startParty
                modelStartParty = model.startParty;
            }
        }

            if (model != null) {
                // read model.partyInfoData
                modelPartyInfoData = model.partyInfoData;
            }
        // Points observer slot 0 at the current partyInfoData, so a later set on it reaches
        // onFieldChange. This passes null when there is no model.
        updateRegistration(0, modelPartyInfoData);


        if (modelPartyInfoData != null) {
            // read model.partyInfoData.get()
            modelPartyInfoDataGet = modelPartyInfoData.get();
        }


        // With no model or no data, status and flag stay 0 and the text stays null. llLayout,
        // mboundView5 and tvYellowBut then end up GONE. tvGrayBut shows, and rlTeam gets 0, which
        // is View.VISIBLE.
        if (modelPartyInfoDataGet != null) {
            // read model.partyInfoData.get().partyStatus
            modelPartyInfoDataPartyStatus = modelPartyInfoDataGet.getPartyStatus();
            // read model.partyInfoData.get().earlyStartFlag
            modelPartyInfoDataEarlyStartFlag = modelPartyInfoDataGet.getEarlyStartFlag();
            // read model.partyInfoData.get().iPersonalStatus()
            modelPartyInfoDataIPersonalStatus = modelPartyInfoDataGet.iPersonalStatus();
            // read model.partyInfoData.get().sponsorReadyForParty()
            modelPartyInfoDataSponsorReadyForParty = modelPartyInfoDataGet.sponsorReadyForParty();
        }


        // read model.partyInfoData.get().partyStatus == 6
        modelPartyInfoDataPartyStatusSixth = (modelPartyInfoDataPartyStatus) == (6);
        // read model.partyInfoData.get().partyStatus == 5
        modelPartyInfoDataPartyStatusFifth = (modelPartyInfoDataPartyStatus) == (5);
        // read model.partyInfoData.get().earlyStartFlag == 1
        modelEarlyStartFlagValue1 = (modelPartyInfoDataEarlyStartFlag) == (1);
        if((dirtyFlags & 0x7L) != 0) {
            if(modelPartyInfoDataPartyStatusSixth) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(modelPartyInfoDataPartyStatusFifth) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(modelEarlyStartFlagValue1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


        // read model.partyInfoData.get().partyStatus == 6 ? View.VISIBLE : View.GONE
        modelPartyInfoDataPartyStatusSixthViewVISIBLEViewGONE = ((modelPartyInfoDataPartyStatusSixth) ? (View.VISIBLE) : (View.GONE));
        // read model.partyInfoData.get().partyStatus == 5 ? View.VISIBLE : View.GONE
        modelPartyInfoDataPartyStatusFifthViewVISIBLEViewGONE = ((modelPartyInfoDataPartyStatusFifth) ? (View.VISIBLE) : (View.GONE));
        // read model.partyInfoData.get().earlyStartFlag == 1 ? View.GONE : View.VISIBLE
        modelEarlyStartFlagValue1ViewGONEViewVISIBLE = ((modelEarlyStartFlagValue1) ? (View.GONE) : (View.VISIBLE));
        // read model.partyInfoData.get().earlyStartFlag == 1 ? View.VISIBLE : View.GONE
        modelEarlyStartFlagValue1ViewVISIBLEViewGONE = ((modelEarlyStartFlagValue1) ? (View.VISIBLE) : (View.GONE));
    }
    // Example: partyStatus 5 with earlyStartFlag 1 gives llLayout VISIBLE, mboundView5 GONE,
    // tvGrayBut GONE and tvYellowBut VISIBLE. partyStatus 6 with flag 0 reverses each of these.
    if ((dirtyFlags & 0x7L) != 0) {

        this.llLayout.setVisibility(modelPartyInfoDataPartyStatusFifthViewVISIBLEViewGONE);
        this.mboundView5.setVisibility(modelPartyInfoDataPartyStatusSixthViewVISIBLEViewGONE);
        // The int returned by sponsorReadyForParty is used directly as the visibility value.
        this.rlTeam.setVisibility(modelPartyInfoDataSponsorReadyForParty);
        // The gray button shows the iPersonalStatus text and is visible only while earlyStartFlag
        // is not 1, the opposite of the yellow button.
        TextViewBindingAdapter.setText(this.tvGrayBut, modelPartyInfoDataIPersonalStatus);
        this.tvGrayBut.setVisibility(modelEarlyStartFlagValue1ViewGONEViewVISIBLE);
        this.tvYellowBut.setVisibility(modelEarlyStartFlagValue1ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // mboundView5 and mboundView7 both fire toSellerComment, so replacing that command on the
        // model affects both views.
        ViewAdapter.onClickCommand(this.mboundView5, modelToSellerComment, false);
        ViewAdapter.onClickCommand(this.mboundView7, modelToSellerComment, false);
        ViewAdapter.onClickCommand(this.mboundView8, modelContinueActivity, false);
        ViewAdapter.onClickCommand(this.tvPinckBut, modelDialogDismissCall, false);
        ViewAdapter.onClickCommand(this.tvYellowBut, modelStartParty, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
