/*
 * Concrete binding for the task screen. It maps the root, the included toolbar binding and the
 * task list. Whenever flags are dirty, it gives the toolbar binding the model's toolbarViewModel
 * and then executes that binding in the same pass. setModel and invalidateAll mark mDirtyFlags
 * under the object lock and request a rebind. hasPendingBindings, invalidateAll and
 * setLifecycleOwner are all forwarded to the toolbar, so both refresh together.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * My tasks: the toolbar from the model and the task list.
 */
public class ActivityMineTaskBindingImpl extends ActivityMineTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the root, which includes common_toolbar as slot 1, and the RecyclerView found
        // by id takes slot 2.
        sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvTask, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ActivityMineTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMineTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which binds the toolbar with null if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Full invalidation also covers the toolbar's own views.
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
        // Only variable id 3 is handled; other ids return false and leave the binding as it was,
        // and a value of another type throws on the cast.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.MineTaskViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MineTaskViewModel model) {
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
        // The toolbar gets the same owner, so the data it observes follows this binding's
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear under one lock, so a setModel arriving mid-pass sets a fresh bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.MineTaskViewModel model = mModel;
        if (dirtyFlags != 0) {
            // Example: setModel(null) sets bit 0x1, so this branch runs and the toolbar gets null.
            this.includeTitle.setToolbarViewModel(model != null ? model.toolbarViewModel : null);
        }
        // Called unconditionally, so changes pending only on the toolbar are also applied.
        executeBindingsOn(includeTitle);
    }
}
