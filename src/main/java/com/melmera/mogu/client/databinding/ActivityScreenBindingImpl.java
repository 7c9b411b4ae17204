/*
 * Binds a ScreenViewModel to a layout made of an included toolbar, three RecyclerViews, a
 * collapsible container with its title, and a confirm text. Each of the model's five observables
 * gets a dirty bit (0x1 to 0x10) and a listener slot (0 to 4); a new model sets 0x20 and a full
 * refresh sets 0x40. Setters and change callbacks only raise bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reads only the model fields
 * whose masks match, and re-registers listeners. It then pushes the values to the views and
 * finally runs the toolbar binding's own pass.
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
 * Filter screen: areas, categories and the chosen category's subcategories as grids of item
 * view models (variable data), the subcategory block shown by model.isSClass, and the confirm
 * button (model.onNextClick).
 */
public class ActivityScreenBindingImpl extends ActivityScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots: slot 0 is the root, slot 1 holds the common_toolbar include, and slots
        // 2 to 7 are the bound views cast in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
        // Null because no view is looked up by id alone; every slot is filled from a bound view or
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows this to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, which are the listener slots 0 to 4 that updateRegistration fills and
        // onFieldChange switches on; the order of these casts must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 5
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for binding lookup, now that they have been
        // mapped into fields.
        this.mboundView0.setTag(null);
        this.rvArea.setTag(null);
        this.rvScreen.setTag(null);
        this.llSClass.setTag(null);
        this.tvSClassTitle.setTag(null);
        this.rvSClass.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which installs the layout managers and adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any partial bits are replaced by 0x40, which
                // sits in every mask of executeBindings, so the next pass re-reads and re-applies
                // everything.
                mDirtyFlags = 0x40L;
        }
        // The toolbar binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar also counts, since executeBindings drives that
        // binding's pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here; any other id leaves state unchanged and returns
        // false.
        if (BR.model == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.ScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.ScreenViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is in every mask of executeBindings, so a new model (or null) causes all fields
            // to be re-read and all five listeners to move to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelObservableAreaList((androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.AreaItemViewModel>) object, fieldId);
            case 1 :
                return onChangeModelObservableList((androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.ScreenItemViewModel>) object, fieldId);
            case 2 :
                return onChangeModelObservableSClassList((androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.SClassItemViewModel>) object, fieldId);
            case 3 :
                return onChangeModelIsSClass((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeModelSClassTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: an item added to the area list arrives with fieldId BR._all and sets 0x1. The next
     * pass sees that 0x1 & 0x61 != 0, so only rvArea's adapter is re-set while the other blocks
     * are skipped.
     */
    private boolean onChangeModelObservableAreaList(androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.AreaItemViewModel> ModelObservableAreaList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservableList(androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.ScreenItemViewModel> ModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservableSClassList(androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.SClassItemViewModel> ModelObservableSClassList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the lists, this observable carries a visibility value; any fieldId other than BR._all
     * is ignored and returns false.
     */
    private boolean onChangeModelIsSClass(androidx.databinding.ObservableInt ModelIsSClass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSClassTitle(androidx.databinding.ObservableField<java.lang.String> ModelSClassTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass raises fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.activities.model.ScreenViewModel model = mModel;
        // These locals stay null when model is null, so a null model binds nulls to every view and
        // to the toolbar.
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmera.mogu.client.module.activities.model.AreaItemViewModel> modelItemAreaBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmera.mogu.client.module.activities.model.ScreenItemViewModel> modelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmera.mogu.client.module.activities.model.SClassItemViewModel> modelItemSClassBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAreaAdapter = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelSClassAdapter = null;
        androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.AreaItemViewModel> modelObservableAreaList = null;
        androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.ScreenItemViewModel> modelObservableList = null;
        androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.SClassItemViewModel> modelObservableSClassList = null;
        androidx.databinding.ObservableInt modelIsSClass = null;
        int modelIsSClassGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSClassTitle = null;
        java.lang.String modelSClassTitleGet = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnNextClick = null;

        // 0x61 combines the area-list bit, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.observableAreaList, model.itemAreaBinding, model.areaAdapter
                    modelObservableAreaList = model.observableAreaList;
                    modelItemAreaBinding = model.itemAreaBinding;
                    modelAreaAdapter = model.areaAdapter;
                }
                // Called even with null, so the listener on a previous model's list is dropped;
                // the slot then watches the current list, if there is one.
                updateRegistration(0, modelObservableAreaList);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (model != null) {
                    // read model.observableList, model.itemBinding, model.adapter
                    modelObservableList = model.observableList;
                    modelItemBinding = model.itemBinding;
                    modelAdapter = model.adapter;
                }
                updateRegistration(1, modelObservableList);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.observableSClassList, model.itemSClassBinding, model.sClassAdapter
                    modelObservableSClassList = model.observableSClassList;
                    modelItemSClassBinding = model.itemSClassBinding;
                    modelSClassAdapter = model.sClassAdapter;
                }
                updateRegistration(2, modelObservableSClassList);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.isSClass
                    modelIsSClass = model.isSClass;
                }
                updateRegistration(3, modelIsSClass);
                if (modelIsSClass != null) {
                    // Stays 0 when there is no observable, and 0 is View.VISIBLE, so the
                    // subcategory block shows by default.
                    modelIsSClassGet = modelIsSClass.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model.SClassTitle
                    modelSClassTitle = model.SClassTitle;
                }
                updateRegistration(4, modelSClassTitle);
                if (modelSClassTitle != null) {
                    modelSClassTitleGet = modelSClassTitle.get();
                }
        }
        // toolbarViewModel and onNextClick are plain fields, so they are re-read only on a new
        // model or a full refresh, and they get no listener.
        if ((dirtyFlags & 0x60L) != 0) {
                if (model != null) {
                    // read model.toolbarViewModel, model.onNextClick
                    modelToolbarViewModel = model.toolbarViewModel;
                    modelOnNextClick = model.onNextClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh: each list gets a four-column grid once at construction
            // or after invalidateAll, not on every data change.
            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvArea, com.melmera.mogu.basic.base.adapter.LayoutManagers.grid(4));
            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvScreen, com.melmera.mogu.basic.base.adapter.LayoutManagers.grid(4));
            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvSClass, com.melmera.mogu.basic.base.adapter.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Hands the item layout binding, the current list and the model's adapter to the list
            // helper; the item ids, view-holder factory and async differ config are left unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvArea, modelItemAreaBinding, modelObservableAreaList, modelAreaAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvScreen, modelItemBinding, modelObservableList, modelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSClass, modelItemSClassBinding, modelObservableSClassList, modelSClassAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The raw int goes straight to setVisibility, so isSClass must hold View.VISIBLE,
            // INVISIBLE or GONE; for example, a value of 8 (GONE) hides the whole subcategory
            // block.
            this.llSClass.setVisibility(modelIsSClassGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null title, as with a null model, is passed through to the TextView as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSClassTitle, modelSClassTitleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.include.setToolbarViewModel(modelToolbarViewModel);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNext, modelOnNextClick, false);
        }
        // Runs after setToolbarViewModel above, so the toolbar's pass sees the view model set in
        // this same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): ModelObservableAreaList
        flag 1 (0x2L): ModelObservableList
        flag 2 (0x4L): ModelObservableSClassList
        flag 3 (0x8L): ModelIsSClass
        flag 4 (0x10L): ModelSClassTitle
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
