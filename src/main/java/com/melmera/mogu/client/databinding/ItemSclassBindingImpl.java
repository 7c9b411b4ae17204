/*
 * Binds one list row to an SClassItemViewModel through a set of dirty-flag bits. setData,
 * invalidateAll and the isEditable listener each set bits under the object's lock and then ask for
 * a rebind. executeBindings later copies and clears those bits, and it updates only the views
 * those bits select. A new data object or a full refresh updates the click command and the
 * category text. The editable state is updated on every change, including an isEditable change on
 * its own. The listener in local slot 0 is moved to each new data object's isEditable during
 * executeBindings, so the field is watched only after a pass has run.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter;
import com.melmera.mogu.client.BR;

/**
 * Shows one SClassItemViewModel as a row. The root LinearLayout takes the click command. tvLabel
 * takes the category name and the editable state. data.isEditable is watched as local field 0, so
 * changing it alone refreshes the label.
 */
public class ItemSclassBindingImpl extends ItemSclassBinding  {

    /**
     * Null because the layout includes no other layouts; mapBindings receives it as it is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is bound by id alone; every bound view is reached through its binding
     * slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSclassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the root LinearLayout and 1 is tvLabel. There are no includes
        // and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSclassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the ObservableInt data.isEditable that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 must be a LinearLayout, or this cast throws ClassCastException while the row is
        // built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once mapBindings has read them. setRootTag then ties this
        // binding to the root view, so DataBindingUtil.getBinding can return it from that view.
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything. Plain assignment is enough because every check in
                // executeBindings masks with 0x6 or 0x7, and both include 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for a later pass instead of running it now, so several changes
        // in a row share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (0x1, 0x2 or 0x4) means a pass is still owed. The layout has no included
            // bindings, so these flags are the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            // The cast lets null through, which clears the row. An object of another type throws
            // ClassCastException instead of returning false.
            setData((com.melmera.mogu.client.module.activities.model.SClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melmera.mogu.client.module.activities.model.SClassItemViewModel Data) {
        // mData is written before the 0x2 bit is set, so the pass that bit triggers reads the new
        // object when it takes its snapshot.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new data object, which refreshes click, text and editable state.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(9);
        // Asks for the same shared pass, so several setData calls in one frame lead to one
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the listener that updateRegistration(0, ...) attaches to
                // data.isEditable.
                return onChangeDataIsEditable((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Any other slot number reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeDataIsEditable(androidx.databinding.ObservableInt DataIsEditable, int fieldId) {
        // ObservableInt.set reports BR._all, so that is the only change counted. Other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only bit 0x1 is set, so just the editable state is re-applied. Text and
                    // click stay as they were.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the 0x1 bit.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Worked flags: after construction the value is 0x4, so both masks match and every view is
        // updated. After setData alone it is 0x2, which also matches 0x6 and 0x7. After only
        // isEditable.set(...) it is 0x1. Then 0x1 & 0x7 is 1, so the editable state is updated,
        // but 0x1 & 0x6 is 0, so the click handler and the text are left alone.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when data or its parts are null: editable state 0, no text and no command.
        int dataIsEditableGet = 0;
        java.lang.String dataDataCategoryName = null;
        // mData is read once, so every read in this pass comes from the same object even if
        // setData runs meanwhile.
        com.melmera.mogu.client.module.activities.model.SClassItemViewModel data = mData;
        BindingCommand dataOnItemClick = null;
        androidx.databinding.ObservableInt dataIsEditable = null;
        com.melmera.mogu.client.network.response.FindCategoryListResponse dataData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null data leaves the command and the name null, which clears the click handler
                // and the text.
                if (data != null) {
                    // read data.onItemClick
                    dataOnItemClick = data.onItemClick;
                    // read data.data
                    dataData = data.data;
                }
                // The category name is reread only for a new data object or a full refresh, not when
                // only isEditable changed.
                if ((dirtyFlags & 0x6L) != 0) {

                        // A null data.data leaves the name null, and the text is then cleared.
                        // When only 0x1 is set the name is never read, which does no harm because
                        // setText sits behind the same 0x6 mask.
                        if (dataData != null) {
                            // read data.data.categoryName
                            dataDataCategoryName = dataData.getCategoryName();
                        }
                }
                if (data != null) {
                    // read data.isEditable
                    dataIsEditable = data.isEditable;
                }
            // Moves the slot 0 listener to the current data's isEditable. Passing null drops the
            // previous listener.
            updateRegistration(0, dataIsEditable);


            // The value is read fresh on each pass that gets here, so the view always gets the
            // current number and never one kept from an earlier pass.
            if (dataIsEditable != null) {
                // read data.isEditable.get()
                dataIsEditableGet = dataIsEditable.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied only for masks 0x2 or 0x4. A change to isEditable alone does not touch the
            // click handler or the text.
            ViewAdapter.onClickCommand(this.mboundView0, dataOnItemClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataDataCategoryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on any change. The value is 0 when data or isEditable is null.
            com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.setEditable(this.tvLabel, dataIsEditableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isEditable
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
