/*
 * Binds the settings screen layout to a SetUpActivity, so that ten of its views send clicks to
 * commands held by that activity. The constructor takes the views out of a 13-slot array built by
 * mapBindings, clears their tags and calls invalidateAll, which schedules the first pass.
 * setActivity stores the activity, sets dirty bit 0x1 and requests another pass. executeBindings
 * then copies and clears mDirtyFlags, reads every command from the activity and hands each one,
 * with its view, to ViewAdapter.onClickCommand. The methods read and write the shared mDirtyFlags
 * only inside synchronized(this).
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ActivitySetUpBindingImpl extends ActivitySetUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 11 and 12 hold views found by id only, and slots 0 to 10 hold views that carry
        // bindings; together they fill the 13-slot array built in the public constructor.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.melmera.mogu.basic.view.GeneralLabelTextView mboundView10;
    @NonNull
    private final com.melmera.mogu.basic.view.GeneralLabelTextView mboundView2;
    @NonNull
    private final com.melmera.mogu.basic.view.GeneralLabelTextView mboundView3;
    @NonNull
    private final com.melmera.mogu.basic.view.GeneralLabelTextView mboundView4;
    @NonNull
    private final com.melmera.mogu.basic.view.GeneralLabelTextView mboundView5;
    @NonNull
    private final com.melmera.mogu.basic.view.GeneralLabelTextView mboundView6;
    @NonNull
    private final com.melmera.mogu.basic.view.GeneralLabelTextView mboundView7;
    @NonNull
    private final com.melmera.mogu.basic.view.GeneralLabelTextView mboundView8;

    public ActivitySetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array of 13 slots; sIncludes is null
        // because this layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange has
        // no cases; each cast must match the slot its view was mapped to, e.g. gtvContent comes
        // from slot 9 and ivBack from slot 1.
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.gtvContent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.melmera.mogu.basic.view.GeneralLabelTextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links this binding to the root view, so a later bind or getBinding on the
        // same root returns it.
        setRootTag(root);
        // The first pass is requested here, so the views get their click commands (null until
        // setActivity is called) without waiting for a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits collapse to 0x2; that bit lies
                // inside the 0x3 mask and forces a full rebind.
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
        // Only variable id 8 is accepted; any other id leaves the state unchanged and returns
        // false, so the caller can tell the variable is not part of this layout.
        if (8 == variableId) {
            setActivity((com.melmera.mogu.client.module.mine.activity.SetUpActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees the
     * new activity; notifyPropertyChanged(8) informs listeners and requestRebind schedules
     * executeBindings.
     */
    public void setActivity(@Nullable com.melmera.mogu.client.module.mine.activity.SetUpActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no local fields are registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then zeroed under the lock, so a setActivity that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.activity.SetUpActivity activity = mActivity;
        com.melmera.mogu.basic.binding.command.BindingCommand activityCustomerService = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activityBack = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activityVersionNum = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activityClearCache = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activityPrivacyClause = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activityLicenceInfo = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activityAboutMine = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activityCommonProblem = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activityAccount = null;
        com.melmera.mogu.basic.binding.command.BindingCommand activitySignOut = null;

        // Mask 0x3 covers both the activity bit and the invalidate bit. For example, after
        // setActivity on a binding with no pending work, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so
        // all ten commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity, every command stays null and each view below receives
                // null.
                if (activity != null) {
                    // read activity.customerService
                    activityCustomerService = activity.customerService;
                    // read activity.back
                    activityBack = activity.back;
                    // read activity.versionNum
                    activityVersionNum = activity.versionNum;
                    // read activity.clearCache
                    activityClearCache = activity.clearCache;
                    // read activity.privacyClause
                    activityPrivacyClause = activity.privacyClause;
                    // read activity.licenceInfo
                    activityLicenceInfo = activity.licenceInfo;
                    // read activity.aboutMine
                    activityAboutMine = activity.aboutMine;
                    // read activity.commonProblem
                    activityCommonProblem = activity.commonProblem;
                    // read activity.account
                    activityAccount = activity.account;
                    // read activity.signOut
                    activitySignOut = activity.signOut;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is paired with one command, e.g. gtvContent with clearCache and ivBack
            // with back; all ten calls pass false as the third argument.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.gtvContent, activityClearCache, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, activityBack, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, activitySignOut, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, activityAboutMine, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, activityAccount, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, activityCustomerService, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, activityCommonProblem, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, activityPrivacyClause, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, activityLicenceInfo, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, activityVersionNum, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
