/*
 * Binds the party-launch screen's views to a LaunchPartyViewModel and a LaunchPartyActivity. It
 * pushes observable model values into text and image views, and routes clicks back to commands on
 * the model and methods on the activity. Changes are tracked as bits in mDirtyFlags: setters and
 * observable-field callbacks set bits under a lock and request a rebind. executeBindings later
 * takes a snapshot of the bits, clears them and refreshes only the views whose inputs changed. The
 * theme edit box is two-way, since its text watcher writes edits back into model.theme and that
 * change flows back into the box. An included toolbar binding follows this binding through
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.generated.callback.OnClickListener;
import com.melmera.mogu.client.module.activities.activity.LaunchPartyActivity;
import com.melmera.mogu.client.module.activities.model.LaunchPartyViewModel;
import com.melmera.mogu.client.network.response.FindSellerListResponse;

/**
 * Implements OnClickListener.Listener so the three callbacks built in the constructor all funnel
 * into _internalCallbackOnClick with their source ids 1 to 3.
 */
public class ActivityLaunchPartyBindingImpl extends ActivityLaunchPartyBinding implements OnClickListener.Listener {

    /**
     * Layout metadata shared by every instance, describing which slot of the 40-entry bindings
     * array holds the included toolbar.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that are only looked up by id and carry no
     * binding work of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root layout, includes the common_toolbar layout, and the binding for that
        // include lands in slot 22 of the array mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{22}, new int[]{R.layout.common_toolbar});
        // Views with an id but no bound value take slots 23 to 39; slots below 22 are the views
        // this class tags and binds itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 23);
        sViewsWithIds.put(R.id.ivRight, 24);
        sViewsWithIds.put(R.id.cvSeller, 25);
        sViewsWithIds.put(R.id.flBusiness, 26);
        sViewsWithIds.put(R.id.ivLableImg, 27);
        sViewsWithIds.put(R.id.tv_left_label, 28);
        sViewsWithIds.put(R.id.iv_right, 29);
        sViewsWithIds.put(R.id.iv_right1, 30);
        sViewsWithIds.put(R.id.switchTreat, 31);
        sViewsWithIds.put(R.id.rlPay, 32);
        sViewsWithIds.put(R.id.tvPayTitle, 33);
        sViewsWithIds.put(R.id.rlPayAAMode, 34);
        sViewsWithIds.put(R.id.tvAATitle, 35);
        sViewsWithIds.put(R.id.rlMyMode, 36);
        sViewsWithIds.put(R.id.tvIndicator, 37);
        sViewsWithIds.put(R.id.indSeekBar, 38);
        sViewsWithIds.put(R.id.isPartake, 39);
    }


    /**
     * Binding of the included toolbar; it receives the toolbar view model and runs its own
     * bindings at the end of executeBindings.
     */
    private final CommonToolbarBinding mboundView0;
    /**
     * Theme input box; its text is set from model.theme and its edits flow back through
     * mboundView1androidTextAttrChanged.
     */
    private final EditText mboundView1;
    private final TextView mboundView10;
    private final ImageView mboundView11;

    private final LinearLayout mboundView01;
    private final TextView mboundView5;

    private final ImageView mboundView6;

    private final RelativeLayout mboundView9;

    /**
     * Click callbacks for tvWoManAA (source id 3), tvAA (id 1) and tvManAA (id 2); they read the
     * model and activity only when clicked, so they are attached once and never rebuilt.
     */
    private final View.OnClickListener mCallback11;

    private final View.OnClickListener mCallback9;

    private final View.OnClickListener mCallback10;

