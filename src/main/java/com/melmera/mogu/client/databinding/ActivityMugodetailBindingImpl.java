/*
 * Concrete binding for the mushroom detail list screen. The constructor maps the inflated views
 * into five slots, hands them to the base fields and marks everything dirty. setModel, setVariable
 * and invalidateAll set the single dirty bit and request a rebind. executeBindings then copies the
 * model's toolbar view model into the included toolbar binding and the model's adapter into the
 * RecyclerView, and finally drains the toolbar binding's own pending work. There is only one flag,
 * so any change forces a full rebind.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * Mushroom detail list: the toolbar from the model and the list of model.adapter; empty view and refresh layout by id.
 */
public class ActivityMugodetailBindingImpl extends ActivityMugodetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root LinearLayout, 1 is the included common_toolbar binding, 2 and
        // 3 are found by id, and 4 is the RecyclerView, which is found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fEmptyViewMoguDetaile, 2);
        sViewsWithIds.put(R.id.smartRefreshMoguDetaile, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ActivityMugodetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMugodetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.view.FEmptyView) bindings[2]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping has already used the binding tags, so they are cleared here. setRootTag then
        // marks the root so that a later bind on it finds this binding.
        this.mboundView0.setTag(null);
        this.rvMoguDetaile.setTag(null);
        setRootTag(root);
        // Schedules the first pass. With no model set yet, that pass hands null to the toolbar and
        // to the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar binding is invalidated as well, so a full invalidate also rebinds the
        // toolbar when its own variable has not changed.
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
        // Pending work in the toolbar counts as pending here, because this binding runs that work
        // in its own pass.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the id this binding uses for model. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.MogudetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MogudetailViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the model property are notified before the rebind is requested.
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
        // The local field count is 0, so no observable field is ever registered and there is no
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bit is read and cleared under the lock. A setModel that arrives during the pass sets
        // the bit again and requests another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.MogudetailViewModel model = mModel;
        if (dirtyFlags != 0) {
            // A null model clears both targets: the toolbar gets a null view model and the list
            // gets a null adapter, which leaves it empty.
            this.includeTitle.setToolbarViewModel(model != null ? model.toolbarViewModel : null);
            this.rvMoguDetaile.setAdapter(model != null ? model.adapter : null);
        }
        // This runs after the toolbar's variable is set, so the toolbar applies the new view model
        // in the same pass.
        executeBindingsOn(includeTitle);
    }
}
