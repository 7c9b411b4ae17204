/*
 * Fills the certification screen from a CertificationViewModel and a CertificationResponse.
 * mapBindings finds five views with no id map, the toolbar include in slot 1, and the constructor
 * assigns the rest. Both setters set the single dirty bit, and any pass with a nonzero flag
 * rebinds everything. The bean's name and ID number go into the two EditTexts, the model's toolbar
 * view model into the include, and btnSave onto the TextView in slot 4. The include is
 * invalidated, checked and executed alongside this binding.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * Real-name certification: name and ID number from the loaded bean, the save button (model.btnSave) and the toolbar.
 */
public class ActivityCertificationBindingImpl extends ActivityCertificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; the root at 0 holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
        // No views are looked up by id; every slot comes from binding tags, which the constructor
        // then clears.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ActivityCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: editId is slot 3 and editName slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editName.setTag(null);
        this.editId.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 and 20 are the variable ids this binding answers to, the same values setModel and
        // setBean pass to notifyPropertyChanged.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.CertificationViewModel) variable);
            return true;
        }
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.CertificationResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.CertificationViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.melmera.mogu.client.network.response.CertificationResponse bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the model or bean never mark this binding dirty;
        // only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.CertificationViewModel model = mModel;
        com.melmera.mogu.client.network.response.CertificationResponse bean = mBean;
        if (dirtyFlags != 0) {
            // With a null bean the EditTexts keep whatever text they hold, while a null model
            // still clears the toolbar view model and the save command.
            if (bean != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, bean.getName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editId, bean.getIdnum());
            }
            this.includeTitle.setToolbarViewModel(model != null ? model.toolbarViewModel : null);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, model != null ? model.btnSave : null, false);
        }
        // Binds the include after it received the toolbar view model above.
        executeBindingsOn(includeTitle);
    }
}
