/*
 * Two-way binds the code and phone-number edit texts to the model's ObservableField<String> code
 * and phoneNumber. It also attaches the model's commands to the verification-code view, the bind
 * button, the agree row and three agreement texts, and passes the toolbar view model to the
 * included toolbar. Bits in mDirtyFlags decide what to redraw: 0x1 toolbar, 0x2 phoneNumber, 0x4
 * code, 0x8 model, 0x10 full invalidation. Model values reach the views in executeBindings. Typed
 * text goes back to the model through the two inverse listeners, which the first full pass
 * attaches as text watchers.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ActivityReplacePhoneNumberBindingImpl extends ActivityReplacePhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The common_toolbar include at root slot 0 is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {9},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // ivClick has no binding tag and is found by id into slot 10.
        sViewsWithIds.put(R.id.ivClick, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView bindPhoneButton;
    @NonNull
    private final TextView registerAgreementView;
    @NonNull
    private final TextView privacyAgreementView;
    @NonNull
    private final TextView platformAgreementView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edCodeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            String modelCodeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edCode);
            // model
            com.melmera.mogu.client.module.mine.model.ReplacePhoneNumberViewModel model = mModel;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNotNull = false;
            // model.code
            androidx.databinding.ObservableField<java.lang.String> modelCode = null;



            modelJavaLangObjectNotNull = (model) != (null);
            if (modelJavaLangObjectNotNull) {


                modelCode = model.code;

                modelCodeJavaLangObjectNull = (modelCode) != (null);
                if (modelCodeJavaLangObjectNull) {




                    // set() fires the registration made in executeBindings, which marks 0x4. The
                    // next pass writes the same string back, and TextViewBindingAdapter.setText
                    // skips text that has not changed, so no edit loop forms.
                    modelCode.set(((java.lang.String) (modelCodeGet)));
                }
            }
        }
    };
    /**
     * Same as the code listener, but for edNumber and model.phoneNumber. The text is read before
     * the null checks, but it is only stored when both the model and phoneNumber exist.
     */
    private androidx.databinding.InverseBindingListener edNumberTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.get()
            java.lang.String modelPhoneNumberGet = null;
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;
            // model.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;
            // model != null
            boolean modelJavaLangObjectNotNull = false;
            // model
            com.melmera.mogu.client.module.mine.model.ReplacePhoneNumberViewModel model = mModel;
            // Inverse of model.phoneNumber.get()
            modelPhoneNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edNumber);



            modelJavaLangObjectNotNull = (model) != (null);
            if (modelJavaLangObjectNotNull) {


                modelPhoneNumber = model.phoneNumber;

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber) != (null);
                if (modelPhoneNumberJavaLangObjectNull) {




                    modelPhoneNumber.set(((java.lang.String) (modelPhoneNumberGet)));
                }
            }
        }
    };

    /**
     * All bits set until the constructor's invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;


    public ActivityReplacePhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReplacePhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables are tracked: 0 toolbar, 1 phoneNumber, 2 code. The slots are
        // edNumber 1, edCode 2, getVerificationCode 3, bindPhoneButton 4, llAgree 5 and the
        // agreement texts 6 to 8.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (TextView) bindings[3]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            );
        this.edCode.setTag(null);
        this.edNumber.setTag(null);
        this.getVerificationCode.setTag(null);
        this.llAgree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bindPhoneButton = (TextView) bindings[4];
        this.bindPhoneButton.setTag(null);
        this.registerAgreementView = (TextView) bindings[6];
        this.registerAgreementView.setTag(null);
        this.privacyAgreementView = (TextView) bindings[7];
        this.privacyAgreementView.setTag(null);
        this.platformAgreementView = (TextView) bindings[8];
        this.platformAgreementView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every test in executeBindings (0x1e, 0x18, 0x1a, 0x1c and
                // 0x10). It is the only bit that attaches the text watchers.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.ReplacePhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.ReplacePhoneNumberViewModel Model) {
        // Bit 0x8 makes the next pass re-read every model field and move both observable
        // registrations to the new model's fields.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the index used in updateRegistration or in the constructor's field
        // count: 0 toolbar, 1 phoneNumber, 2 code.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ModelPhoneNumber, int fieldId) {
        // Only field id 0 marks phoneNumber dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCode(androidx.databinding.ObservableField<java.lang.String> ModelCode, int fieldId) {
        // Only field id 0 marks code dirty, mirroring the phoneNumber handler.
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
        // The mask is snapshot and cleared under the lock, so a change made during this pass
        // schedules a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.ReplacePhoneNumberViewModel model = mModel;
        java.lang.String modelPhoneNumberGet = null;
        java.lang.String modelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPhoneNumber = null;
        com.melmera.mogu.basic.base.ToolbarViewModel mModelToolbarViewModel = null;
        com.melmera.mogu.basic.binding.command.BindingCommand mModelGetCodeOnClickCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand mModelBindPhone = null;
        com.melmera.mogu.basic.binding.command.BindingCommand mModelBtnPlatformAgreement = null;
        com.melmera.mogu.basic.binding.command.BindingCommand mModelBtnAgree = null;
        com.melmera.mogu.basic.binding.command.BindingCommand mModelBtnPrivacyAgreement = null;
        androidx.databinding.ObservableField<java.lang.String> modelCode = null;
        com.melmera.mogu.basic.binding.command.BindingCommand mModelBtnRegisterAgreement = null;

        // 0x1e covers phoneNumber, code, model and full. A toolbar-only change (0x1) skips to
        // executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x18 is model or full. Commands and the toolbar view model are plain fields, read
            // again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.toolbarViewModel
                        mModelToolbarViewModel = model.toolbarViewModel;
                        // read model.getCodeOnClickCommand
                        mModelGetCodeOnClickCommand = model.getCodeOnClickCommand;
                        // read model.bindPhone
                        mModelBindPhone = model.bindPhone;
                        // read model.btnPlatformAgreement
                        mModelBtnPlatformAgreement = model.btnPlatformAgreement;
                        // read model.btnAgree
                        mModelBtnAgree = model.btnAgree;
                        // read model.btnPrivacyAgreement
                        mModelBtnPrivacyAgreement = model.btnPrivacyAgreement;
                        // read model.btnRegisterAgreement
                        mModelBtnRegisterAgreement = model.btnRegisterAgreement;
                    }
            }
            // 0x1a is phoneNumber, model or full. For example, phoneNumber.set(value) marks 0x2,
            // and 0x2 & 0x1a is nonzero, so the text is read again.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.phoneNumber
                        modelPhoneNumber = model.phoneNumber;
                    }
                    // Moves local field 1's listener to the current phoneNumber field, or drops it
                    // when the field is null, so later set() calls reach onChangeModelPhoneNumber.
                    updateRegistration(1, modelPhoneNumber);


                    if (modelPhoneNumber != null) {
                        // read model.phoneNumber.get()
                        modelPhoneNumberGet = modelPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.code
                        modelCode = model.code;
                    }
                    // Does the same as the phoneNumber registration, but for code, under local id
                    // 2.
                    updateRegistration(2, modelCode);


                    if (modelCode != null) {
                        // read model.code.get()
                        modelCodeGet = modelCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or null code field leaves modelCodeGet null, which is what gets
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, modelCodeGet);
        }
        // Watchers are attached only on full invalidation. A later setModel sets 0x8, not 0x10, so
        // the existing watchers stay, and they read mModel at change time.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edCodeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edNumberTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, modelPhoneNumberGet);
        }
        // Runs only on model or full changes, so a null model clears every click command and the
        // toolbar view model.
        if ((dirtyFlags & 0x18L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getVerificationCode, mModelGetCodeOnClickCommand, false);
                this.includeTitle.setToolbarViewModel(mModelToolbarViewModel);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAgree, mModelBtnAgree, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.bindPhoneButton, mModelBindPhone, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.registerAgreementView, mModelBtnRegisterAgreement, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.privacyAgreementView, mModelBtnPrivacyAgreement, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.platformAgreementView, mModelBtnPlatformAgreement, false);
        }
        // The included toolbar's bindings run last, after it has received its view model.
        executeBindingsOn(includeTitle);
    }
    /*flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): model.phoneNumber
        flag 2 (0x4L): model.code
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
