/*
 * Binds the activity_brower layout, which has no expressions. mapBindings finds six views: the
 * root LinearLayout in slot 0 and the five id-mapped views in slots 1 to 5. The private
 * constructor then passes them to the superclass. invalidateAll and executeBindings only set and
 * clear the dirty flag, and setVariable and onFieldChange accept nothing, so binding never changes
 * a view.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * Binding of activity_brower: views by id only, no variables.
 */
public class ActivityBrowerBindingImpl extends ActivityBrowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are indexes into the bindings array that mapBindings fills;
        // the numbers match the casts in the private constructor, e.g. webView is slot 4 and is
        // cast to CustomWebView.
        sViewsWithIds.put(R.id.browerToolbar, 1);
        sViewsWithIds.put(R.id.titleBack, 2);
        sViewsWithIds.put(R.id.titleName, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.layoutLoading, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityBrowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBrowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.melmera.mogu.client.module.brower.activity.CustomWebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root container once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules the first pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Always false, since the layout declares no variables; every variable id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock so hasPendingBindings reports false
            // afterwards, but no bit is acted on.
            mDirtyFlags = 0;
        }
        // The layout has no expressions: the screen sets the title and page itself.
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
