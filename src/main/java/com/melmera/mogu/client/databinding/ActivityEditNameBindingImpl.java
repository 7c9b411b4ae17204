/*
 * Keeps the edit-name screen's views in step with an EditNameViewModel and an EditNameActivity.
 * The setters and the observable-field callbacks set bits in mDirtyFlags. executeBindings later
 * reads and clears those bits, then pushes model.content into editText and model.tvTips into
 * tvTips, hands model.toolbarViewModel to the included toolbar binding, and attaches the
 * activity's saveBtn command to tvSave. Text typed into editText flows back into model.content
 * through editTextandroidTextAttrChanged, so that field is bound both ways. Every read or write of
 * mDirtyFlags is done while holding the lock on this.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ActivityEditNameBindingImpl extends ActivityEditNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reverse half of the two-way text binding: it reads editText's current text and stores it in
     * model.content. If either the model or its content field is null, the edit is dropped and
     * nothing is written. executeBindings attaches this listener to editText only on a pass where
     * bit 0x20 is set.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // activityVM.content
            androidx.databinding.ObservableField<String> activityVMContent = null;
            // activityVM.content != null
            boolean activityVMContentJavaLangObjectNull = false;
            // activityVM != null
            boolean activityVMJavaLangObjectNull = false;
            // activityVM
            com.melmera.mogu.client.module.mine.model.EditNameViewModel activityVM = mModel;



            activityVMJavaLangObjectNull = (activityVM) != (null);
            if (activityVMJavaLangObjectNull) {


                activityVMContent = activityVM.content;


                activityVMContentJavaLangObjectNull = (activityVMContent) != (null);
                if (activityVMContentJavaLangObjectNull) {




                    activityVMContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    static {
        // Six view slots are mapped. The root (slot 0) includes the common_toolbar layout under
        // the tag common_toolbar, and that binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[]{"common_toolbar"},
            new int[]{4},
            new int[]{com.melmera.mogu.client.R.layout.common_toolbar});
        // tvNum is found by id alone and placed in slot 5; nothing in executeBindings binds data
        // to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmera.mogu.client.R.id.tvNum, 5);
    }
    /**
     * Starting with every bit set means all bindings count as pending until the constructor's
     * invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditNameBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots are used: 0 for model.tvTips, 1 for model.content and 2 for
        // the included toolbar. The view arguments come from slots 2 (editText), 4 (toolbar), 5
        // (tvNum), 3 (tvSave) and 1 (tvTips).
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The views are now held in fields, so the tags used to find them during mapping are
        // cleared.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 falls inside every mask tested in executeBindings (0x2b, 0x29, 0x2a, 0x30, 0x28,
     * 0x20), so the next pass rebinds everything. The included toolbar is invalidated along with
     * this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit set or the included toolbar reports
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 3 routes to setModel and id 8 to setActivity. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.EditNameViewModel) variable);
        }
        else if (8 == variableId) {
            setActivity((com.melmera.mogu.client.module.mine.activity.EditNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is matched by masks 0x29, 0x2a and 0x28. Setting a new model therefore re-reads
     * tvTips, content and toolbarViewModel, but leaves the save click and the text watcher
     * untouched.
     */
    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.EditNameViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is matched only by mask 0x30, so setting a new activity rebinds just the tvSave
     * click command.
     */
    @Override
    public void setActivity(@Nullable com.melmera.mogu.client.module.mine.activity.EditNameActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the included toolbar so that its bindings follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Each handler only accepts
     * fieldId 0, meaning the whole object changed, and returns false for any other property id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTvTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is matched only by mask 0x29 (and the outer 0x2b), so a change to tvTips refreshes
     * only the tvTips text.
     */
    private boolean onChangeModelTvTips(androidx.databinding.ObservableField<java.lang.String> ModelTvTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.databinding.ObservableField<java.lang.String> ModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. Any change that arrives while binding runs
     * sets fresh bits, which a later pass picks up.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelContentGet = null;
        com.melmera.mogu.client.module.mine.activity.EditNameActivity activity = mActivity;
        java.lang.String modelTvTipsGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activitySaveBtn = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> modelContent = null;
        androidx.databinding.ObservableField<java.lang.String> modelTvTips = null;
        com.melmera.mogu.client.module.mine.model.EditNameViewModel model = mModel;

        // Worked example: after setModel alone, dirtyFlags is 0x8. Masks 0x29, 0x2a and 0x28
        // match, so tips, content and toolbar are rebound, while 0x30 and 0x20 do not match.
        if ((dirtyFlags & 0x2bL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.tvTips
                    modelTvTips = model.tvTips;
                }
                // Moves listener slot 0 onto the current model's tvTips field, or clears it when
                // that field is null. This way, changes to a replaced model's field are no longer
                // reported.
                updateRegistration(0, modelTvTips);


                if (modelTvTips != null) {
                    // read model.tvTips.get()
                    modelTvTipsGet = modelTvTips.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent = model.content;
                }
                // Slot 1 tracks model.content in the same way. Without this, onChangeModelContent
                // would never fire.
                updateRegistration(1, modelContent);


                if (modelContent != null) {
                    // read model.content.get()
                    modelContentGet = modelContent.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (activity != null) {
                    // read activity.saveBtn
                    activitySaveBtn = activity.saveBtn;
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {



                if (model != null) {
                    // read model.toolbarViewModel
                    modelToolbarViewModel = model.toolbarViewModel;
                }
        }

        // When the model or its content is null, modelContentGet stays null and that null is
        // passed to setText.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelContentGet);
        }
        // Bit 0x20 is set only by invalidateAll, so the two-way text watcher is attached on full
        // invalidations, including the first pass after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Passing a null model here hands a null toolbarViewModel to the included toolbar.
            this.includeTitle.setToolbarViewModel(modelToolbarViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, activitySaveBtn, false);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, modelTvTipsGet);
        }
        // Runs the included toolbar's pending bindings after its variable has been set in this
        // same pass.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): model.tvTips
        flag 1 (0x2L): model.content
        flag 2 (0x4L): includeTitle
        flag 3 (0x8L): model
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
