/*
 * Connects the activity_follow layout's click targets to commands held by a
 * FollowActivityViewModel. setModel marks bit 0x1 and requests a rebind. executeBindings then
 * reads the model's back, fansFragment and followFragment commands and attaches them to the back
 * image, tvFans and tvFollow. No observable fields are registered, so only setModel and
 * invalidateAll trigger a rebind.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.module.mine.activity.FollowActivity;
import com.melmera.mogu.client.module.mine.model.FollowActivityViewModel;

public class ActivityFollowBindingImpl extends ActivityFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No layouts are included. viewSeat and flFollow are mapped by id alone into slots 4 and 5
        // and receive no bound data.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmera.mogu.client.R.id.viewSeat, 4);
        sViewsWithIds.put(com.melmera.mogu.client.R.id.flFollow, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * -1 leaves every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots. flFollow comes from slot 5, tvFans from slot 3, tvFollow
        // from slot 2 and viewSeat from slot 4.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.view.View) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the image that receives the model's back command.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFans.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside mask 0x5, so invalidation rebinds all three click commands.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 3 and 8 match those used for the model and the activity in
        // ActivityEditNameBindingImpl.
        if (3 == variableId) {
            setModel((FollowActivityViewModel) variable);
        } else if (8 == variableId) {
            setActivity((FollowActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FollowActivityViewModel model) {
        // Bit 0x1 falls inside mask 0x5, so a new model reattaches all three click commands on the
        // next pass.
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only stores the activity: no dirty bit is set and no rebind is requested, and
     * executeBindings never reads mActivity.
     */
    @Override
    public void setActivity(@Nullable FollowActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered slots, there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, as in the other bindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.basic.binding.command.BindingCommand modelFansFragment = null;
        FollowActivityViewModel model = mModel;
        com.melmera.mogu.basic.binding.command.BindingCommand modelFollowFragment = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBack = null;

        // With a null model, all three commands stay null and are still passed to onClickCommand
        // below.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelFansFragment = model.fansFragment;
                modelFollowFragment = model.followFragment;
                modelBack = model.back;
            }
        }

        // All three click handlers are set together, because they share the single model bit.
        if ((dirtyFlags & 0x5L) != 0) {
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, modelBack, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFans, modelFansFragment, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFollow, modelFollowFragment, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
