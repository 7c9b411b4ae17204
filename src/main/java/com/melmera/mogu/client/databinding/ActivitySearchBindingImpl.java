/*
 * Binds a SearchViewModel's toolbar view model into the included toolbar and leaves the other
 * views to code that reaches them through the binding's fields. Bit 0x4 is a full refresh, 0x2 a
 * new model, and 0x1 a change reported by the toolbar binding. setModel and invalidateAll raise
 * bits and request a rebind. executeBindings takes and clears them under the lock, and the
 * toolbar's own pass always runs at the end.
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
 * The party search screen: only the toolbar include is bound (it gets the model's toolbar
 * view model); the search field, list and empty view are reached by id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root, slot 1 the toolbar include, and slots 2 to 5 the views
        // mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
        // These views carry no binding expression, so they are found by id into slots 2 to 5,
        // which the constructor casts into the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.smartRefreshSearch, 3);
        sViewsWithIds.put(R.id.rvSearch, 4);
        sViewsWithIds.put(R.id.femptySearch, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.melmera.mogu.basic.view.FEmptyView) bindings[5]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any partial bits; 0x4 is inside the 0x6 mask, so the
                // toolbar view model is re-applied.
                mDirtyFlags = 0x4L;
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
        // The toolbar binding's own pending work also counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.SearchViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is inside the 0x6 mask, so a new or null model re-sets the toolbar view model on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so this bit alone leads to a pass that
                    // re-applies nothing here except the toolbar's own executeBindingsOn.
                    mDirtyFlags |= 0x1L;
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
        com.melmera.mogu.client.module.main.model.SearchViewModel model = mModel;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;

        // 0x6 is the model bit or the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {

                if (model != null) {
                    // read model.toolbarViewModel
                    modelToolbarViewModel = model.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model gives the toolbar a null view model.
            this.includeTitle.setToolbarViewModel(modelToolbarViewModel);
        }
        // Runs the toolbar's pass every time, after its view model has been set above.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
