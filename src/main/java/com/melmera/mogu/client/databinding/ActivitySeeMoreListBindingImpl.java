/*
 * Concrete binding for activity_see_more_list. It puts the model's back command on the first image
 * view and routes three clicks to the activity. All pending work lives in the mDirtyFlags bitmask:
 * 0x1 means the model changed, 0x2 the activity changed, and 0x4 requests a full rebind. Setters
 * OR in their bit and request a rebind. executeBindings takes and clears the mask under the lock,
 * then updates only the views whose masks match. Each click listener carries a source id and calls
 * _internalCallbackOnClick, which reads mActivity at click time.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ActivitySeeMoreListBindingImpl extends ActivitySeeMoreListBinding implements com.melmera.mogu.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconList, 5);
        sViewsWithIds.put(R.id.vpCheckList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySeeMoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 7 slots. Slots 0–4 hold the tagged views, and slots
        // 5–6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySeeMoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the tags that mapping used to locate bound views.
        this.ivExplain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTipeOne.setTag(null);
        this.tvTipeTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings can attach them and read
        // the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 is matched by both masks in executeBindings (0x5
                // and 0x4), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit remains before the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 3 and 8 are recognised. Any other id returns false so the caller knows
        // it was not handled.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.SeeMoreListViewModel) variable);
        }
        else if (8 == variableId) {
            setActivity((com.melmera.mogu.client.module.main.activity.SeeMoreListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.SeeMoreListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers that the model property changed. requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.melmera.mogu.client.module.main.activity.SeeMoreListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so a new activity changes no view. The
            // click listeners pick it up when they run.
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
        // Snapshot and clear happen under the same lock. A setter that runs during binding
        // therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.model.SeeMoreListViewModel model = mModel;
        com.melmera.mogu.client.module.main.activity.SeeMoreListActivity activity = mActivity;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBackAndroidViewViewOnClickListener = null;

        // 0x5 is the model bit plus the full-rebind bit. Example: after setModel the flags are
        // 0x1, and 0x1 & 0x5 is non-zero, so model.back is read again. After setActivity alone the
        // flags are 0x2, and 0x2 & 0x5 is 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the command null, and the null is passed on to
                // onClickCommand.
                if (model != null) {
                    // read model.back
                    modelBackAndroidViewViewOnClickListener = model.back;
                }
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivExplain.setOnClickListener(mCallback6);
            this.tvTipeOne.setOnClickListener(mCallback4);
            this.tvTipeTwo.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, (com.melmera.mogu.basic.binding.command.BindingCommand)modelBackAndroidViewViewOnClickListener, (boolean)false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // activity
        com.melmera.mogu.client.module.main.activity.SeeMoreListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.textTwo(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.explainOnclick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.textOne(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
}
