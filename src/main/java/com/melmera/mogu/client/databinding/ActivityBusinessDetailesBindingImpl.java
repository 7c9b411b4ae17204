/*
 * Fills the merchant-details binding from a BusinessDetailesViewModel. The private constructor
 * receives five views from mapBindings, with slot 1 holding the common_toolbar include's binding.
 * Two dirty bits drive executeBindings: 0x1 when setModel runs and 0x2 for a full invalidation.
 * Either bit pushes the model's toolbar view model, adapter and party command into the views. The
 * include is invalidated, queried for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;

/**
 * Merchant details: the toolbar, the comment list (model.adapter, whose header the activity adds)
 * and the launch-a-party button (model.toPartyClick); tvPinckBut (call) is wired by the activity.
 */
public class ActivityBusinessDetailesBindingImpl extends ActivityBusinessDetailesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots; index 0 is the root that holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The common_toolbar include lands in slot 1 as a CommonToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only tvPinckBut is found by id; the RecyclerView (slot 2) and tvYellowBut (slot 4) carry
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.tvPinckBut, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityBusinessDetailesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessDetailesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBusinessDetailes.setTag(null);
        this.tvYellowBut.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; besides rebinding the model it makes the layout
                // manager be set again.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks only the model; it does not reinstall the layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's bindings observe the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.activities.model.BusinessDetailesViewModel model = mModel;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        com.melmera.mogu.client.module.activities.adapter.BusinessDetailsAdapter modelAdapter = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToPartyClick = null;

        // 0x3 fires on either bit. With a null model all three locals stay null, so the toolbar
        // loses its view model, the list its adapter and tvYellowBut its click command.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.toolbarViewModel, model.adapter, model.toPartyClick
                    modelToolbarViewModel = model.toolbarViewModel;
                    modelAdapter = model.adapter;
                    modelToPartyClick = model.toPartyClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.include.setToolbarViewModel(modelToolbarViewModel);
            this.rvBusinessDetailes.setAdapter(modelAdapter);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvYellowBut, modelToPartyClick, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation: the first pass installs a linear layout manager, and
            // a later setModel (0x1 alone) leaves it in place.
            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvBusinessDetailes, com.melmera.mogu.basic.base.adapter.LayoutManagers.linear());
        }
        // Runs after the toolbar view model was handed over, so the include binds the new one in
        // the same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
