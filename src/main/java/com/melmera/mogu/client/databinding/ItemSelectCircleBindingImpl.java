/*
 * Shows one circle label from a SelectCircleItemViewModel. The response's circle name goes into
 * tvLabel, onItemClick becomes the click handler on the root LinearLayout, and the observable
 * isEditable int is passed to setEditable on tvLabel. Three dirty bits decide how much work is
 * redone: 0x1 for an isEditable change, 0x2 for a new item view model and 0x4 from invalidateAll.
 * Every binding pass re-registers the isEditable listener, while the text and click handler are
 * applied only when 0x2 or 0x4 is set.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectCircleBindingImpl extends ItemSelectCircleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectCircleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the LinearLayout root at index 0 and tvLabel at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the isEditable ObservableInt that executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sets the one bit inside both the 0x6 and the 0x7 masks that no other change
            // uses, so the first pass applies everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted, matching the id setItemViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (18 == variableId) {
            setItemViewModel((com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new item view model re-reads the click command,
            // the circle name and isEditable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is isEditable, so its changes are routed to the handler below with
                // the cast this slot needs.
                return onChangeItemViewModelIsEditable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelIsEditable(androidx.databinding.ObservableInt ItemViewModelIsEditable, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true so a rebind is scheduled; other ids return
        // false.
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
        synchronized(this) {
            // The flags are copied and cleared together under the lock so that changes made during
            // the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelIsEditableGet = 0;
        com.melmera.mogu.client.module.main.model.SelectCircleItemViewModel ItemViewModel = mItemViewModel;
        com.melmera.mogu.basic.binding.command.BindingCommand itemViewModelOnItemClick = null;
        androidx.databinding.ObservableInt ItemViewModelIsEditable = null;
        com.melmera.mogu.client.network.response.FindRecommendCircleResponse itemViewModelResponse = null;
        java.lang.String itemViewModelResponseCircleName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ItemViewModel != null) {
                    // read ItemViewModel.isEditable
                    ItemViewModelIsEditable = ItemViewModel.isEditable;
                }
                // Runs on every pass, even with a null field, so local field 0 always follows the
                // current item view model's isEditable.
                updateRegistration(0, ItemViewModelIsEditable);


                // If there is no model or no field, the value stays at its default 0, and 0 is
                // what setEditable receives.
                if (ItemViewModelIsEditable != null) {
                    // read ItemViewModel.isEditable.get()
                    itemViewModelIsEditableGet = ItemViewModelIsEditable.get();
                }
            // An isEditable change alone gives 0x1 & 0x6 = 0, so the response and click command
            // are skipped; the matching 0x6 test below then leaves tvLabel's text and the click
            // handler unchanged.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (ItemViewModel != null) {
                        // read ItemViewModel.response
                        itemViewModelResponse = ItemViewModel.response;
                        // read ItemViewModel.onItemClick
                        itemViewModelOnItemClick = ItemViewModel.onItemClick;
                    }


                    if (itemViewModelResponse != null) {
                        // read ItemViewModel.response.circleName
                        itemViewModelResponseCircleName = itemViewModelResponse.getCircleName();
                    }
            }
        }
        // Applied only for a new model (0x2) or invalidateAll (0x4); a null model or response
        // passes null for both the command and the text.
        if ((dirtyFlags & 0x6L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelOnItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemViewModelResponseCircleName);
        }
        // Uses the wider 0x7 mask, so setEditable is re-applied for any of the three bits,
        // including a bare isEditable change.
        if ((dirtyFlags & 0x7L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.setEditable(this.tvLabel, itemViewModelIsEditableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.isEditable
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
