/*
 * Binds the bind-three screen to a BindThreeViewModel: the account EditText is two-way, the title
 * TextView follows model.tvTitle one way, and one click command plus the toolbar view model come
 * from the model. Setters and observable callbacks set bits in mDirtyFlags under a lock;
 * executeBindings takes and clears them and updates only the affected views. Edits to the account
 * field return to the model through accountAttrChanged, and the included toolbar binding is
 * invalidated and executed with this one.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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
import com.melmera.mogu.client.module.mine.model.BindThreeViewModel;

public class ActivityBindThreeBindingImpl extends ActivityBindThreeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; the root's common_toolbar include binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{4}, new int[]{R.layout.common_toolbar});
        // No views are located by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * Copies etAccount's text into model.account when both the model and its account field are
     * non-null; otherwise the typed text stays only in the view. A set marks bit 0x4, and the
     * rewrite it triggers is skipped because the text is unchanged.
     */
    private InverseBindingListener accountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.account.get()
            String modelAccountGet = ((String) TextViewBindingAdapter.getTextString(etAccount));
            // model.account.set(modelAccountGet)
            BindThreeViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BindThreeViewModel model1 = mModel;
            // model.account != null
            boolean modelAccountJavaLangObjectNull = false;
            // model.account
            ObservableField<String> modelAccount = null;

            modelJavaLangObjectNull = (model != null);
            if (modelJavaLangObjectNull) {

                modelAccount = model1.account;

                modelAccountJavaLangObjectNull = (modelAccount != null);
                if (modelAccountJavaLangObjectNull) {

                    modelAccount.set(modelAccountGet);
                }
            }
        }
    };
    // views
    private final LinearLayout mboundView0;
    private final EditText etAccount;
    private final TextView mboundView3;
    /**
     * Dirty bits as in the flag mapping at the end of the class; read and written only under this
     * object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBindThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, ids 0 to 2 as handled in onFieldChange; slot 1 is the title view
        // and slot 4 the toolbar include.
        super(bindingComponent, root, 3
                , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etAccount = (android.widget.EditText) bindings[2];
        this.etAccount.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, since every mask in executeBindings contains it.
            mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has work.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3, the model, is accepted; any other id returns false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.BindThreeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BindThreeViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x8 is in every model-derived mask, so replacing the model re-reads and
            // re-registers account and tvTitle.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is model.tvTitle, slot 1 the toolbar include and slot 2 model.account; here the
        // slot numbers differ from the order of the flag bits, so each handler sets its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeModelTvTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
            case 2:
                return onChangeModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTvTitle(ObservableField<String> ModelTvTitle, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAccount(ObservableField<String> ModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock lets changes made during this pass trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local tvTitle below is the model's ObservableField; the view is always reached as
        // this.tvTitle.
        com.melmera.mogu.client.module.mine.model.BindThreeViewModel Model = mModel;
        java.lang.String tvTitleGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand btnBing = null;
        androidx.databinding.ObservableField<java.lang.String> account = null;
        com.melmera.mogu.basic.base.ToolbarViewModel toolbarViewModel = null;
        java.lang.String accountGet = null;
        androidx.databinding.ObservableField<java.lang.String> tvTitle = null;

        // 0x1c covers full rebind (0x10), model (0x8) and account (0x4).
        if ((dirtyFlags & 0x1cL) != 0) {

            if (Model != null) {
                // read model.account
                account = Model.account;
            }
            // Called even for a null field, so a registration from an earlier model is dropped.
            updateRegistration(2, account);

            if (account != null) {
                // read model.account.get()
                accountGet = account.get();
            }
        }
        // 0x19 covers full rebind, model and tvTitle (0x1). Example: tvTitle.set("x") gives 0x1,
        // so only this block and the title update run.
        if ((dirtyFlags & 0x19L) != 0) {

            if (Model != null) {
                // read model.tvTitle
                tvTitle = Model.tvTitle;
            }
            updateRegistration(0, tvTitle);

            if (tvTitle != null) {
                // read model.tvTitle.get()
                tvTitleGet = tvTitle.get();
            }
        }
        // btnBing and the toolbar view model are plain fields, re-read only on a new model or a
        // full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            if (Model != null) {
                // read model.btnBing
                btnBing = Model.btnBing;
                // read model.toolbarViewModel
                toolbarViewModel = Model.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeTitle.setToolbarViewModel(toolbarViewModel);
            // A null model passes a null command and a null toolbar view model.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, btnBing, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, accountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind, so the watcher is installed once per invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // One-way only: no inverse listener exists for the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleGet);
        }
        // Runs the toolbar's bindings after its view model was set above.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): model.tvTitle
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): model.account
        flag 3 (0x8L): model
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
