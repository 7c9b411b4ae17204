/*
 * Concrete binding for activity_select_business. It fills the search box, a title text, two
 * RecyclerViews and the included toolbar from a SelectBusinessViewModel, and it writes edits in
 * the search box back to model.keyword. Four model observables are registered as local fields 1–4,
 * with the toolbar binding as field 0. When one of them reports a change, onFieldChange ORs its
 * dirty bit. executeBindings takes and clears the mask, re-reads only the members whose masks
 * match, re-registers the observables it read, sets the views, and then rebinds the toolbar. The
 * bits are: 0x1 include, 0x2 keyword, 0x4 observableList, 0x8 observableScreenList, 0x10
 * selectTitle, 0x20 model, and 0x40 full rebind.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ActivitySelectBusinessBindingImpl extends ActivitySelectBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 slots match the count given to mapBindings. Inside the root (slot 0), the
        // common_toolbar include is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {6},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
        // fv and srv have ids but no binding expressions, so they land in slots 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fv, 7);
        sViewsWithIds.put(R.id.srv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.keyword.get()
            //         is model.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // model
            com.melmera.mogu.client.module.activities.model.SelectBusinessViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.keyword
            androidx.databinding.ObservableField<java.lang.String> modelKeyword = null;
            // model.keyword != null
            boolean modelKeywordJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelKeyword = model.keyword;

                modelKeywordJavaLangObjectNull = (modelKeyword) != (null);
                if (modelKeywordJavaLangObjectNull) {




                    modelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, using sIncludes and sViewsWithIds for slots 6–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 covers field ids 0–4, which onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (com.melmera.mogu.basic.view.FEmptyView) bindings[7]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            );
        // Clears the tags that mapping used to locate bound views.
        this.etSearch.setTag(null);
        this.llScreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvBusiness.setTag(null);
        setRootTag(root);
        // Called last, so the first pass sees every field assigned and runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings (0x7f, 0x62, 0x68,
                // 0x64, 0x70, 0x60), so a full rebind refreshes everything. The toolbar binding is
                // invalidated too.
                mDirtyFlags = 0x40L;
        }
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
        // Work pending in the included toolbar counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised. Other ids return false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.SelectBusinessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.SelectBusinessViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 alone matches every mask except the setup-only 0x40 block, so a new model
            // re-reads all its members.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner to the included binding so it observes with the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. Each handler sets its bit only
        // when fieldId is 0 and returns false for any other id, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelObservableList((androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.SelectBusinessItemViewModel>) object, fieldId);
            case 3 :
                return onChangeModelObservableScreenList((androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel>) object, fieldId);
            case 4 :
                return onChangeModelSelectTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.melmera.mogu.basic.databinding.CommonToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls inside 0x7f but in none of the inner masks, so a toolbar change
                    // updates no view here. The toolbar is refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKeyword(androidx.databinding.ObservableField<java.lang.String> ModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservableList(androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.SelectBusinessItemViewModel> ModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservableScreenList(androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel> ModelObservableScreenList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectTitle(androidx.databinding.ObservableField<java.lang.String> ModelSelectTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes that arrive during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeywordGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelScreenAdapter = null;
        androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.SelectBusinessItemViewModel> modelObservableList = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        com.melmera.mogu.client.module.activities.model.SelectBusinessViewModel model = mModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmera.mogu.client.module.activities.model.SelectBusinessItemViewModel> modelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel> modelItemScreenBinding = null;
        androidx.databinding.ObservableList<com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel> modelObservableScreenList = null;
        java.lang.String modelSelectTitleGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToScreenClick = null;
        androidx.databinding.ObservableField<java.lang.String> modelKeyword = null;
        androidx.databinding.ObservableField<java.lang.String> modelSelectTitle = null;

        // 0x7f covers every bit. Reads happen only if at least one bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 is model, keyword or full rebind. Example: a keyword edit sets 0x2, and 0x2 &
            // 0x62 is non-zero, so the keyword is read again. 0x2 & 0x68 and 0x2 & 0x64 are both
            // 0, so neither list is touched.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (model != null) {
                        // read model.keyword
                        modelKeyword = model.keyword;
                    }
                    // Moves the field-1 observer to the current keyword field. A null field leaves
                    // nothing registered, and the text is set to null.
                    updateRegistration(1, modelKeyword);


                    if (modelKeyword != null) {
                        // read model.keyword.get()
                        modelKeywordGet = modelKeyword.get();
                    }
            }
            // 0x68 is screen list, model or full rebind. The adapter and item binding are read
            // together with the list, so setAdapter gets a consistent set.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.itemScreenBinding
                        modelItemScreenBinding = model.itemScreenBinding;
                        // read model.screenAdapter
                        modelScreenAdapter = model.screenAdapter;
                        // read model.observableScreenList
                        modelObservableScreenList = model.observableScreenList;
                    }
                    updateRegistration(3, modelObservableScreenList);
            }
            // 0x64 is business list, model or full rebind. It works the same way as the screen
            // list block but for rvBusiness.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.observableList
                        modelObservableList = model.observableList;
                        // read model.adapter
                        modelAdapter = model.adapter;
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                    }
                    updateRegistration(2, modelObservableList);
            }
            // 0x70 is selectTitle, model or full rebind.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.selectTitle
                        modelSelectTitle = model.selectTitle;
                    }
                    updateRegistration(4, modelSelectTitle);


                    if (modelSelectTitle != null) {
                        // read model.selectTitle.get()
                        modelSelectTitleGet = modelSelectTitle.get();
                    }
            }
            // 0x60 is model or full rebind. The toolbar view model and click command are plain
            // fields with no observer, so they are read again only here.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (model != null) {
                        // read model.toScreenClick
                        modelToScreenClick = model.toScreenClick;
                        // read model.toolbarViewModel
                        modelToolbarViewModel = model.toolbarViewModel;
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, modelKeywordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The text watcher and the grid(6) layout manager are installed only on a full rebind,
            // because neither depends on the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView4, com.melmera.mogu.basic.base.adapter.LayoutManagers.grid(6));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null model gives the toolbar a null view model and gives llScreen a null command.
            this.include.setToolbarViewModel(modelToolbarViewModel);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llScreen, (com.melmera.mogu.basic.binding.command.BindingCommand)modelToScreenClick, (boolean)false);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSelectTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Binds the screen list to mboundView4 using the grid layout manager set above.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, modelItemScreenBinding, modelObservableScreenList, modelScreenAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvBusiness, modelItemBinding, modelObservableList, modelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Runs last, so the toolbar view model set at the step above is applied in this same pass.
        executeBindingsOn(include);
    }
}
