/*
 * Binds a FindCircleDetailResponse to a header layout with a root ConstraintLayout, an image view
 * and two text views. Setting the response, directly or through setVariable with id 5, sets dirty
 * bit 0x1 and schedules a rebind. A later executeBindings pass reads the circle name, description
 * and image from the response and writes them into the views. Bit 0x2 is the full-refresh bit that
 * the constructor sets through invalidateAll, and the bits are read and written under the instance
 * lock.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCircleDetailsHeadBindingImpl extends LayoutCircleDetailsHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutCircleDetailsHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 4-slot array, one slot per bound view;
        // with no includes and no id table, slots 0 to 3 are exactly the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCircleDetailsHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), because the response is read once per
        // pass and never watched; slots 1 and 2 become the inherited ivTop and textView2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to place views into the array, so clearing them leaves each
        // view's tag free for other use.
        this.ivTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // Runs a first pass so the views are bound even before any response is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because executeBindings tests the mask 0x3, so this
                // single bit already refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // headViewData
        if (5 == variableId) {
            setHeadViewData((com.melmera.mogu.client.network.response.FindCircleDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadViewData(@Nullable com.melmera.mogu.client.network.response.FindCircleDetailResponse HeadViewData) {
        this.mHeadViewData = HeadViewData;
        synchronized(this) {
            // ORed so a pending full refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the variable changed, and the views update on the scheduled pass
        // rather than here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, nothing outside the setters can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headViewDataCircleName = null;
        java.lang.String headViewDataCircleDesc = null;
        java.lang.String headViewDataCircleImage = null;
        com.melmera.mogu.client.network.response.FindCircleDetailResponse headViewData = mHeadViewData;

        // A null response leaves all three strings null, so the views are cleared rather than
        // keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (headViewData != null) {
                    // read headViewData.circleName
                    headViewDataCircleName = headViewData.getCircleName();
                    // read headViewData.circleDesc
                    headViewDataCircleDesc = headViewData.getCircleDesc();
                    // read headViewData.circleImage
                    headViewDataCircleImage = headViewData.getCircleImage();
                }
        }
        // Example: after only setHeadViewData, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // image and both texts are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivTop, headViewDataCircleImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, headViewDataCircleDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, headViewDataCircleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headViewData
        flag 1 (0x2L): null
    flag mapping end*/
}
