/*
 * Binds one party-link list row: a ConstraintLayout root, a TextView and a CheckBox are filled
 * from a PartyLinkItemViewModel. State lives in mDirtyFlags, where bit 0x1 marks a change of the
 * view model's observable check, 0x2 a new view model and 0x4 a full invalidation. Setters and the
 * field listener set bits under the object lock and request a rebind. executeBindings later takes
 * and clears the bits in one locked step and updates only the views whose bits are set, so
 * toggling the check, which is observed through local field slot 0, refreshes just the CheckBox.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.module.circle.model.PartyLinkItemViewModel;

public class ItemPartyLinkBindingImpl extends ItemPartyLinkBinding {

    /**
     * Both tables are null: there are no included layouts, and the bound views are found by their
     * binding tags rather than by resource id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    // StateFields
    private long mDirtyFlags = -1;


    public ItemPartyLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root, 1 the TextView and 2 the CheckBox, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPartyLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, here only the check flag that
        // executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            );
        // Tags are cleared once mapBindings has located the views, so the views no longer carry
        // binding markers.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to populate every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1, all bits set, so a binding counts as pending even before
        // invalidateAll narrows it to 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the only variable id accepted; any other id returns false so the caller knows the
        // value was not taken here.
        if (18 == variableId) {
            setItemViewModel((PartyLinkItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable PartyLinkItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings refresh the text, the click commands and the
            // check state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Runs when the object registered in slot 0 notifies. Only a fieldId of 0 sets bit 0x1 and
     * returns true; other ids leave the flags unchanged.
     */
    private boolean onChangeItemViewModelCheck(androidx.databinding.ObservableBoolean ItemViewModelCheck, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change that arrives during the
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangObjectNullItemViewModelJavaLangObjectNullBoolean0 = false;
        java.lang.String itemViewModelDataPartyTheme = null;
        com.melmera.mogu.client.network.response.PartyLinkListResponse itemViewModelData = null;
        com.melmera.mogu.basic.binding.command.BindingCommand itemViewModelItemViewCommand = null;
        com.melmera.mogu.client.module.circle.model.PartyLinkItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableBoolean itemViewModelCheck = null;

        // Example: if only the check toggled, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so the
        // check is reread, but 0x1 & 0x6 is 0, so the theme text and the commands are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.itemViewCommand
                        itemViewModelItemViewCommand = itemViewModel.itemViewCommand;
                        // read itemViewModel.data
                        itemViewModelData = itemViewModel.data;
                    }


                    // A null view model or null data leaves the theme null, and the TextView is
                    // then given null text.
                    if (itemViewModelData != null) {
                        // read itemViewModel.data.partyTheme
                        itemViewModelDataPartyTheme = itemViewModelData.getPartyTheme();
                    }
            }

                if (itemViewModel != null) {
                    // read itemViewModel.check
                    itemViewModelCheck = itemViewModel.check;
                }
                // Runs for any dirty bit, so after a new view model the slot 0 listener moves to
                // that model's check object, which may be null.
                updateRegistration(0, itemViewModelCheck);


                // With no check object the value stays false, so the CheckBox is unchecked.
                if (itemViewModelCheck != null) {
                    // read itemViewModel.check.get()
                    javaLangObjectNullItemViewModelJavaLangObjectNullBoolean0 = itemViewModelCheck.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, javaLangObjectNullItemViewModelJavaLangObjectNullBoolean0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The CheckBox and the root both receive the same command object.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkBox, itemViewModelItemViewCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelItemViewCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelDataPartyTheme);
        }
    }
}
