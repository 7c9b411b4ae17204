/*
 * Binds a ForgetPasswordViewModel to the reset-password screen in both directions. Three
 * observable slots watch model.userName, model.code and model.password. A change in one sets its
 * dirty bit through onFieldChange, and executeBindings then refreshes only the views that bit
 * covers. In the other direction, the three inverse listeners are installed as text watchers on
 * the first full pass and copy each edit back into the matching field. mDirtyFlags starts with
 * every bit set, so the constructor's first pass binds everything. A cached OnClickListenerImpl
 * forwards the back arrow and password-login clicks to model.onClick.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * Binds ForgetPasswordViewModel to the reset-password screen: phone (userName), code and the new
 * password are two-way bound text; the back arrow and the password-login link go to model.onClick,
 * the code and reset buttons to the model's commands.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views in slots 8 to 10; nothing is bound to them, so their tags are left alone.
        sViewsWithIds.put(R.id.tv_account, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
        sViewsWithIds.put(R.id.tv_setup_password, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // listeners
    private OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.userName.get()
            //         is model.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edAccount);
            com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel model = mModel;
            if (model != null && model.userName != null) {
                model.userName.set(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            //         is model.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPassword);
            com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel model = mModel;
            if (model != null && model.code != null) {
                model.code.set(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.password.get()
            //         is model.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel model = mModel;
            if (model != null && model.password != null) {
                model.password.set(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10: the root, seven expression-bound views and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observable slots 0, 1, 2: model.userName, model.code, model.password.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on each view that expressions bind, once it is located.
        this.edAccount.setTag(null);
        this.edPassword.setTag(null);
        this.getVerificationCode.setTag(null);
        this.mIvLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit: every mask tested in executeBindings includes it,
                // and only it installs the text watchers.
                mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 refreshes all field reads and click handlers, but not the text watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 userName, 1 code, 2 password, mapped
        // to bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeModelField(0x1L, fieldId);
            case 1 :
                return onChangeModelField(0x2L, fieldId);
            case 2 :
                return onChangeModelField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeModelField(long flag, int fieldId) {
        // Field id 0 is the all-properties id that ObservableField.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
        java.lang.String modelUserNameGet = null;
        java.lang.String modelCodeGet = null;
        java.lang.String modelPasswordGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelGetCodeOnClickCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelResetPasswordOnClickCommand = null;
        OnClickListenerImpl modelOnClickAndroidViewViewOnClickListener = null;

        // Flag bits: 0x1 userName, 0x2 code, 0x4 password, 0x8 model, 0x10 all.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null model every local stays null, so text, commands and the click listener
            // are all cleared below.
            if (model != null) {
                modelUserName = model.userName;
                modelCode = model.code;
                modelPassword = model.password;
                modelGetCodeOnClickCommand = model.getCodeOnClickCommand;
                modelResetPasswordOnClickCommand = model.resetPasswordOnClickCommand;
            }
            // 0x19 is userName, model or full rebind; a change to code alone (0x2) skips this
            // read.
            if ((dirtyFlags & 0x19L) != 0) {
                    // Re-points slot 0 at the current field, dropping the observer on a previous
                    // model's field; a null field only unregisters.
                    updateRegistration(0, modelUserName);
                    if (modelUserName != null) {
                        modelUserNameGet = modelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    updateRegistration(1, modelCode);
                    if (modelCode != null) {
                        modelCodeGet = modelCode.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    updateRegistration(2, modelPassword);
                    if (modelPassword != null) {
                        modelPasswordGet = modelPassword.get();
                    }
            }
            // Click listeners are rebuilt only when the model itself changes or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // model::onClick
                    if (this.modelOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused across passes; setValue only swaps the model it
                        // forwards to.
                        this.modelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    modelOnClickAndroidViewViewOnClickListener = this.modelOnClickAndroidViewViewOnClickListener.setValue(model);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edAccount, modelUserNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached once, on the full pass; later model swaps keep them, since
            // each listener reads mModel at every edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // 0x1a is code, model or full rebind; edPassword shows the code value.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPassword, modelCodeGet);
        }
        // The back arrow and the password-login link share one listener, so both reach
        // model.onClick.
        if ((dirtyFlags & 0x18L) != 0) {
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getVerificationCode, modelGetCodeOnClickCommand, false);
            this.mIvLeft.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, modelResetPasswordOnClickCommand, false);
            this.toPassword.setOnClickListener(modelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model the clicks go to; replaced by each setValue.
         */
        private com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel value;
        public OnClickListenerImpl setValue(com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel value) {
            this.value = value;
            // A null result lets setOnClickListener remove the handler rather than install one
            // that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.code
        flag 2 (0x4L): model.password
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
