/*
 * Binds the non-initiator party-detail layout to a PartyDetailsViewModel using a dirty-flag
 * scheme. Bit 0x1 marks a change inside partyInfoData, 0x2 a new model and 0x4 a full invalidate.
 * executeBindings reads the current PartyInfoResponse to set visibilities, a background and two
 * texts, and attaches four click commands from the model when the model changed. Pending bits are
 * cleared at the start of each pass, so a change made during it is kept for the next pass.
 */
package com.melmera.mogu.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter;
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;
import com.melmera.mogu.client.network.response.PartyInfoResponse;

public class LayoutPartyDetaileNoninitiatorBindingImpl extends LayoutPartyDetaileNoninitiatorBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;

  public LayoutPartyDetaileNoninitiatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight tagged views are gathered. Positions 1 to 3 go to the public fields and positions 0
    // and 4 to 7 to the private mboundView fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutPartyDetaileNoninitiatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot is kept, for model.partyInfoData.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.rlNonSponsorWait.setTag(null);
    this.tvMeet.setTag(null);
    this.tvWait.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings covers every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 satisfies both the 0x6 and 0x7 masks, so commands and data are both bound on the
        // next pass.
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
    // Only id 3 is accepted and forwarded to setModel; other ids report false.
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
      // A new model sets 0x2, which reloads the click commands as well as the data.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModelPartyInfoData((ObservableField<PartyInfoResponse>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelPartyInfoData(ObservableField<PartyInfoResponse> ModelPartyInfoData, int fieldId) {
    // Only field id 0 marks partyInfoData dirty. This refreshes texts, background and
    // visibilities, leaving click commands as they were.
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
      // Snapshot and reset happen together under the lock, so a change arriving mid-pass is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand modelDialogQuitCall = null;
    int modelPartyInfoDataPartyStatusFifthViewVISIBLEViewGONE = 0;
    ObservableField<PartyInfoResponse> modelPartyInfoData = null;
    BindingCommand modelToSellerComment = null;
    boolean modelPartyInfoDataPartyStatusFifth = false;
    PartyInfoResponse modelPartyInfoDataGet = null;
    Drawable modelPartyInfoDataPersonalStatusBg = null;
    PartyDetailsViewModel model = mModel;
    BindingCommand modelJoinPartyClick = null;
    int modelPartyInfoDataIsIndividualV = 0;
    int modelPartyInfoDataPartyStatus = 0;
    int modelPartyInfoDataIsIndividualVs = 0;
    String modelPartyInfoDataPersonalStatus = null;
    BindingCommand modelPrivateLetterInitiatorClick = null;

    if ((dirtyFlags & 0x7L) != 0) {

        // Commands are re-read only when bit 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {

            if (model != null) {
                // read model.dialogQuit
                modelDialogQuitCall = model.dialogQuit;
                // read model.joinPartyClick
                modelJoinPartyClick = model.joinPartyClick;
                // read model.privateLetterInitiatorClick
                modelPrivateLetterInitiatorClick = model.privateLetterInitiatorClick;
                // read model.toSellerComment
                modelToSellerComment = model.toSellerComment;
            }
        }

            if (model != null) {
                // read model.partyInfoData
                modelPartyInfoData = model.partyInfoData;
            }
        // Keeps the observer on whatever partyInfoData the current model holds, so setting a new
        // value on it triggers onFieldChange.
        updateRegistration(0, modelPartyInfoData);


        if (modelPartyInfoData != null) {
            // read model.partyInfoData.get()
            modelPartyInfoDataGet = modelPartyInfoData.get();
        }


        // Without data, status and both isIndividual values stay 0 while the text and background
        // stay null. Since 0 equals View.VISIBLE, mboundView4 and rlNonSponsorWait remain shown
        // while mboundView7 is GONE.
        if (modelPartyInfoDataGet != null) {
            // read model.partyInfoData.get().partyStatus
            modelPartyInfoDataPartyStatus = modelPartyInfoDataGet.getPartyStatus();
            // read model.partyInfoData.get().personalStatusBg()
            modelPartyInfoDataPersonalStatusBg = modelPartyInfoDataGet.personalStatusBg();
            // read model.partyInfoData.get().personalStatus()
            modelPartyInfoDataPersonalStatus = modelPartyInfoDataGet.personalStatus();
            // read model.partyInfoData.get().isIndividualV()
            modelPartyInfoDataIsIndividualV = modelPartyInfoDataGet.isIndividualV();
            // read model.partyInfoData.get().isIndividualVs()
            modelPartyInfoDataIsIndividualVs = modelPartyInfoDataGet.isIndividualVs();
        }


        // read model.partyInfoData.get().partyStatus == 5
        modelPartyInfoDataPartyStatusFifth = (modelPartyInfoDataPartyStatus) == (5);
        if((dirtyFlags & 0x7L) != 0) {
            if(modelPartyInfoDataPartyStatusFifth) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read model.partyInfoData.get().partyStatus == 5 ? View.VISIBLE : View.GONE
        modelPartyInfoDataPartyStatusFifthViewVISIBLEViewGONE = ((modelPartyInfoDataPartyStatusFifth) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // mboundView6 both fires joinPartyClick and, further down, shows the personal status text
        // on the personalStatusBg background.
        ViewAdapter.onClickCommand(this.mboundView5, modelPrivateLetterInitiatorClick, false);
        ViewAdapter.onClickCommand(this.mboundView6, modelJoinPartyClick, false);
        ViewAdapter.onClickCommand(this.mboundView7, modelToSellerComment, false);
        ViewAdapter.onClickCommand(this.tvMeet, modelDialogQuitCall, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // isIndividualV and isIndividualVs are used directly as the visibility values of
        // mboundView4 and rlNonSponsorWait.
        this.mboundView4.setVisibility(modelPartyInfoDataIsIndividualV);
        ViewBindingAdapter.setBackground(this.mboundView6, modelPartyInfoDataPersonalStatusBg);
        // Example: partyStatus 5 shows mboundView7, whose click runs toSellerComment. Any other
        // status, including the default 0, hides it.
        this.mboundView7.setVisibility(modelPartyInfoDataPartyStatusFifthViewVISIBLEViewGONE);
        this.rlNonSponsorWait.setVisibility(modelPartyInfoDataIsIndividualVs);
        // The same personalStatus string is written to both mboundView6 and tvWait.
        TextViewBindingAdapter.setText(this.mboundView6, modelPartyInfoDataPersonalStatus);
        TextViewBindingAdapter.setText(this.tvWait, modelPartyInfoDataPersonalStatus);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
