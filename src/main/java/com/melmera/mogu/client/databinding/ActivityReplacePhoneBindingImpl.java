/*
 * Binds the replace-phone screen to a ReplacePhoneViewModel: the model's toolbar view model goes
 * to the included toolbar binding, and its replacePhone command goes to the button's click
 * handler. A long bitmask records what must be redrawn: 0x1 for the included toolbar, 0x2 for the
 * model, 0x4 for a full invalidation. setModel and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the mask under the lock, rewrites the views the set bits
 * select, and then runs the included toolbar's own bindings.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ActivityReplacePhoneBindingImpl extends ActivityReplacePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout slot 0 includes one common_toolbar layout whose binding is stored in slot 2. The
        // size 4 matches the slot count that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        // tvNumber has no binding tag, so it is located by its id and stored in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumber, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView replaceButton;

    /**
     * Starting with every bit set means the view counts as dirty before the constructor's
     * invalidateAll narrows the mask.
     */
    private long mDirtyFlags = -1L;


    public ActivityReplacePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root layout, 1 the button, 2 the included toolbar
        // binding, 3 tvNumber.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReplacePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is tracked, with id 0: the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker that was used to find this view while mapping, so the
        // view's tag is free again.
        this.rootLayout.setTag(null);
        this.replaceButton = (TextView) bindings[1];
        this.replaceButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x4. That bit passes the 0x6 test in
                // executeBindings, so every model-driven view is rewritten.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so it redraws in the same pass.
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
        // Bindings are still pending while the included toolbar has unapplied changes, even if
        // this binding's own mask is zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id changes nothing and returns false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.ReplacePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.ReplacePhoneViewModel Model) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included binding observes with the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding includeTitle, int fieldId) {
        // Only field id 0 marks the toolbar dirty. Other ids return false and schedule nothing.
        if (fieldId == 0) {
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
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.ReplacePhoneViewModel model = mModel;
        com.melmera.mogu.basic.binding.command.BindingCommand mModelReplacePhoneBindingCommand = null;
        com.melmera.mogu.basic.base.ToolbarViewModel mModelToolbarViewModel = null;

        // 0x6 is model (0x2) plus full invalidation (0x4). A toolbar-only change gives 0x1 & 0x6 =
        // 0 and skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model both values stay null and are still pushed. This clears the
                // toolbar model and the click command.
                if (model != null) {
                    // read model.replacePhone
                    mModelReplacePhoneBindingCommand = model.replacePhone;
                    // read model.toolbarViewModel
                    mModelToolbarViewModel = model.toolbarViewModel;
                }


                this.includeTitle.setToolbarViewModel(mModelToolbarViewModel);
                com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.replaceButton, mModelReplacePhoneBindingCommand, false);
        }
        // The included binding runs after this binding has given it its toolbar view model.
        executeBindingsOn(includeTitle);
    }
    /*flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