    // Writes the edited text back into model.theme
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in the theme box; with a null model or a null theme
            // field the edit is dropped and nothing is written.
            String theme = TextViewBindingAdapter.getTextString(mboundView1);
            LaunchPartyViewModel model = mModel;
            if (model != null) {
                ObservableField<String> observableField = model.theme;
                if (observableField != null) {
                    // Setting the field notifies onChangeModelTheme, which marks bit 0x2 so the
                    // box is set again. TextViewBindingAdapter.setText leaves the view alone when
                    // the text is unchanged, which keeps this round trip from looping.
                    observableField.set(theme);
                }
            }
        }
    };
    private final LinearLayout mboundView19;
    private final Switch mboundView20;

    private final TextView mboundView21;
    // listeners
    private OnClickListenerImpl mActivitySetPayRandomAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivitySetPayTakePartAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityShowPayDialogAndroidViewViewOnClickListener;

    private OnClickListenerImpl3 mActivitySetTvPayAAAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivitySelectBusinessAndroidViewViewOnClickListener;

    private OnClickListenerImpl5 mActivityTeamFormationAndroidViewViewOnClickListener;


    /**
     * Bit layout: 0x1 jobNum, 0x2 theme, 0x4 paymentRatioText, 0x8 time, 0x10 sellerData, 0x20
     * model replaced, 0x40 activity replaced, 0x80 full refresh. The field starts with every bit
     * set, and the constructor's invalidateAll then replaces that with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityLaunchPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 40-slot array with the bound views and the
        // included toolbar binding, placing them by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }


    private ActivityLaunchPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 tells the base class how many observable fields this binding may register,
        // matching the local field ids 0 to 4 used by updateRegistration and onFieldChange. The
        // remaining arguments hand slot entries to the parent class's view fields.
        super(bindingComponent, root, 5
                , (androidx.cardview.widget.CardView) bindings[25]
                , (android.widget.FrameLayout) bindings[26]
                , (com.melmera.mogu.basic.view.IndicatorSeekBar) bindings[38]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.Switch) bindings[31]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[17]
        );
        // Each bound view's tag is cleared once its slot has been read, which leaves the tag free
        // for application use.
        this.ivBusiness.setTag(null);
        this.mboundView0 = (CommonToolbarBinding) bindings[22];
        // Linking the toolbar binding as contained makes it part of this binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (Switch) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlGeneral.setTag(null);
        this.rlSelectBusiness.setTag(null);
        this.tvAA.setTag(null);
        this.tvBusinessName.setTag(null);
        this.tvManAA.setTag(null);
        this.tvMyMode.setTag(null);
        this.tvPayAA.setTag(null);
        this.tvPayRandom.setTag(null);
        this.tvPayTakePart.setTag(null);
        this.tvRightLabel.setTag(null);
        this.tvWoManAA.setTag(null);


        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Makes the first bind cover every view and listener, because 0x80 is part of every mask
        // tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x80 alone already selects every block in
            // executeBindings, so any narrower bits would add nothing.
            mDirtyFlags = 0x80L;
        }
        // The toolbar binding is invalidated as well so that it refreshes on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is outstanding if this binding has any dirty bit or the included toolbar
            // reports pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a variable id to its setter: 3 to setModel and 8 to setActivity. Any other id
        // returns false so the caller knows the variable is not part of this layout. A value of
        // the wrong type throws ClassCastException from the cast.
        if (3 == variableId) {
            setModel((LaunchPartyViewModel) variable);
        } else if (8 == variableId) {
            setActivity((LaunchPartyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LaunchPartyViewModel Model) {
        // Only bit 0x20 is set here. Together with 0x80 it appears in every model-related mask, so
        // all model-driven views reread their fields, while the activity listeners under mask 0xc0
        // are left as they are. The views only change on the next executeBindings pass, which
        // requestRebind schedules.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable LaunchPartyActivity Activity) {
        // Sets bit 0x40, which only the 0xc0 mask tests, so a new activity refreshes just the six
        // activity click listeners. The three AA callbacks read mActivity when clicked and need no
        // refresh.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included toolbar binding so that both observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a field registered through updateRegistration notifies.
        // localFieldId is the id used at registration: 0 jobNum, 1 theme, 2 paymentRatioText, 3
        // time and 4 sellerData. A true result makes the base class schedule a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeModelJobNum((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelTheme((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeModelPaymentRatioText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelTime((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModelSellerData((ObservableField<FindSellerListResponse>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, the whole-value change an ObservableField sends from set, and
     * marks bit 0x1, which refreshes tvRightLabel. Any other field id is ignored.
     */
    private boolean onChangeModelJobNum(ObservableField<String> ModelJobNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the theme box text, both for the model's own changes and for echoes of the
     * user's typing.
     */
    private boolean onChangeModelTheme(ObservableField<String> ModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes only tvMyMode.
     */
    private boolean onChangeModelPaymentRatioText(ObservableField<String> ModelPaymentRatioText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only the time text in mboundView10.
     */
    private boolean onChangeModelTime(ObservableField<String> ModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 rereads the seller object and refreshes the business image, address and name
     * together.
     */
    private boolean onChangeModelSellerData(ObservableField<FindSellerListResponse> ModelSellerData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a branch skipped because of a null model, field or value hands
        // null to the view adapters below.
        java.lang.String modelJobNumGet = null;
        java.lang.String sellerDataSellerName = null;
        java.lang.String modelTimeGet = null;
        java.lang.String sellerDataAddress = null;
        com.melmera.mogu.client.module.activities.activity.LaunchPartyActivity activity = mActivity;
        com.melmera.mogu.basic.binding.command.BindingCommand modelPaymentRatioCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelPeopleNumCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelTimeCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand<java.lang.Boolean> modelIsPaymentCommand = null;
        java.lang.String modelPaymentRatioTextGet = null;
        java.lang.String sellerDataImage = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelDeleteCommand = null;
        java.lang.String modelThemeGet = null;
        com.melmera.mogu.client.module.activities.model.LaunchPartyViewModel model = mModel;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        com.melmera.mogu.client.network.response.FindSellerListResponse sellerDataGet = null;
        ObservableField<String> modelJobNum = null;
        ObservableField<String> modelTheme = null;
        ObservableField<String> modelPaymentRatioText = null;
        ObservableField<String> modelTime = null;
        ObservableField<FindSellerListResponse> modelSellerData = null;
        OnClickListenerImpl activitySetPayRandomAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activitySetPayTakePartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityShowPayDialogAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 activitySetTvPayAAAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 activitySelectBusinessAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 activityTeamFormationAndroidViewViewOnClickListener = null;

        // Mask 0xa1 is 0x80 | 0x20 | 0x1, so this block runs on a full refresh, a new model or a
        // jobNum change. For example, a theme-only change leaves dirtyFlags at 0x2; 0x2 & 0xa1 is
        // 0, so the block is skipped.
        if ((dirtyFlags & 0xa1L) != 0) {


                if (model != null) {
                    // read model.jobNum
                    modelJobNum = model.jobNum;
                }
                // Registers the field under local id 0 and drops any field registered there
                // before, so a replaced model's old field stops marking this binding dirty. With
                // null it only unregisters.
                updateRegistration(0, modelJobNum);
                if (modelJobNum != null) {
                    modelJobNumGet = modelJobNum.get();
                }
        }
        // Mask 0xa0 covers only a new model or a full refresh. The commands and toolbar view model
        // are plain fields, not observables, so they are reread only when the model object itself
        // is replaced.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (model != null) {
                    modelPaymentRatioCommand = model.paymentRatioCommand;
                    modelIsPaymentCommand = model.isPaymentCommand;
                    modelPeopleNumCommand = model.peopleNumCommand;
                    modelTimeCommand = model.timeCommand;
                    modelToolbarViewModel = model.toolbarViewModel;
                    modelDeleteCommand = model.deleteCommand;
                }
        }
        // Mask 0xa4 adds the paymentRatioText bit, and the field is registered under local id 2.
        if ((dirtyFlags & 0xa4L) != 0) {



                if (model != null) {
                    // read model.paymentRatioText
                    modelPaymentRatioText = model.paymentRatioText;
                }
                updateRegistration(2, modelPaymentRatioText);
                if (modelPaymentRatioText != null) {
                    modelPaymentRatioTextGet = modelPaymentRatioText.get();
                }
        }
        // Mask 0xa2 adds the theme bit, and the field is registered under local id 1, which
        // onFieldChange routes to onChangeModelTheme.
        if ((dirtyFlags & 0xa2L) != 0) {



                if (model != null) {
                    // read model.theme
                    modelTheme = model.theme;
                }
                updateRegistration(1, modelTheme);
                if (modelTheme != null) {
                    modelThemeGet = modelTheme.get();
                }
        }
        // Mask 0xa8 adds the time bit, and the field is registered under local id 3.
        if ((dirtyFlags & 0xa8L) != 0) {



                if (model != null) {
                    // read model.time
                    modelTime = model.time;
                }
                updateRegistration(3, modelTime);
                if (modelTime != null) {
                    modelTimeGet = modelTime.get();
                }
        }
        // Mask 0xb0 is 0x80 | 0x20 | 0x10. The seller's image, name and address come only from a
        // non-null response; a null model, field or value leaves all three null.
        if ((dirtyFlags & 0xb0L) != 0) {



                if (model != null) {
                    // read model.sellerData
                    modelSellerData = model.sellerData;
                }
                updateRegistration(4, modelSellerData);
                if (modelSellerData != null) {
                    sellerDataGet = modelSellerData.get();
                }


                if (sellerDataGet != null) {
                    // read model.sellerData.image
                    sellerDataImage = sellerDataGet.getImage();
                    // read model.sellerData.sellerName
                    sellerDataSellerName = sellerDataGet.getSellerName();
                    // read model.sellerData.address
                    sellerDataAddress = sellerDataGet.getAddress();
                }
        }
        // Mask 0xc0 is 0x80 | 0x40, so listeners are rebuilt only for a new activity or a full
        // refresh. With a null activity no setValue call is made, every local stays null, and the
        // views lose their listeners below.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (activity != null) {
                    activitySetPayRandomAndroidViewViewOnClickListener = ((this.mActivitySetPayRandomAndroidViewViewOnClickListener == null) ? (this.mActivitySetPayRandomAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mActivitySetPayRandomAndroidViewViewOnClickListener).setValue(activity);
                    activitySetPayTakePartAndroidViewViewOnClickListener = ((this.mActivitySetPayTakePartAndroidViewViewOnClickListener == null) ? (this.mActivitySetPayTakePartAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mActivitySetPayTakePartAndroidViewViewOnClickListener).setValue(activity);
                    activityShowPayDialogAndroidViewViewOnClickListener = ((this.mActivityShowPayDialogAndroidViewViewOnClickListener == null) ? (this.mActivityShowPayDialogAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mActivityShowPayDialogAndroidViewViewOnClickListener).setValue(activity);
                    activitySetTvPayAAAndroidViewViewOnClickListener = ((this.mActivitySetTvPayAAAndroidViewViewOnClickListener == null) ? (this.mActivitySetTvPayAAAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : this.mActivitySetTvPayAAAndroidViewViewOnClickListener).setValue(activity);
                    activitySelectBusinessAndroidViewViewOnClickListener = ((this.mActivitySelectBusinessAndroidViewViewOnClickListener == null) ? (this.mActivitySelectBusinessAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : this.mActivitySelectBusinessAndroidViewViewOnClickListener).setValue(activity);
                    activityTeamFormationAndroidViewViewOnClickListener = ((this.mActivityTeamFormationAndroidViewViewOnClickListener == null) ? (this.mActivityTeamFormationAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : this.mActivityTeamFormationAndroidViewViewOnClickListener).setValue(activity);
                }
        }
        // View updates come after all the reads, each guarded by the same mask as the read that
        // feeds it, so a view is touched only when its input could have changed.
        if ((dirtyFlags & 0xb0L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBusiness, sellerDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sellerDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessName, sellerDataSellerName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The toolbar view model is handed to the included binding here, and executeBindingsOn
            // at the end applies it.
            this.mboundView0.setToolbarViewModel(modelToolbarViewModel);
            // Wires the payment ratio row, the delete icon, the time row and rlGeneral to model
            // commands, and the switch's checked changes to isPaymentCommand.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, modelPaymentRatioCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView20, modelIsPaymentCommand);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, modelDeleteCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, modelTimeCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlGeneral, modelPeopleNumCommand, false);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Runs both for theme changes made by the model and for the user's own typing echoed
            // back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelThemeGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Done only on a full refresh: the watcher calls mboundView1androidTextAttrChanged
            // after each edit. The three AA callbacks are attached here because they look up the
            // model and activity only when clicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.tvAA.setOnClickListener(mCallback9);
            this.tvManAA.setOnClickListener(mCallback10);
            this.tvWoManAA.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelTimeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null listener here removes the view's click handler, which happens whenever the
            // activity is null.
            this.mboundView11.setOnClickListener(activityShowPayDialogAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(activityTeamFormationAndroidViewViewOnClickListener);
            this.rlSelectBusiness.setOnClickListener(activitySelectBusinessAndroidViewViewOnClickListener);
            this.tvPayAA.setOnClickListener(activitySetTvPayAAAndroidViewViewOnClickListener);
            this.tvPayRandom.setOnClickListener(activitySetPayRandomAndroidViewViewOnClickListener);
            this.tvPayTakePart.setOnClickListener(activitySetPayTakePartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyMode, modelPaymentRatioTextGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightLabel, modelJobNumGet);
        }
        // The included toolbar binding runs its pending work last, after it has received the
        // toolbar view model above.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // model.paymentMethod != null
        boolean modelPaymentMethodJavaLangObjectNull = false;
        // model
        com.melmera.mogu.client.module.activities.model.LaunchPartyViewModel model = mModel;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.melmera.mogu.client.module.activities.activity.LaunchPartyActivity activity = mActivity;
        // model.paymentMethod
        androidx.databinding.ObservableInt modelPaymentMethod = null;



        // Each source id calls one activity method with the clicked view and the current
        // paymentMethod value: 1 calls setAA, 2 setManAA and 3 setWoManAA. Model and activity were
        // copied into locals first, so one click sees a consistent pair. If either of them, or
        // model.paymentMethod, is null, the click does nothing. Unknown ids match no case.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {


                        modelPaymentMethodJavaLangObjectNull = (model.paymentMethod) != (null);
                        if (modelPaymentMethodJavaLangObjectNull) {




                            modelPaymentMethod = model.paymentMethod;

                            // paymentMethod is read at click time, so the activity gets the latest
                            // int rather than a value captured at bind time.
                            activity.setAA(callbackArg_0, modelPaymentMethod.get());
                        }
                    }
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {


                        modelPaymentMethodJavaLangObjectNull = (model.paymentMethod) != (null);
                        if (modelPaymentMethodJavaLangObjectNull) {




                            modelPaymentMethod = model.paymentMethod;

                            activity.setManAA(callbackArg_0, modelPaymentMethod.get());
                        }
                    }
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {


                        modelPaymentMethodJavaLangObjectNull = (model.paymentMethod) != (null);
                        if (modelPaymentMethodJavaLangObjectNull) {




                            modelPaymentMethod = model.paymentMethod;

                            activity.setWoManAA(callbackArg_0, modelPaymentMethod.get());
                        }
                    }
                }
                break;
            }
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements View.OnClickListener{
        private LaunchPartyActivity value;
        /**
         * Returns null for a null activity, so the chained expression in executeBindings yields no
         * listener rather than one with no target.
         */
        public OnClickListenerImpl setValue(LaunchPartyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to setPayRandom on the activity last given to setValue;
            // executeBindings attaches this instance to tvPayRandom.
            this.value.setPayRandom(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private LaunchPartyActivity value;
        public OnClickListenerImpl1 setValue(LaunchPartyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Same pattern, forwarding to setPayTakePart; attached to tvPayTakePart.
            this.value.setPayTakePart(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private LaunchPartyActivity value;
        public OnClickListenerImpl2 setValue(LaunchPartyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Same pattern, forwarding to showPayDialog; attached to mboundView11.
            this.value.showPayDialog(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private LaunchPartyActivity value;
        public OnClickListenerImpl3 setValue(LaunchPartyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Same pattern, forwarding to setTvPayAA; attached to tvPayAA.
            this.value.setTvPayAA(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private LaunchPartyActivity value;
        public OnClickListenerImpl4 setValue(LaunchPartyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Same pattern, forwarding to selectBusiness; attached to rlSelectBusiness.
            this.value.selectBusiness(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private LaunchPartyActivity value;
        public OnClickListenerImpl5 setValue(LaunchPartyActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Same pattern, forwarding to teamFormation; attached to mboundView21.
            this.value.teamFormation(arg0);
        }
    }

}
