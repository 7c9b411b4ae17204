/*
 * Binds the sign-in layout to a SignInViewModel. The constructor maps the inflated view tree into
 * a 25-slot array, hands the typed views to the parent and requests a full bind. mDirtyFlags
 * records what is pending: 0x1 means the toolbar include changed, 0x2 means a new model was set
 * and 0x4 means a full rebind. setModel and invalidateAll set these bits and executeBindings
 * consumes them. Clicks on tvSignIn pass through mCallback1 to _internalCallbackOnClick, which
 * hands them to the current model.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmera.mogu.basic.base.ToolbarViewModel;
import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.generated.callback.OnClickListener;
import com.melmera.mogu.client.module.mine.model.SignInViewModel;

public class ActivitySignInBindingImpl extends ActivitySignInBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot count 25 covers indexes 0 to 24: the root is at 0, tvSignIn at 1, the toolbar
        // include at 2, and the views listed in sViewsWithIds at 3 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSignOneDay, 3);
        sViewsWithIds.put(R.id.ivOneDay, 4);
        sViewsWithIds.put(R.id.tvOneDay, 5);
        sViewsWithIds.put(R.id.llSignTwoDay, 6);
        sViewsWithIds.put(R.id.ivTwoDay, 7);
        sViewsWithIds.put(R.id.tvTwoDay, 8);
        sViewsWithIds.put(R.id.llSignThreeDay, 9);
        sViewsWithIds.put(R.id.ivThreeDay, 10);
        sViewsWithIds.put(R.id.tvThreeDay, 11);
        sViewsWithIds.put(R.id.llSignFourDay, 12);
        sViewsWithIds.put(R.id.ivFourDay, 13);
        sViewsWithIds.put(R.id.tvFourDay, 14);
        sViewsWithIds.put(R.id.llSignFiveDay, 15);
        sViewsWithIds.put(R.id.ivFiveDay, 16);
        sViewsWithIds.put(R.id.tvFiveDay, 17);
        sViewsWithIds.put(R.id.llSignSixDay, 18);
        sViewsWithIds.put(R.id.ivSixDay, 19);
        sViewsWithIds.put(R.id.tvSixDay, 20);
        sViewsWithIds.put(R.id.llSignSevenDay, 21);
        sViewsWithIds.put(R.id.ivSevenDay, 22);
        sViewsWithIds.put(R.id.tvSevenDay, 23);
        sViewsWithIds.put(R.id.tvMoguTotal, 24);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar include, which is the only case
        // onFieldChange handles. The slots are passed in the parent's parameter order, not in
        // index order, so each cast must match the view type stored at that index.
        super(bindingComponent, root, 1,
                (CommonToolbarBinding) bindings[2],
                (ImageView) bindings[16],
                (ImageView) bindings[13],
                (ImageView) bindings[4],
                (ImageView) bindings[22],
                (ImageView) bindings[19],
                (ImageView) bindings[10],
                (ImageView) bindings[7],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[6],
                (TextView) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[24],
                (TextView) bindings[5],
                (TextView) bindings[23],
                (TextView) bindings[1],
                (TextView) bindings[20],
                (TextView) bindings[11],
                (TextView) bindings[8]);
        // Every bit is set so the binding never reads as clean before invalidateAll below narrows
        // the flags to 0x4.
        mDirtyFlags = -1;

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tvSignIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 must already exist here, because the bind this schedules attaches it under
        // the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x4 alone is enough, because both of executeBindings'
            // masks, 0x4 and 0x6, include it.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (3 == variableId) {
            setModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SignInViewModel Model) {
        // The model is stored before the flag is set, so the bind that follows reads it. A null
        // model is allowed and makes the toolbar view model null.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeTitle(CommonToolbarBinding IncludeTitle, int fieldId) {
        // Only field id 0 from the include sets 0x1. That bit alone updates no local view and only
        // leads to executeBindingsOn(includeTitle).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views are being updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel toolbarViewModel;
        SignInViewModel model = mModel;
        // Example: after setModel on a bound screen the flags are 0x2, and 0x2 & 0x6 is nonzero,
        // so the model's toolbar view model is read. With the flags at 0x1 alone the mask gives 0
        // and the include is left untouched.
        toolbarViewModel = ((dirtyFlags & 0x6L) != 0 && model != null) ? model.toolbarViewModel : null;

        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setToolbarViewModel(toolbarViewModel);
        }
        // Only a full rebind attaches the listener; a model change does not need to, since the
        // click reads mModel at the time of the click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvSignIn.setOnClickListener(mCallback1);
        }
        executeBindingsOn(includeTitle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at click time, so the latest setModel value gets the click. With no
        // model the click is ignored. sourceId is not checked because mCallback1 is the only
        // callback.
        SignInViewModel Model = mModel;
        boolean ModelJavaLangObjectNull = false;
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {
            Model.OnClickSignIn(callbackArg_0);
        }
    }
}
