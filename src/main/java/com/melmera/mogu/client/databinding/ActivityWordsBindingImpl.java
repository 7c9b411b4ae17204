/*
 * Binds a WordsViewModel to the words screen with two-way text: model.context fills the EditText,
 * and every edit is written back into it. Bit 0x1 means the context field changed, 0x2 a new
 * model, 0x4 a new activity, and 0x8 a full refresh. Setters and the context listener raise bits
 * and request a rebind. executeBindings takes and clears them, then re-reads the model and sets
 * the button's command and the toolbar view model. It installs the text watcher once, sets the
 * text, and runs the toolbar's own pass.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;

public class ActivityWordsBindingImpl extends ActivityWordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, slot 1 the toolbar include, slot 2 editText, slot 3 rv
        // (found by id), and slot 4 button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // writes the typed text back into model.context
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString returns the current text as a String.
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            com.melmera.mogu.client.module.circle.model.WordsViewModel model = mModel;
            // With no model or no context field, the typed text is dropped.
            if (model != null && model.context != null) {
                model.context.set(textString);
            }
        }
    };

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is model.context.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editText.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watcher, and it also lies in the 0xb
                // and 0xa masks, so a full refresh re-applies everything.
                mDirtyFlags = 0x8L;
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.melmera.mogu.client.module.circle.model.WordsViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.melmera.mogu.client.module.circle.activity.WordsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.circle.model.WordsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setActivity(@Nullable com.melmera.mogu.client.module.circle.activity.WordsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 is in none of executeBindings' masks, so the pass requested here re-applies
            // nothing but the toolbar's own bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the context field (slot 0) reports changes. Example: context.set("hi") from the
        // listener arrives with BR._all and sets 0x1; the next pass sees that 0x1 & 0xb != 0, so
        // only the text is re-set.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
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
        com.melmera.mogu.client.module.circle.model.WordsViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelContext = null;
        java.lang.String modelContextGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnPostCommand = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;

        if ((dirtyFlags & 0xbL) != 0) {
            // The command and toolbar view model are plain fields, read only for a new model or a
            // full refresh (0xa), not when only the text changed.
            if ((dirtyFlags & 0xaL) != 0 && model != null) {
                // read model.onPostCommand, model.toolbarViewModel
                modelOnPostCommand = model.onPostCommand;
                modelToolbarViewModel = model.toolbarViewModel;
            }
            if (model != null) {
                // read model.context
                modelContext = model.context;
            }
            // Moves the slot-0 listener to the current model's context, or drops it when there is
            // none.
            updateRegistration(0, modelContext);
            if (modelContext != null) {
                modelContextGet = modelContext.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.button, modelOnPostCommand, false);
            this.include.setToolbarViewModel(modelToolbarViewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed once, on a full refresh; its only callback is the inverse listener, which
            // pushes each edit into model.context.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // After typing, this writes back the same text the EditText already holds;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the round trip neither loops nor resets the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelContextGet);
        }
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): model.context
        flag 1 (0x2L): model
        flag 2 (0x4L): activity
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
