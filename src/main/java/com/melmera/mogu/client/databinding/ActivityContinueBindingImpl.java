/*
 * Binds activity_continue, which contains an included common_toolbar binding, to a
 * ContinueViewModel and a ContinueActivity. setModel and setActivity each set a dirty bit and
 * request a rebind. executeBindings then hands the model's toolbarViewModel to the included
 * toolbar binding, points a TextView click at the activity's againLaunnch method, and finally runs
 * the toolbar binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also forward to the toolbar binding, which keeps the parent and the child in step.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.activity.ContinueActivity;
import com.melmera.mogu.client.module.activities.model.ContinueViewModel;

public class ActivityContinueBindingImpl extends ActivityContinueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included common_toolbar sits in the root at index 0, and its binding is placed in
        // slot 2 of a 4-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // rvContinue has an id but no expression, so mapBindings stores it at index 3.
        sViewsWithIds.put(R.id.rvContinue, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final CommonToolbarBinding mboundView0;
    /**
     * Created on the first binding and then reused; later passes only retarget it to the current
     * activity.
     */
    @Nullable
    private OnClickListenerImpl mActivityAgainLaunnchAndroidViewViewOnClickListener;

    public ActivityContinueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContinueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observable is watched and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (CommonToolbarBinding) bindings[2];
        // Registers the toolbar binding as a child, so it is rebound together with this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the setup bit, and masks 0x5 and 0x6 both overlap it, so the first pass
                // sets the toolbar model and the click listener even while both variables are
                // null.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so its views get a full first pass as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the toolbar binding has unprocessed changes of its
        // own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((ContinueViewModel) variable);
        }
        else if (8 == variableId) {
            setActivity((ContinueActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ContinueViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setActivity(@Nullable ContinueActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its bindings follow the same lifecycle
        // as the parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.activities.model.ContinueViewModel model = mModel;
        com.melmera.mogu.client.module.activities.activity.ContinueActivity activity = mActivity;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        android.view.View.OnClickListener activityAgainLaunnchAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.toolbarViewModel
                    modelToolbarViewModel = model.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                    // With a null activity the listener stays null, so the TextView ends up with
                    // no click listener.
                    if(activity != null) {
                        // read activity::againLaunnch
                        activityAgainLaunnchAndroidViewViewOnClickListener = (((mActivityAgainLaunnchAndroidViewViewOnClickListener == null) ? (mActivityAgainLaunnchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityAgainLaunnchAndroidViewViewOnClickListener).setValue(activity));
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setToolbarViewModel(modelToolbarViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(activityAgainLaunnchAndroidViewViewOnClickListener);
        }
        // Runs after setToolbarViewModel, so the toolbar binding applies the model that was just
        // assigned.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melmera.mogu.client.module.activities.activity.ContinueActivity value;
        public OnClickListenerImpl setValue(com.melmera.mogu.client.module.activities.activity.ContinueActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener; otherwise
            // returns this same instance with its new target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.againLaunnch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
