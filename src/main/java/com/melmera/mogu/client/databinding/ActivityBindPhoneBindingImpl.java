/*
 * Binds the phone-binding screen's views to a BindPhoneViewModel. The phone number and code edit
 * texts are two-way, the number field's hint follows the model's hintTipe, and the model supplies
 * six click commands plus the toolbar view model. Setters and observable callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose bits are set. Typed text flows back through the two
 * InverseBindingListener fields into the model's ObservableFields, whose change marks the matching
 * bit again; the included toolbar binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.BindPhoneActivity;
import com.melmera.mogu.client.module.mine.model.BindPhoneViewModel;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots in all; slot 0, the root, holds a common_toolbar include whose
        // binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{9}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // ivClick has an id rather than a binding tag, so mapBindings finds it by that id and
        // places it in slot 10.
        sViewsWithIds.put(R.id.ivClick, 10);
    }

    /**
     * Pushes text typed into edCode back into model.code; when the model or its code field is null
     * the text stays only in the view. Example: typing "1234" calls code.set("1234"), the field
     * notifies, onChangeModelCode sets 0x8, and the next executeBindings writes "1234" back, which
     * TextViewBindingAdapter.setText skips because the text has not changed.
     */
    private InverseBindingListener edCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.code.get()
            String modelCodeGet = ((String) TextViewBindingAdapter.getTextString(edCode));
            // model.code.set(modelCodeGet)
            BindPhoneViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BindPhoneViewModel model1 = mModel;
            // model.code
            ObservableField<String> modelCode = null;
            // model.code != null
            boolean modelCodeJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {

                modelCode = model1.code;

                modelCodeJavaLangObjectNull = (modelCode != null);
                if (modelCodeJavaLangObjectNull) {

                    modelCode.set(modelCodeGet);
                }
            }
        }
    };
    /**
     * Same round trip as the code listener, but for edNumber and model.phoneNumber; a set marks
     * bit 0x2, so the next pass rewrites edNumber's text.
     */
    private InverseBindingListener edNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNumber.get()
            String modelPhoneNumberGet = ((String) TextViewBindingAdapter.getTextString(edNumber));
            // model.phoneNumber.set(modelPhoneNumberGet)
            BindPhoneViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BindPhoneViewModel model1 = mModel;
            // model.phoneNumber != null
            boolean modelPhoneNumberJavaLangObjectNull = false;
            // model.phoneNumber
            ObservableField<String> modelPhoneNumber = null;

            modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {

                modelPhoneNumber = model1.phoneNumber;

                modelPhoneNumberJavaLangObjectNull = (modelPhoneNumber != null);
                if (modelPhoneNumberJavaLangObjectNull) {

                    modelPhoneNumber.set(modelPhoneNumberGet);
                }
            }
        }
    };
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    /**
     * Dirty bits as listed in the flag mapping at the end of the class. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x40. Each writer and
     * executeBindings touch it only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 11-slot array of views and include
        // bindings, indexed as the static tables describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can register, matching local field ids
        // 0 to 3 in onFieldChange; the slot casts must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
        );
        // Clears the binding tags mapBindings used to find these views, so the tag is free again.
        this.edCode.setTag(null);
        this.edNumber.setTag(null);
        this.getVerificationCode.setTag(null);
        this.llAgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind everything, including the text watchers that only a full
        // rebind installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is enough because every mask tested in
            // executeBindings contains 0x40.
            mDirtyFlags = 0x40L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or if the included toolbar has work of its own.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 routes to setModel and id 8 to setActivity; any other id returns false, telling the
        // caller this layout does not use that variable.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.BindPhoneViewModel) variable);
        } else if (8 == variableId) {
            setActivity((com.melmera.mogu.client.module.mine.activity.BindPhoneActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BindPhoneViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x10 is in every model-derived mask in executeBindings, so a new or null model
            // re-reads all fields and re-registers the observers.
            mDirtyFlags |= 0x10L;
        }
        // Property 3 is the same id setVariable maps to the model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable BindPhoneActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar follows the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true tells the
        // framework a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
            case 1:
                return onChangeModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeModelHintTipe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPhoneNumber(ObservableField<String> ModelPhoneNumber, int fieldId) {
        // fieldId 0 means the whole observable changed, which ObservableField.set reports; any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHintTipe(ObservableField<String> ModelHintTipe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCode(ObservableField<String> ModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.BindPhoneViewModel Model = mModel;
        androidx.databinding.ObservableField<java.lang.String> hintTipe = null;
        java.lang.String codeGet = null;
        java.lang.String phoneNumberGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand btnAgree = null;
        com.melmera.mogu.basic.binding.command.BindingCommand getCodeOnClickCommand = null;
        com.melmera.mogu.basic.binding.command.BindingCommand btnRegisterAgreement = null;
        androidx.databinding.ObservableField<java.lang.String> code = null;
        com.melmera.mogu.basic.binding.command.BindingCommand btnPrivacyAgreement = null;
        java.lang.String hintTipeGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand bindPhone = null;
        com.melmera.mogu.basic.binding.command.BindingCommand btnPlatformAgreement = null;
        com.melmera.mogu.basic.base.ToolbarViewModel toolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> phoneNumber = null;

        // 0x58 is model (0x10), code (0x8) or full rebind (0x40). Example: a code change alone
        // gives 0x8, so only this block and the edCode update below run.
        if ((dirtyFlags & 0x58L) != 0) {

            if (Model != null) {
                // read model.code
                code = Model.code;
            }
            // Called even when code is null, so a registration left from an earlier model is
            // dropped and slot 3 tracks only the current field.
            updateRegistration(3, code);

            if (code != null) {
                // read model.code.get()
                codeGet = code.get();
            }
        }
        // 0x54 covers model, hintTipe (0x4) and full rebind.
        if ((dirtyFlags & 0x54L) != 0) {

            if (Model != null) {
                // read model.hintTipe
                hintTipe = Model.hintTipe;
            }
            updateRegistration(2, hintTipe);

            if (hintTipe != null) {
                // read model.hintTipe.get()
                hintTipeGet = hintTipe.get();
            }
        }
        // 0x52 covers model, phoneNumber (0x2) and full rebind.
        if ((dirtyFlags & 0x52L) != 0) {

            if (Model != null) {
                // read model.phoneNumber
                phoneNumber = Model.phoneNumber;
            }
            updateRegistration(1, phoneNumber);

            if (phoneNumber != null) {
                // read model.phoneNumber.get()
                phoneNumberGet = phoneNumber.get();
            }
        }
        // The commands and toolbar view model are plain fields, not observables, so they are
        // re-read only when the model is replaced or on a full rebind.
        if ((dirtyFlags & 0x50L) != 0) {

            if (Model != null) {
                // read model.btnAgree
                btnAgree = Model.btnAgree;
                // read model.getCodeOnClickCommand
                getCodeOnClickCommand = Model.getCodeOnClickCommand;
                // read model.btnRegisterAgreement
                btnRegisterAgreement = Model.btnRegisterAgreement;
                // read model.btnPrivacyAgreement
                btnPrivacyAgreement = Model.btnPrivacyAgreement;
                // read model.bindPhone
                bindPhone = Model.bindPhone;
                // read model.btnPlatformAgreement
                btnPlatformAgreement = Model.btnPlatformAgreement;
                // read model.toolbarViewModel
                toolbarViewModel = Model.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // A null model or null hintTipe field leaves hintTipeGet null here.
            this.edNumber.setHint(hintTipeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCode, codeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on a full rebind, so each edit text gets its watcher once per
            // invalidateAll rather than on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, edNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNumber, phoneNumberGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null model, every command and the toolbar view model passed in this block are
            // null.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getVerificationCode, getCodeOnClickCommand, false);
            this.includeTitle.setToolbarViewModel(toolbarViewModel);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llAgree, btnAgree, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, bindPhone, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, btnRegisterAgreement, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, btnPrivacyAgreement, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, btnPlatformAgreement, false);
        }
        // Runs the included toolbar's pending bindings after setToolbarViewModel above, so the new
        // toolbar model takes effect in this same pass.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): model.phoneNumber
        flag 2 (0x4L): model.hintTipe
        flag 3 (0x8L): model.code
        flag 4 (0x10L): model
        flag 6 (0x40L): full rebind
    flag mapping end*/
}
