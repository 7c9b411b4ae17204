/*
 * Binds the personal-data screen layout to a PersonalDataViewModel, a FindUserInfoResponse bean
 * and an included toolbar binding. setModel, setBean and the observable-field callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, reads just the values whose bits are set, and pushes them into the views. Two inverse
 * listeners carry text typed into tvBirthday and tvSex back into the model's observable fields,
 * which closes a two-way loop. Reads and writes of mDirtyFlags happen under the binding's own
 * monitor, and every binding pass ends by executing the included toolbar's bindings.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.client.R;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding  {

    /**
     * Layout plan handed to mapBindings: the array holds 23 slots, and the root in slot 0 includes
     * the common_toolbar layout, whose binding lands in slot 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id alone, without binding expressions, mapped to slots 15–22 of the same
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {14},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_left_label, 15);
        sViewsWithIds.put(R.id.iv_rightName, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.tvState, 18);
        sViewsWithIds.put(R.id.iv_rightMogu, 19);
        sViewsWithIds.put(R.id.iv_rightSex, 20);
        sViewsWithIds.put(R.id.iv_rightBir, 21);
        sViewsWithIds.put(R.id.iv_rightPer, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that carry bindings but no id, taken from the bindings array by slot; the number in
     * each name is that slot.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private androidx.databinding.InverseBindingListener tvBirthdayandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvBirthday's text changes, through the watcher attached in executeBindings. It
        // copies the text into model.birthdayValue, and the text is dropped when the model or that
        // field is null. Setting the field fires onChangeModelBirthdayValue, so the value returns
        // to the view on the next binding pass.
        @Override
        public void onChange() {
            // Inverse of model.birthdayValue.get()
            //         is model.birthdayValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvBirthday);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.melmera.mogu.client.module.mine.model.PersonalDataViewModel model = mModel;
            // model.birthdayValue
            androidx.databinding.ObservableField<java.lang.String> modelBirthdayValue = null;
            // model.birthdayValue != null
            boolean modelBirthdayValueJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBirthdayValue = model.birthdayValue;

                modelBirthdayValueJavaLangObjectNull = (modelBirthdayValue) != (null);
                if (modelBirthdayValueJavaLangObjectNull) {




                    modelBirthdayValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvSexandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path as the birthday listener, for tvSex and model.sexValue; typed text is
        // lost when either is null.
        @Override
        public void onChange() {
            // Inverse of model.sexValue.get()
            //         is model.sexValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSex);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.sexValue != null
            boolean modelSexValueJavaLangObjectNull = false;
            // model
            com.melmera.mogu.client.module.mine.model.PersonalDataViewModel model = mModel;
            // model.sexValue
            androidx.databinding.ObservableField<java.lang.String> modelSexValue = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSexValue = model.sexValue;

                modelSexValueJavaLangObjectNull = (modelSexValue) != (null);
                if (modelSexValueJavaLangObjectNull) {




                    modelSexValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * Public entry used for inflation: mapBindings walks the view tree under root and fills a
     * 23-slot array by tag, id and include, which the private constructor then unpacks.
     */
    public ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observed objects routed in onFieldChange:
        // slot 0 is the toolbar binding, 1 is model.sexValue and 2 is model.birthdayValue.
        super(bindingComponent, root, 3
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find each view that carries an
        // expression; the id-only views in slots 15–22 and the include in slot 14 are left alone.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rlGeneral.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvName.setTag(null);
        this.tvSex.setTag(null);
        // setRootTag ties root back to this binding, and invalidateAll replaces the initial -1L
        // with 0x40 so that the first pass runs every block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x40 is part of every mask executeBindings tests
                // (0x4e, 0x4a, 0x4c, 0x48, 0x50, 0x40), so a full invalidation refreshes all
                // views, and it is the only path on which the text watchers get attached.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any own bit is set, or else if the included toolbar binding still has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 goes to setModel, 20 to setBean and 8 to setActivity, and any other id
        // returns false. The cast throws ClassCastException for a value of the wrong type, while
        // null passes through.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.PersonalDataViewModel) variable);
        }
        else if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.FindUserInfoResponse) variable);
        }
        else if (8 == variableId) {
            setActivity((com.melmera.mogu.client.module.mine.activity.PersonalDataActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.PersonalDataViewModel Model) {
        // Stores the model, marks bit 0x8 and schedules a rebind. 0x8 is in the 0x4e, 0x4a, 0x4c
        // and 0x48 masks, so a new model re-reads both observable fields, the commands and the
        // toolbar view model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.melmera.mogu.client.network.response.FindUserInfoResponse Bean) {
        // Bit 0x10 appears only in the 0x50 mask, so a new bean refreshes just the head image and
        // the three bean-driven text views.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.melmera.mogu.client.module.mine.activity.PersonalDataActivity Activity) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included toolbar binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local slot; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelSexValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelBirthdayValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; other field ids return false and cause no
        // rebind. Bit 0x1 is in none of executeBindings' masks, so its effect is a pass that
        // reaches executeBindingsOn(includeTitle).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSexValue(androidx.databinding.ObservableField<java.lang.String> ModelSexValue, int fieldId) {
        // Bit 0x2 is picked up by the 0x4e and 0x4a masks only. For example, with dirtyFlags 0x2
        // the pass re-reads model.sexValue and sets tvSex, while 0x2 & 0x4c is 0, so the birthday
        // view stays untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBirthdayValue(androidx.databinding.ObservableField<java.lang.String> ModelBirthdayValue, int fieldId) {
        // Bit 0x4 passes the 0x4e and 0x4c masks, so only tvBirthday is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so a change that arrives while binding sets a fresh
        // bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts null and is read under the same mask that guards the block applying
        // it. With a null model or bean those reads stay null, and the views are then set to null.
        java.lang.String modelSexValueGet = null;
        com.melmera.mogu.client.module.mine.model.PersonalDataViewModel model = mModel;
        java.lang.String beanGetPersonalizedSignature = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBtnSex = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnClickEditAutograph = null;
        androidx.databinding.ObservableField<java.lang.String> modelSexValue = null;
        com.melmera.mogu.client.network.response.FindUserInfoResponse bean = mBean;
        androidx.databinding.ObservableField<java.lang.String> modelBirthdayValue = null;
        java.lang.String beanGetHeadPortrait = null;
        java.lang.String beanGetNickname = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnClickCertification = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnClicksiteMushroomNum = null;
        com.melmera.mogu.basic.binding.command.BindingCommand bindingCommandOnClickCommandIvHeadBindingAdapterBoolean = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBtnBirthday = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnClickQrCode = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnClickEditName = null;
        java.lang.String modelBirthdayValueGet = null;
        java.lang.String beanGetUsername = null;


        // 0x4e covers full invalidation, a new model and either observable field, and every read
        // from the model sits under it.
        if ((dirtyFlags & 0x4eL) != 0) {



                if ((dirtyFlags & 0x4aL) != 0) {

                        if (model != null) {
                            // read model.sexValue
                            modelSexValue = model.sexValue;
                        }
                        // Re-registers slot 1 on every sex pass, so after a model swap the binding
                        // observes the new model's field; a null field drops the observation.
                        updateRegistration(1, modelSexValue);

                    if (modelSexValue != null) {
                        // read model.sexValue.get()
                        modelSexValueGet = modelSexValue.get();
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {

                        if (model != null) {
                            // read model.birthdayValue
                            modelBirthdayValue = model.birthdayValue;
                        }
                        // Same re-registration for slot 2 and birthdayValue.
                        updateRegistration(2, modelBirthdayValue);

                    if (modelBirthdayValue != null) {
                        // read model.birthdayValue.get()
                        modelBirthdayValueGet = modelBirthdayValue.get();
                    }
                }


                // The commands and the toolbar view model are plain reads without observation, so
                // they refresh only when the model itself is set or everything is invalidated.
                if ((dirtyFlags & 0x48L) != 0) {

                        if (model != null) {
                            // read model.btnBirthday
                            modelBtnBirthday = model.btnBirthday;
                            // read model.onClickEditAutograph
                            modelOnClickEditAutograph = model.onClickEditAutograph;
                            // read model.onClickCertification
                            modelOnClickCertification = model.onClickCertification;
                            // read model.onClicksiteMushroomNum
                            modelOnClicksiteMushroomNum = model.onClicksiteMushroomNum;
                            // read model.onClickEditName
                            modelOnClickEditName = model.onClickEditName;
                            // read model.onClickQrCode
                            modelOnClickQrCode = model.onClickQrCode;
                            // read model.bindingCommand
                            bindingCommandOnClickCommandIvHeadBindingAdapterBoolean = model.bindingCommand;
                            // read model.btnSex
                            modelBtnSex = model.btnSex;
                            // read model.toolbarViewModel
                            modelToolbarViewModel = model.toolbarViewModel;
                        }
                }
        }
        // 0x50 is the bean bit plus full invalidation; with a null bean all four strings stay
        // null.
        if ((dirtyFlags & 0x50L) != 0) {



                if (bean != null) {
                        // read bean.getPersonalizedSignature()
                        beanGetPersonalizedSignature = bean.getPersonalizedSignature();
                        // read bean.getHeadPortrait()
                        beanGetHeadPortrait = bean.getHeadPortrait();
                        // read bean.getNickname()
                        beanGetNickname = bean.getNickname();
                        // read bean.getUsername()
                        beanGetUsername = bean.getUsername();
                }
        }
        // Binds click commands to the row views and hands the toolbar its view model; with a null
        // model every command passed is null.
        if ((dirtyFlags & 0x48L) != 0) {

            this.includeTitle.setToolbarViewModel(modelToolbarViewModel);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, bindingCommandOnClickCommandIvHeadBindingAdapterBoolean, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, modelBtnBirthday, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, modelOnClickEditAutograph, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, modelOnClickCertification, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, modelOnClicksiteMushroomNum, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, modelOnClickQrCode, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, modelBtnSex, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlGeneral, modelOnClickEditName, false);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The head image and three text views come straight from the bean's getters.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHead, beanGetHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanGetPersonalizedSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanGetUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanGetNickname);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, modelBirthdayValueGet);
        }
        // Text watchers are attached only on full invalidation, and each one ends in an inverse
        // listener above, which writes typed text back to the model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBirthday, (null), (null), (null), tvBirthdayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSex, (null), (null), (null), tvSexandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, modelSexValueGet);
        }
        // Runs the included toolbar binding on every pass, whatever bits were set.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): model.sexValue
        flag 2 (0x4L): model.birthdayValue
        flag 3 (0x8L): model
        flag 4 (0x10L): bean
        flag 6 (0x40L): null
    flag mapping end*/
}
