/*
 * Concrete binding for the payment list dialog: it binds textView32's text to the pay amount of
 * the StartPaymentResponse held in the model's startPaymentData field, and leaves the other views
 * to caller code. setModel, invalidateAll and the observer callback for startPaymentData each
 * record a change as a bit in mDirtyFlags under the object's lock, then ask the base to schedule a
 * rebind. executeBindings then takes and clears the bits, re-registers the observer on the current
 * field and writes the text.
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
 * The bill of a running party: textView32 shows the total of model.startPaymentData; the list of
 * shares (rvDialogSeeResult) is filled by ListPaymentDialog.
 */
public class DialogListPaymentBindingImpl extends DialogListPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views the expression does not touch are found by id into slots 2 to 4; slot 0 (the root)
        // and slot 1 (textView32) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseDialog, 2);
        sViewsWithIds.put(R.id.rvDialogSeeResult, 3);
        sViewsWithIds.put(R.id.textView38, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogListPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, textView32 and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogListPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the observer on model.startPaymentData, which uses
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first pass writes the text even before a model arrives; with no
        // model the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x4 bit alone lies inside the 0x7 mask, so the next
                // pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so a fresh binding reports pending work; once
            // executeBindings zeroes it, this returns false until a setter, invalidateAll or the
            // field observer sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the model untouched, so a caller can tell
        // the layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.PartyingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.PartyingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The 0x2 bit is enough for the next pass to read startPaymentData from the new model;
            // notifyPropertyChanged then informs listeners of this binding that the model changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStartPaymentData((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.StartPaymentResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStartPaymentData(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.StartPaymentResponse> ModelStartPaymentData, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.activities.model.PartyingViewModel model = mModel;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.StartPaymentResponse> modelStartPaymentData = null;
        com.melmera.mogu.client.network.response.StartPaymentResponse modelStartPaymentDataGet = null;
        java.lang.String modelStartPaymentDataPayAmount = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.startPaymentData
                    modelStartPaymentData = model.startPaymentData;
                }
                // Registering on every pass moves the observer to the current field when the model
                // changes, and passing null drops the old registration.
                updateRegistration(0, modelStartPaymentData);
                if (modelStartPaymentData != null) {
                    modelStartPaymentDataGet = modelStartPaymentData.get();
                }
                // A null model, field or response leaves the amount null. Otherwise payAmount goes
                // through String.valueOf, so a pay amount of 25 is shown as "25".
                if (modelStartPaymentDataGet != null) {
                    // read String.valueOf(model.startPaymentData.get().payAmount)
                    modelStartPaymentDataPayAmount = java.lang.String.valueOf(modelStartPaymentDataGet.getPayAmount());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The 0x7 mask covers all three bits, so any change rewrites the text;
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, modelStartPaymentDataPayAmount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ModelStartPaymentData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
