/*
 * Concrete binding for activity_launching_dynamics that pushes LaunchingDynamicsViewModel state
 * into the views and writes the EditText back into model.context. Changes arrive as bits in
 * mDirtyFlags: setModel sets 0x10, the three observed model fields set 0x2, 0x4 and 0x8 through
 * onFieldChange, and invalidateAll sets 0x20. executeBindings takes and clears the bits under the
 * lock, re-reads only the model fields whose masks match, and updates only the matching views. The
 * included toolbar binding is kept in step because invalidateAll, the pending check, the lifecycle
 * owner and execution are all forwarded to it.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.LaunchingDynamicsViewModel;

public class ActivityLaunchingDynamicsBindingImpl extends ActivityLaunchingDynamicsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total. The common_toolbar include sits at index 5 inside the root
        // at index 0, and the three views found only by id take indices 6 to 8, matching the casts
        // in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {5},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.textView43, 7);
        sViewsWithIds.put(R.id.ivDonw, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    // writes the edited text back into model.context
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText);
            LaunchingDynamicsViewModel model = mModel;
            // If the model or its context field is null, the typed text is dropped rather than
            // stored anywhere.
            if (model != null) {
                ObservableField<String> modelContext = model.context;
                if (modelContext != null) {
                    // Setting the field fires its change callback, which marks 0x8 and later
                    // writes the same text back; TextViewBindingAdapter.setText skips text equal
                    // to what is shown, so the edit is not echoed over the cursor.
                    modelContext.set(textString);
                }
            }
        }
    };

    /**
     * -1 sets every bit, so the binding reports pending bindings from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ActivityLaunchingDynamicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 matches the IncludedLayouts size; mapBindings fills bindings[0..8] with
        // the root, the tagged views, the toolbar binding and the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchingDynamicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each case handled in onFieldChange: 0 toolbar, 1
        // observablePartyLink, 2 observableHeadList, 3 context.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // These views were located through layout tags during mapBindings; the tags are cleared
        // because they are no longer needed.
        this.button.setTag(null);
        this.donwRv.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets 0x20, so the first executeBindings pass installs the layout managers and the text
        // watcher, then asks for that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is needed for a full refresh, because every mask executeBindings tests
                // (0x3e, 0x30, 0x32, 0x34, 0x38, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated as well, so it also redraws from scratch on its own
        // next pass.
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
        // A pending toolbar rebind also counts, so a caller waiting for settled views waits for
        // the child too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding accepts for the model variable; any other id returns false so
        // the caller knows nothing was set here.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.circle.model.LaunchingDynamicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.circle.model.LaunchingDynamicsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is part of every model mask, so all model fields are re-read and re-registered
            // on the next pass.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner as this
        // one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. fieldId 0 means the whole object
        // changed, which covers any ObservableList change or an ObservableField set. Each handler
        // then marks its bit and returns true to request a rebind; other field ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeModelObservablePartyLink((androidx.databinding.ObservableList<com.melmera.mogu.client.module.circle.model.PartyLinkItemViewModel>) object, fieldId);
            case 2 :
                return onChangeModelObservableHeadList((androidx.databinding.ObservableList<com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel>) object, fieldId);
            case 3 :
                return onChangeModelContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1, which no mask in executeBindings tests, so a toolbar change leads only to
     * executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.melmera.mogu.basic.databinding.CommonToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservablePartyLink(androidx.databinding.ObservableList<com.melmera.mogu.client.module.circle.model.PartyLinkItemViewModel> ModelObservablePartyLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelObservableHeadList(androidx.databinding.ObservableList<com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel> ModelObservableHeadList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContext(androidx.databinding.ObservableField<java.lang.String> ModelContext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock; anything flagged after this point waits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves these locals null, and the null values are then written to the views
        // and passed to updateRegistration, which drops the old listeners.
        androidx.databinding.ObservableList<com.melmera.mogu.client.module.circle.model.PartyLinkItemViewModel> modelObservablePartyLink = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnNextClick = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelPartyLinkAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelPartyLinkItemBinding = null;
        com.melmera.mogu.client.module.circle.model.LaunchingDynamicsViewModel model = mModel;
        java.lang.String modelContextGet = null;
        androidx.databinding.ObservableList<com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel> modelObservableHeadList = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelCircleAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> modelContext = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelItemBinding = null;

        // 0x3e is the union 0x2|0x4|0x8|0x10|0x20; when only 0x1 from the toolbar is set, no model
        // field is read.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x32 covers the party-link bit 0x2, the model bit 0x10 and 0x20. For example, a
            // party-link list change sets only 0x2, and 0x2 & 0x32 is non-zero, so this group is
            // re-read while context (0x38) and the head list (0x34) are skipped.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.observablePartyLink
                        modelObservablePartyLink = model.observablePartyLink;
                        // read model.partyLinkAdapter
                        modelPartyLinkAdapter = model.partyLinkAdapter;
                        // read model.partyLinkItemBinding
                        modelPartyLinkItemBinding = model.partyLinkItemBinding;
                    }
                    // Re-registering slot 1 moves the listener to the current list, or removes it
                    // when the list is null, so an old model's list no longer triggers rebinds.
                    updateRegistration(1, modelObservablePartyLink);
            }
            // These are plain fields and not observable, so only a new model or a full invalidate
            // (0x30) refreshes the click command and the toolbar model.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.onNextClick
                        modelOnNextClick = model.onNextClick;
                        // read model.toolbarViewModel
                        modelToolbarViewModel = model.toolbarViewModel;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.circleAdapter
                        modelCircleAdapter = model.circleAdapter;
                        // read model.observableHeadList
                        modelObservableHeadList = model.observableHeadList;
                        // read model.itemBinding
                        modelItemBinding = model.itemBinding;
                    }
                    updateRegistration(2, modelObservableHeadList);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.context
                        modelContext = model.context;
                    }
                    // Registering before get() means later set() calls on context mark 0x8 and
                    // bring the new text into the EditText.
                    updateRegistration(3, modelContext);


                    if (modelContext != null) {
                        // read model.context.get()
                        modelContextGet = modelContext.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, modelOnNextClick, false);
            this.include.setToolbarViewModel(modelToolbarViewModel);
        }
        // Only invalidateAll sets 0x20, so the layout managers and the text watcher are
        // reinstalled only when invalidateAll runs, not on every model change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.donwRv, com.melmera.mogu.basic.base.adapter.LayoutManagers.linear());
            // Installs editTextandroidTextAttrChanged as the inverse listener, so typing flows
            // back into model.context.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, com.melmera.mogu.basic.base.adapter.LayoutManagers.linear(0, false));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the same 0x32 mask as the read block above, so the adapter is reset only when
            // the values it receives were just refreshed.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.donwRv, modelPartyLinkItemBinding, modelObservablePartyLink, modelPartyLinkAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelContextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, modelItemBinding, modelObservableHeadList, modelCircleAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Runs last so the toolbar applies the toolbarViewModel it was handed above within the
        // same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model.observablePartyLink
        flag 2 (0x4L): model.observableHeadList
        flag 3 (0x8L): model.context
        flag 4 (0x10L): model
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
