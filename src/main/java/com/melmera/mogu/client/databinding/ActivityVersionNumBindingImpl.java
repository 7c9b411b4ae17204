/*
 * Binds a VersionNumViewModel to a layout with the included toolbar, a text for the latest version
 * number, and a clickable text bound to versionUpdate. One dirty bit covers everything: setModel,
 * invalidateAll and any change of the observed version field set it and request a rebind. Each
 * pass re-reads the model and re-applies all three bindings before running the toolbar's own pass.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * Version screen: the toolbar from the model, the latest version number and the check button (model.versionUpdate).
 */
public class ActivityVersionNumBindingImpl extends ActivityVersionNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: slot 0 is the root, slot 1 the toolbar include, and slots 2 and 3 the two
        // bound text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ActivityVersionNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVersionNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the newVersionNum observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending state with the single full bit.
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
        // Only variable id 3 is accepted; setModel reports the same id through
        // notifyPropertyChanged.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.VersionNumViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.VersionNumViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Any change of an observed field rebinds.
        synchronized (this) {
            // Neither localFieldId nor fieldId is checked, so a change reported for any property
            // id leads to a full rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flag under the lock means a change during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.VersionNumViewModel model = mModel;
        if (dirtyFlags != 0) {
            androidx.databinding.ObservableField<String> newVersionNum = model != null ? model.newVersionNum : null;
            // Moves the slot-0 listener to the current model's field, or drops it when there is
            // none, so only the current model's version changes trigger rebinds.
            updateRegistration(0, newVersionNum);
            // With a null model or a null field, the text view is given null.
            String version = newVersionNum != null ? newVersionNum.get() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, version);
            this.includeTitle.setToolbarViewModel(model != null ? model.toolbarViewModel : null);
            // A null model binds a null command to the clickable text.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, model != null ? model.versionUpdate : null, false);
        }
        // Always runs, even when no bit was set, so pending toolbar changes are applied too.
        executeBindingsOn(includeTitle);
    }
}
