/*
 * Concrete binding for the registration screen. It keeps three text inputs in two-way sync with
 * ObservableField<String> values on RegisterViewModel and wires click and check-change commands
 * from the same model. Changes to an observed field arrive in onFieldChange, which sets one dirty
 * bit per field, while setModel and invalidateAll set broader bits. executeBindings takes a
 * snapshot of the flags, clears them and reapplies only the parts whose mask matches. Text the
 * user types flows back through three InverseBindingListener fields, and a click on mIvLeft
 * reaches model.onClick through _internalCallbackOnClick.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.melmera.mogu.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views with no binding expression get id entries, in slots 9 to 12. Slots 0
        // to 8 hold the views that carry expressions, and mapBindings places them without an entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_account, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
        sViewsWithIds.put(R.id.tv_setup_password, 11);
        sViewsWithIds.put(R.id.tvReadAgree, 12);
    }
    /**
     * Views that have expressions but no public field: slot 0 is the root, slot 6 the password
     * input, slot 7 the logon text and slot 8 the consent checkbox.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText edPasswordValue;
    @NonNull
    private final android.widget.TextView tvLogon;
    @NonNull
    private final android.widget.CheckBox cbConsent;
    /**
     * Click wrapper for mIvLeft, created once in the constructor with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl modelOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edAccount's text changes and copies the current text into model.userName. It
        // does nothing if the model or that field is null. Setting the field fires
        // onChangeModelUserName, which sets bit 0x1 so the next pass reapplies the text.
        @Override
        public void onChange() {
            // Inverse of model.userName.get()
            //         is model.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edAccount);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.melmera.mogu.client.module.login.model.RegisterViewModel model = mModel;
            // model.userName != null
            boolean modelUserNameJavaLangObjectNull = false;
            // model.userName
            androidx.databinding.ObservableField<java.lang.String> modelUserName = null;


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
    private androidx.databinding.InverseBindingListener edPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for edPassword, which feeds model.code. A write here sets bit 0x2 through
        // onChangeModelCode.
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.melmera.mogu.client.module.login.model.RegisterViewModel model = mModel;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCode = model.code;

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    modelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordAndroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the private edPasswordValue input, which feeds model.password. A write
        // here sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPasswordValue);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.melmera.mogu.client.module.login.model.RegisterViewModel model = mModel;
            // model.password != null
            boolean modelPasswordJavaLangObjectNull = false;
            // model.password
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPassword = model.password;

                modelPasswordJavaLangObjectNull = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull) {




                    modelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills thirteen slots: 0 for the root LinearLayout, 1 to 8 for the views with
        // expressions, and 9 to 12 for the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable slots 0, 1 and 2. updateRegistration later ties them to
        // userName, code and password.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.edAccount.setTag(null);
        this.edPassword.setTag(null);
        this.getVerificationCode.setTag(null);
        this.mIvLeft.setTag(null);
        this.mTvToPassword.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.edPasswordValue = (android.widget.EditText) bindings[6];
        this.edPasswordValue.setTag(null);
        this.tvLogon = (android.widget.TextView) bindings[7];
        this.tvLogon.setTag(null);
        this.cbConsent = (android.widget.CheckBox) bindings[8];
        this.cbConsent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x20 alone, which executeBindings treats as a
        // full first pass, and schedules that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so it reapplies everything.
                // That includes the text watchers and the mIvLeft listener, which only this bit
                // installs.
                mDirtyFlags = 0x20L;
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
        // Id 3 goes to setModel and id 8 goes to setActivity. Any other id returns false without
        // changing state.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.login.model.RegisterViewModel) variable);
        }
        else if (8 == variableId) {
            setActivity((com.melmera.mogu.client.module.login.activity.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.login.model.RegisterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every mask except the 0x20-only one. A new model therefore rereads all
            // three fields and rebinds the click and check commands, but the text watchers stay as
            // installed.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 3, the same id that setVariable routes to setModel.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.melmera.mogu.client.module.login.activity.RegisterActivity Activity) {
        // Only stored. No bit is set, so nothing in executeBindings depends on the activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 is userName, 1 is code
        // and 2 is password. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.databinding.ObservableField<java.lang.String> ModelUserName, int fieldId) {
        // fieldId 0 means the whole field changed. Only then is bit 0x1 set and true returned, and
        // a true result makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        // Same rule as onChangeModelUserName, but it sets bit 0x2 for model.code.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPassword(androidx.databinding.ObservableField<java.lang.String> ModelPassword, int fieldId) {
        // Same rule, setting bit 0x4 for model.password.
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
            // Copies the flags and then zeroes them inside the lock. Changes that arrive during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        com.melmera.mogu.basic.binding.command.BindingCommand<java.lang.Boolean> modelIsConsentAgreementCommand = null;
        com.melmera.mogu.client.module.login.model.RegisterViewModel model = mModel;
        java.lang.String modelPasswordGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelGetCodeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelLogonOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        java.lang.String modelCodeGet = null;
        OnClickListenerImpl modelOnClickListener = null;

        // Mask 0x2f covers every bit except 0x10, and any of them means the model's members must
        // be read again. For example, if only userName changed, the flags are 0x1. This block
        // runs, but of the inner masks only 0x29 matches, so only edAccount's text is refreshed.
        if ((dirtyFlags & 0x2fL) != 0) {


            // With a null model every local stays null. The registrations below then receive null,
            // and the views get null text and null commands.
            if (model != null) {
                // read model.code
                modelCode = model.code;
                // read model.password
                modelPassword = model.password;
                // read model.isConsentAgreementCommand
                modelIsConsentAgreementCommand = model.isConsentAgreementCommand;
                // read model.getCodeOnClickCommand
                modelGetCodeOnClickCommand = model.getCodeOnClickCommand;
                // read model.userName
                modelUserName = model.userName;
                // read model.logonOnClickCommand
                modelLogonOnClickCommand = model.logonOnClickCommand;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // Observes userName in slot 0, so later set calls reach onFieldChange. Passing
                    // a different field object moves the observation to that object.
                    updateRegistration(0, modelUserName);
                    if (modelUserName != null) {
                        // read model.userName.get()
                        modelUserNameGet = modelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    updateRegistration(1, modelCode);
                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    updateRegistration(2, modelPassword);
                    if (modelPassword != null) {
                        // read model.password.get()
                        modelPasswordGet = modelPassword.get();
                    }
            }
            // The click listener depends only on the model reference, so it is refreshed only for
            // bits 0x20 and 0x8.
            if ((dirtyFlags & 0x28L) != 0) {
                if (model != null) {
                    // reuse one listener that forwards clicks to model.onClick
                    if (this.modelOnClickListener == null) {
                        this.modelOnClickListener = new OnClickListenerImpl();
                    }
                    // Reuses the one stored instance and points it at the current model. When the
                    // model is null this branch is skipped and the local stays null, which clears
                    // mTvToPassword's listener below.
                    modelOnClickListener = this.modelOnClickListener.setValue(model);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {

            // Applies the commands read above. With a null model, each of them receives null.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getVerificationCode, modelGetCodeOnClickCommand, false);
            this.mTvToPassword.setOnClickListener(modelOnClickListener);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogon, modelLogonOnClickCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbConsent, modelIsConsentAgreementCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The text watchers and the mIvLeft click wrapper do not depend on the model, so they
            // are installed only on the 0x20 full pass. Each watcher calls its inverse listener
            // when the user edits the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
            this.mIvLeft.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPasswordValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Runs for bits 0x1, 0x8 or 0x20. modelUserNameGet is null unless the 0x29 block above
            // read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAccount, modelUserNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Same pattern, with mask 0x2a for the code field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, modelCodeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Same pattern, with mask 0x2c for the password field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPasswordValue, modelPasswordGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.melmera.mogu.client.module.login.model.RegisterViewModel model = mModel;



        // sourceId is not checked, because mCallback1 is the only wrapper created, with id 1. A
        // click that arrives while no model is set is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClick(callbackArg_0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose onClick receives clicks on mTvToPassword. It is set through
         * setValue before the listener is attached.
         */
        private com.melmera.mogu.client.module.login.model.RegisterViewModel value;
        public OnClickListenerImpl setValue(com.melmera.mogu.client.module.login.model.RegisterViewModel value) {
            this.value = value;
            // Returns null for a null model, so a caller can pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
