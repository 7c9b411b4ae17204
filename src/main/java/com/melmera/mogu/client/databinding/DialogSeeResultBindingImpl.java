/*
 * Concrete binding for dialog_see_result that keeps textView32's text equal to the string in the
 * model's PayAmount observable. mapBindings walks the view tree into a 9-slot array, and the
 * constructor hands those views to the superclass and then marks every binding dirty. setModel and
 * changes to the observed PayAmount each set a bit in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers PayAmount in
 * observable slot 0 and writes its value into textView32.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class DialogSeeResultBindingImpl extends DialogSeeResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is the root and slot 1 is textView32, which has no
        // entry here and is found through its binding tag. Slots 2 to 8 are the views that carry
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseDialog, 2);
        sViewsWithIds.put(R.id.dialogCardView, 3);
        sViewsWithIds.put(R.id.textView33, 4);
        sViewsWithIds.put(R.id.textView34, 5);
        sViewsWithIds.put(R.id.textView35, 6);
        sViewsWithIds.put(R.id.rvDialogSeeResult, 7);
        sViewsWithIds.put(R.id.textView38, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogSeeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSeeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for model.PayAmount.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        // Schedules a first pass even when no model is ever set, so textView32 starts out bound to
        // a null string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 lies inside executeBindings' 0x7 mask, so the next
                // pass re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, so callers can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.PayBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.PayBillViewModel Model) {
        // The field is written before the flag is set, so the scheduled executeBindings reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners that the model property (id 3) changed, then schedules the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the PayAmount observable that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeModelPayAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPayAmount(androidx.databinding.ObservableField<java.lang.String> ModelPayAmount, int fieldId) {
        // 0 stands for any change of the observed field
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which is covered by executeBindings' 0x7 mask, so the text is
                    // rewritten on the next pass.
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
            // The snapshot and reset happen together under the lock. Bits set while binding runs
            // therefore survive for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPayAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPayAmount = null;
        com.melmera.mogu.client.module.activities.model.PayBillViewModel model = mModel;

        // The mask 0x7 covers the PayAmount, model and full-invalidate bits, so any one of them
        // re-reads the whole chain from model to string.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.PayAmount
                    modelPayAmount = model.PayAmount;
                }
                // This runs even when modelPayAmount is null. Replacing or clearing the model
                // therefore moves or drops the listener in slot 0. For example, with a null model,
                // slot 0 is unregistered and the text becomes null.
                updateRegistration(0, modelPayAmount);


                if (modelPayAmount != null) {
                    // read model.PayAmount.get()
                    modelPayAmountGet = modelPayAmount.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 mask, so each pass that read the value also writes it, null
            // included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, modelPayAmountGet);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.PayAmount
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
