/*
 * Connects the LoginViewModel's observable fields and click commands to the login views. It also
 * pushes text typed into the two EditTexts back into the model, and routes clicks on tv1, tv2 and
 * tv3 to the LoginActivity. The setters, onFieldChange and invalidateAll record changes as bits in
 * mDirtyFlags. Each rebind then runs executeBindings, which takes and clears those bits and
 * updates only the views whose inputs changed. updateRegistration ties each observable field to a
 * local field id, so its later changes come back through onFieldChange. The text listeners and
 * click callbacks read mModel and mActivity when they fire, not during binding.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.client.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.melmera.mogu.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views get slots 15 to 19 by id: the superclass receives them, but no binding
        // touches them. mapBindings fills slots 0 to 14 with the views it finds by tag; the
        // constructor later clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_loging_password, 15);
        sViewsWithIds.put(R.id.view_verification_code, 16);
        sViewsWithIds.put(R.id.tv_verification_code, 17);
        sViewsWithIds.put(R.id.tvPhone, 18);
        sViewsWithIds.put(R.id.tv_password, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The CheckBox at slot 11 has no public field; it is kept here only so executeBindings can
     * attach isConsentAgreementCommand to it.
     */
    @NonNull
    private final android.widget.CheckBox mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The three click listeners carry source ids 1, 2 and 3 (mCallback21, 22 and 23). All report
     * back to _internalCallbackOnClick, which switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password EditText's text changes. It reads the text as a String and stores
        // it in model.password, dropping the edit silently if the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
            // localize variables for thread safety
            // model
            com.melmera.mogu.client.module.login.model.LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPassword = model.password;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    // The set notifies the registration made in executeBindings, so
                    // onChangeModelPassword marks bit 0x1 and the next pass sets edPassword's text
                    // from the field again.
                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the password listener for edPhone and model.userName, with the same two null
        // checks; a successful set leads to bit 0x4.
        @Override
        public void onChange() {
            // Inverse of model.userName.get()
            //         is model.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // localize variables for thread safety
            // model.userName
            androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.melmera.mogu.client.module.login.model.LoginViewModel model = mModel;
            // model.userName != null
            boolean modelUserNameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelUserName = model.userName;

                modelUserNameJavaLangObjectNull = (modelUserName) != (null);
                if (modelUserNameJavaLangObjectNull) {




                    modelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * Resolves the layout's 20 view slots once with mapBindings, then hands the array to the
     * private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three registrations, ids 0 to 2, made in
        // executeBindings. Each array index picks the view for the matching constructor parameter.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            );
        // Clears the tag of every view in slots 0 to 14, removing the markers by which mapBindings
        // located them.
        this.edPassword.setTag(null);
        this.edPhone.setTag(null);
        this.flPassword.setTag(null);
        this.flVerificationCode.setTag(null);
        this.getVerificationCode.setTag(null);
        this.mIvBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tvForgetPassword.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLogon.setTag(null);
        this.viewPassword.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit 0x20 and schedules the first executeBindings, which is the pass
        // that attaches the text watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone matches every mask in executeBindings
                // (0x2f, 0x28, 0x29, 0x2a, 0x2c and 0x20), so earlier pending bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; right after construction this
            // holds because of 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 8 are the same ids that setModel and setActivity announce through
        // notifyPropertyChanged. Any other id is ignored and reported with false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.login.model.LoginViewModel) variable);
        }
        else if (8 == variableId) {
            setActivity((com.melmera.mogu.client.module.login.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.login.model.LoginViewModel Model) {
        // The field is written before the bit is set, so the rebind reads the new model. Bit 0x8
        // falls in masks 0x28, 0x29, 0x2a and 0x2c, so a new model refreshes the commands and all
        // three observed fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.melmera.mogu.client.module.login.activity.LoginActivity Activity) {
        // Bit 0x10 falls in none of executeBindings' masks, so a new activity changes no view. It
        // takes effect because _internalCallbackOnClick reads mActivity on each click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is password, 1 BtnVisibility, 2
        // userName. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        // Only a fieldId of 0 marks the bit and returns true; any other id is ignored. The same
        // rule holds in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBtnVisibility(androidx.databinding.ObservableInt ModelBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means bits set by changes that arrive
            // during this pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPasswordGet = null;
        androidx.databinding.ObservableInt modelBtnVisibility = null;
        int modelBtnVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelLoginOnClickCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelPasswordOnClickCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelIsConsentAgreementCommand = null;
        java.lang.String modelUserNameGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelCodeOnClickCommand = null;
        com.melmera.mogu.client.module.login.model.LoginViewModel model = mModel;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToForgetPasswordOnClickCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelGetCodeOnClickCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToBackOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToLogonOnClickCommand = null;
        com.melmera.mogu.client.module.login.activity.LoginActivity activity = mActivity;

        // 0x2f is every bit except the activity's 0x10. For example, with only 0x10 set nothing is
        // read and no view is touched.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Commands are re-read only for a new model or a full rebind (0x28). A change to one
            // observable field (0x1, 0x2 or 0x4) leaves the click handlers as they are.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (model != null) {
                        // read model.isConsentAgreementCommand
                        modelIsConsentAgreementCommand = model.isConsentAgreementCommand;
                        // read model.codeOnClickCommand
                        modelCodeOnClickCommand = model.codeOnClickCommand;
                        // read model.passwordOnClickCommand
                        modelPasswordOnClickCommand = model.passwordOnClickCommand;
                        // read model.toBackOnClickCommand
                        modelToBackOnClickCommand = model.toBackOnClickCommand;
                        // read model.toLogonOnClickCommand
                        modelToLogonOnClickCommand = model.toLogonOnClickCommand;
                        // read model.toForgetPasswordOnClickCommand
                        modelToForgetPasswordOnClickCommand = model.toForgetPasswordOnClickCommand;
                        // read model.getCodeOnClickCommand
                        modelGetCodeOnClickCommand = model.getCodeOnClickCommand;
                        // read model.loginOnClickCommand
                        modelLoginOnClickCommand = model.loginOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (model != null) {
                        // read model.password
                        modelPassword = model.password;
                    }
                    // Runs even when the value is null: registering null drops the listener on any
                    // previous model's password, so an old model no longer marks this binding
                    // dirty.
                    updateRegistration(0, modelPassword);


                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (model != null) {
                        // read model.BtnVisibility
                        modelBtnVisibility = model.BtnVisibility;
                    }
                    updateRegistration(1, modelBtnVisibility);


                    if (modelBtnVisibility != null) {
                        // read model.BtnVisibility.get()
                        modelBtnVisibilityGet = modelBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (model != null) {
                        // read model.userName
                        modelUserName = model.userName;
                    }
                    updateRegistration(2, modelUserName);


                    if (modelUserName != null) {
                        // read model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }
        }
        // Example: typing a password sets only 0x1. 0x1 & 0x29 is non-zero, so edPassword's text
        // is set here; 0x1 & 0x28 is zero, so the command block below is skipped.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, modelPasswordGet);
        }
        // Only a full rebind (0x20) attaches the watchers and the tv1 to tv3 listeners. The
        // watchers need no re-attaching when the model changes, because they read mModel on each
        // edit.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            this.tv1.setOnClickListener(mCallback21);
            this.tv2.setOnClickListener(mCallback22);
            this.tv3.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, modelUserNameGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flPassword, modelPasswordOnClickCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.flVerificationCode, modelCodeOnClickCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getVerificationCode, modelGetCodeOnClickCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mIvBack, modelToBackOnClickCommand, false);
            // The CheckBox goes through the checkbox adapter's setCheckedChanged rather than a
            // click command.
            com.melmera.mogu.basic.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView11, modelIsConsentAgreementCommand);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForgetPassword, modelToForgetPasswordOnClickCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogin, modelLoginOnClickCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogon, modelToLogonOnClickCommand, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // If the model or BtnVisibility is null, modelBtnVisibilityGet keeps its default 0,
            // which equals View.VISIBLE, so viewPassword is shown.
            this.viewPassword.setVisibility(modelBtnVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.melmera.mogu.client.module.login.activity.LoginActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was built with: 1 from tv1, 2 from tv2, 3 from
        // tv3. Every case calls loginSuccess with the clicked view and does nothing when no
        // activity is set.
        switch(sourceId) {
            case 1: {
                // activity.loginSuccess(view)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.loginSuccess(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity.loginSuccess(view)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.loginSuccess(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity.loginSuccess(view)
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.loginSuccess(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.password
        flag 1 (0x2L): model.BtnVisibility
        flag 2 (0x4L): model.userName
        flag 3 (0x8L): model
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
