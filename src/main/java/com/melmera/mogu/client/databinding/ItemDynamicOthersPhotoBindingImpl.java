/*
 * Binds a row whose LinearLayout root holds one RecyclerView, found by the id mRcPhoto and exposed
 * by the parent class. Its only variable, a DynamicOthersPhotoItemViewModel, comes in through
 * setVariable or setPhotoItemViewModel. Either call stores it in the inherited mPhotoItemViewModel
 * field, raises bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the lock and reads the stored view model, but it writes nothing to any view.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;

public class ItemDynamicOthersPhotoBindingImpl extends ItemDynamicOthersPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 of the two-slot array passed to mapBindings; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.mRcPhoto, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemDynamicOthersPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDynamicOthersPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate raises bit 0x2, which the flag map lists with no variable,
                // whereas the setter raises 0x1; hasPendingBindings counts either one.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.photoItemViewModel == variableId) {
            // A non-null value of another type fails this cast with ClassCastException before
            // anything is stored.
            setPhotoItemViewModel((com.melmera.mogu.client.module.circle.model.DynamicOthersPhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoItemViewModel(@Nullable com.melmera.mogu.client.module.circle.model.DynamicOthersPhotoItemViewModel PhotoItemViewModel) {
        this.mPhotoItemViewModel = PhotoItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter call that arrives mid-pass leave its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.circle.model.DynamicOthersPhotoItemViewModel photoItemViewModel = mPhotoItemViewModel;
        // BINDINGS: write here what the layout's expressions did
    }
    /* flag mapping
        flag 0 (0x1L): photoItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
