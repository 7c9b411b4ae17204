/*
 * Binds the check-list screen to its view model and activity. The constructor maps the inflated
 * views, creates one click listener and marks everything dirty, so the first pass binds every
 * view. setModel and setActivity each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and applies only the bindings they select.
 * The back image's click goes to the model's back command, while clicks on the explain icon go
 * through _internalCallbackOnClick to whichever activity is set at click time.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

@SuppressWarnings("unused")
public class ActivityCheckListBindingImpl extends ActivityCheckListBinding implements com.melmera.mogu.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots after the bound ones: the tab
        // layout takes 3 and the view pager takes 4. Slots 0 to 2 hold the root, the back image
        // and ivExplain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsCheckList, 3);
        sViewsWithIds.put(R.id.vpCheckList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCheckListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, which is the highest slot used (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCheckListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no observable fields, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.angcyo.tablayout.DslTabLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, leaving the view tags free for other use.
        this.ivExplain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so the first executeBindings attaches the explain listener and
        // the back command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning instead of ORing loses nothing, because
                // the 0x5 model mask and the 0x4 listener mask both contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3 (model) and 8 (activity) belong to this layout. Any other id changes
        // nothing and returns false, so the caller knows the variable was not accepted.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.CheckListViewModel) variable);
        }
        else if (8 == variableId) {
            setActivity((com.melmera.mogu.client.module.main.activity.CheckListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.CheckListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a new model; executeBindings tests it with the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.melmera.mogu.client.module.main.activity.CheckListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks a new activity. No branch of executeBindings tests it, because the
            // activity is read only when a click happens.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.model.CheckListViewModel model = mModel;
        com.melmera.mogu.client.module.main.activity.CheckListActivity activity = mActivity;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBack = null;

        // 0x5 means a new model (0x1) or a full rebind (0x4). For example, setModel alone leaves
        // the flags at 0x1: that passes this test but fails the 0x4 test below, so only the back
        // command is rebound. A null model leaves modelBack null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.back
                    modelBack = model.back;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener never changes, so it is set only on a full rebind; it looks up the
            // activity again on each click.
            this.ivExplain.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, modelBack, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melmera.mogu.client.module.main.activity.CheckListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because this layout has a single callback, id 1. A click that
        // arrives before any activity is set is dropped without effect.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.explainOnclick(callbackArg_0);
        }
    }
}
