/*
 * Binds a party-detail header layout to a PartyDetailsViewModel. The model's partyInfoData
 * supplies the banner images and the texts for theme, seller name, address, phone, start time,
 * number, pay mode and seller score. Three BindingCommands from the model become click handlers on
 * the review-pay-mode, toAmap and call rows. setModel and the observable callback only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and updates only the groups of views they select. The constructor calls
 * invalidateAll so that the first pass binds everything.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.banner.ViewAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.PartyDetailsViewModel;
import com.melmera.mogu.client.network.response.PartyInfoResponse;
import com.youth.banner.Banner;

import java.util.List;

public class ItemHeadPartyDetaileBindingImpl extends ItemHeadPartyDetaileBinding {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without a binding expression are found by id and stored at these fixed slots of
        // the bindings array; slots 13 to 15 are later handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStar, 13);
        sViewsWithIds.put(R.id.tvConclave, 14);
        sViewsWithIds.put(R.id.ivBack, 15);
    }

    /**
     * Each view below is taken from the bindings array in the private constructor and is never
     * reassigned.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView sellerPhoneView;
    @NonNull
    private final TextView beginTimeView;
    @NonNull
    private final TextView sellerAddressView;
    @NonNull
    private final RelativeLayout toAmapView;
    @NonNull
    private final TextView sellerNameView;
    @NonNull
    private final TextView partyThemeView;
    @NonNull
    private final TextView numberView;
    @NonNull
    private final TextView payModeView;
    @NonNull
    private final RelativeLayout reviewPayModeView;
    @NonNull
    private final RelativeLayout callView;
    // bit 0: model.partyInfoData, bit 1: model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and returns a 16-slot array indexed by each view's tag
     * or id number, which the private constructor then unpacks.
     */
    public ItemHeadPartyDetaileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemHeadPartyDetaileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is used for
        // model.partyInfoData, and bindings slots 1, 15, 13, 14 and 4 fill the superclass views.
        super(bindingComponent, root, 1
                , (Banner) bindings[1]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
        );
        // Clearing the tags removes the binding markers that mapBindings read, so the views carry
        // no leftover tag.
        this.bannerActivity.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewPayModeView = (RelativeLayout) bindings[10];
        this.reviewPayModeView.setTag(null);
        this.payModeView = (TextView) bindings[11];
        this.payModeView.setTag(null);
        this.numberView = (TextView) bindings[12];
        this.numberView.setTag(null);
        this.partyThemeView = (TextView) bindings[2];
        this.partyThemeView.setTag(null);
        this.sellerNameView = (TextView) bindings[3];
        this.sellerNameView.setTag(null);
        this.toAmapView = (RelativeLayout) bindings[5];
        this.toAmapView.setTag(null);
        this.sellerAddressView = (TextView) bindings[6];
        this.sellerAddressView.setTag(null);
        this.beginTimeView = (TextView) bindings[7];
        this.beginTimeView.setTag(null);
        this.callView = (RelativeLayout) bindings[8];
        this.callView.setTag(null);
        this.sellerPhoneView = (TextView) bindings[9];
        this.sellerPhoneView.setTag(null);
        this.tvFraction.setTag(null);
        // Marks the root view as owned by this binding, so a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Sets the full-rebind bit; without this call the views would stay empty until the model
        // or its data changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting rather than OR-ing is enough, because bit 2 alone falls inside every
            // mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit still waits for executeBindings.
     */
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
        // 3 is the variable id of model; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (3 == variableId) {
            setModel((PartyDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable PartyDetailsViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 1 selects both the data group and the click-command group, since a new model can
            // bring new commands and a different partyInfoData field.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's model property that it changed, before the rebind is
        // queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; only slot 0, partyInfoData, is
        // ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelPartyInfoData((ObservableField<PartyInfoResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelPartyInfoData(ObservableField<PartyInfoResponse> ModelPartyInfoData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when its value is set; only that case
            // marks bit 0, so a new PartyInfoResponse rebinds the texts and banner but not the
            // click commands.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a change that arrives while
        // views are updating sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> modelPartyInfoDataSellerImgList = null;
        String modelPartyInfoDataBeginTime = null;
        String modelPartyInfoDataSellerPhone = null;
        BindingCommand modelReviewPayModeClick = null;
        BindingCommand modelToAmapClick = null;
        String modelPartyInfoDataPartyTheme = null;
        String modelPartyInfoDataSellerScoreText = null;
        String modelPartyInfoDataNumber = null;
        String modelPartyInfoDataSellerAddress = null;
        String modelPartyInfoDataSellerName = null;
        String modelPartyInfoDataPayMode = null;
        BindingCommand modelCall = null;
        PartyDetailsViewModel Model = mModel;
        ObservableField<PartyInfoResponse> modelPartyInfoData = null;
        PartyInfoResponse modelPartyInfoDataGet = null;

        // 0x7 covers all three bits, so any change rereads the party info. For example, after only
        // partyInfoData.set, dirtyFlags is 0x1: 0x1 & 0x7 is non-zero, so the texts update, while
        // 0x1 & 0x6 is zero, so the click commands stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Model != null) {
                // read model.partyInfoData
                modelPartyInfoData = Model.partyInfoData;
            }
            // Moves the slot-0 listener onto the current ObservableField, or removes it when the
            // model or the field is null; without this call, later set calls on partyInfoData
            // would never reach onFieldChange.
            updateRegistration(0, modelPartyInfoData);

            if (modelPartyInfoData != null) {
                // read model.partyInfoData.get()
                modelPartyInfoDataGet = modelPartyInfoData.get();
            }

            // When the model, its field or the field's value is null, every value below stays null
            // and is still pushed to the views in the later block.
            if (modelPartyInfoDataGet != null) {
                // read model.partyInfoData.getSellerImgList()
                modelPartyInfoDataSellerImgList = modelPartyInfoDataGet.getSellerImgList();
                // read model.partyInfoData.getBeginTime()
                modelPartyInfoDataBeginTime = modelPartyInfoDataGet.getBeginTime();
                // read model.partyInfoData.getSellerPhone()
                modelPartyInfoDataSellerPhone = modelPartyInfoDataGet.getSellerPhone();
                // read model.partyInfoData.getPartyTheme()
                modelPartyInfoDataPartyTheme = modelPartyInfoDataGet.getPartyTheme();
                // read model.partyInfoData.getSellerScoreText()
                modelPartyInfoDataSellerScoreText = modelPartyInfoDataGet.getSellerScoreText();
                // read model.partyInfoData.getNumber()
                modelPartyInfoDataNumber = modelPartyInfoDataGet.getNumber();
                // read model.partyInfoData.getSellerAddress()
                modelPartyInfoDataSellerAddress = modelPartyInfoDataGet.getSellerAddress();
                // read model.partyInfoData.getSellerName()
                modelPartyInfoDataSellerName = modelPartyInfoDataGet.getSellerName();
                // read model.partyInfoData.getPayMode()
                modelPartyInfoDataPayMode = modelPartyInfoDataGet.getPayMode();
            }
        }
        // Commands come straight from the model, so they are reread only when the model is
        // replaced (bit 1) or on a full rebind (bit 2).
        if ((dirtyFlags & 0x6L) != 0) {

            if (Model != null) {
                // read model.reviewPayModeClick
                modelReviewPayModeClick = Model.reviewPayModeClick;
                // read model.toAmapClick
                modelToAmapClick = Model.toAmapClick;
                // read model.call
                modelCall = Model.call;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // All reads happen above, so every view here gets values taken from the same single
            // get() of partyInfoData.
            ViewAdapter.setBanner(this.bannerActivity, modelPartyInfoDataSellerImgList);
            TextViewBindingAdapter.setText(this.payModeView, modelPartyInfoDataPayMode);
            TextViewBindingAdapter.setText(this.numberView, modelPartyInfoDataNumber);
            TextViewBindingAdapter.setText(this.partyThemeView, modelPartyInfoDataPartyTheme);
            TextViewBindingAdapter.setText(this.sellerNameView, modelPartyInfoDataSellerName);
            TextViewBindingAdapter.setText(this.sellerAddressView, modelPartyInfoDataSellerAddress);
            TextViewBindingAdapter.setText(this.beginTimeView, modelPartyInfoDataBeginTime);
            TextViewBindingAdapter.setText(this.sellerPhoneView, modelPartyInfoDataSellerPhone);
            TextViewBindingAdapter.setText(this.tvFraction, modelPartyInfoDataSellerScoreText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each row gets its command as its click handler; when the model is null, the commands
            // passed here are null.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reviewPayModeView, modelReviewPayModeClick, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toAmapView, modelToAmapClick, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.callView, modelCall, false);
        }
    }
}
