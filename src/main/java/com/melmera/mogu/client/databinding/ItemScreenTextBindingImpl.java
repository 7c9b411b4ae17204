/*
 * Binds a ScreenTextItemViewModel to a row made of a LinearLayout holding one TextView, and copies
 * the model's observable screenText string into that TextView. setModel and changes to the watched
 * screenText field set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, re-reads the model, re-registers the listener on
 * screenText and writes the text. invalidateAll, called at the end of construction, sets the bit
 * that forces the first full pass.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScreenTextBindingImpl extends ItemScreenTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemScreenTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views of root into the array the private constructor unpacks:
        // index 0 is the LinearLayout root and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemScreenTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, here the screenText field
        // registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that neither setModel (0x2) nor a screenText change (0x1) uses, and
            // it lies inside the 0x7 mask of executeBindings, so the next pass runs every step;
            // assigning rather than OR-ing also drops the all-ones starting value.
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
        // Only id 3 is recognised, the same id setModel passes to notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false, so a caller can tell the variable was
        // not taken.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 records that the model itself was replaced, which is enough for the 0x7 test
            // in executeBindings to re-read everything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelScreenText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelScreenText(androidx.databinding.ObservableField<java.lang.String> ModelScreenText, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other id returns false and nothing is redrawn.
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
        // Copying and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.activities.model.ScreenTextItemViewModel Model = mModel;
        java.lang.String modelScreenTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelScreenText = null;

        // All three bits are tested together, so a new model, a changed screenText or
        // invalidateAll each re-read the whole chain; for example a screenText change gives 0x1 &
        // 0x7 = 0x1, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.screenText
                    ModelScreenText = Model.screenText;
                }
                // This runs even when ModelScreenText is null, so local field 0 always follows the
                // current model's screenText, and a field from a replaced model no longer drives
                // this row.
                updateRegistration(0, ModelScreenText);


                if (ModelScreenText != null) {
                    // read Model.screenText.get()
                    modelScreenTextGet = ModelScreenText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null screenText field, modelScreenTextGet stays null and null
            // is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelScreenTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.screenText
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
    flag mapping end*/
}
