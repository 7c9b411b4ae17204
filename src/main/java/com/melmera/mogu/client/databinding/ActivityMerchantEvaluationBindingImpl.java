/*
 * Keeps a merchant evaluation layout in step with a MerchantEvaluationViewModel through a long
 * bitmask of dirty flags. setModel, invalidateAll and the field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask, reads just
 * the model values whose bits are set, and writes them into the views. The three observable
 * strings are registered as local fields 0 to 2, so a change to one refreshes only its own view.
 * The included toolbar binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;

/**
 * Merchant evaluation: the two score labels, the comment (two-way into model.comment) and the
 * submit button (model.toSellerComment); the rating bars and the photo grid are wired by the activity.
 */
public class ActivityMerchantEvaluationBindingImpl extends ActivityMerchantEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root LinearLayout is slot 0 and includes common_toolbar as slot
        // 1. Slots 2, 4 and 7 are filled through sViewsWithIds, and the constructor casts the
        // other slots to the bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
        // Views that have an id but no binding expression are found by id and put in the given
        // slot, so the rating bars and rv can be reached as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingBar1, 2);
        sViewsWithIds.put(R.id.ratingBar2, 4);
        sViewsWithIds.put(R.id.rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10. The
     * bits follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    // two-way: the typed comment goes back into model.comment
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel model = mModel;
            // When the model or its comment field is null, the typed text is not stored anywhere;
            // the view keeps it.
            if (model != null && model.comment != null) {
                model.comment.set(callbackArg_0);
            }
        }
    };

    public ActivityMerchantEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-element array from sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and must cover the ids 0 to 2 used by updateRegistration.
        // The views must come in the parameter order of the base class constructor.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[6]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[1]
            , (com.hedgehog.ratingbar.RatingBar) bindings[2]
            , (com.hedgehog.ratingbar.RatingBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceScore.setTag(null);
        this.tvEnvironmentScore.setTag(null);
        this.etContent.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x18, 0x10) contains it, so the next pass
                // refreshes every view and reinstalls the text watcher.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately for a full
        // refresh to reach it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted. Any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a, 0x1c and 0x18 masks. A new model therefore rereads
            // every field, moves the three field listeners onto it, and rebinds the toolbar and
            // the submit command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration: 0 for
        // serviceScoreTV, 1 for environmentScoreTv, 2 for comment. Returning true asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelServiceScoreTV((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEnvironmentScoreTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelServiceScoreTV(androidx.databinding.ObservableField<java.lang.String> ModelServiceScoreTV, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) sets bit 0x1.
        // Other property ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnvironmentScoreTv(androidx.databinding.ObservableField<java.lang.String> ModelEnvironmentScoreTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComment(androidx.databinding.ObservableField<java.lang.String> ModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while the views
            // are being written sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.activities.model.MerchantEvaluationViewModel model = mModel;
        java.lang.String modelServiceScoreTVGet = null;
        java.lang.String modelEnvironmentScoreTvGet = null;
        java.lang.String modelCommentGet = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelToSellerComment = null;
        androidx.databinding.ObservableField<java.lang.String> modelServiceScoreTV = null;
        androidx.databinding.ObservableField<java.lang.String> modelEnvironmentScoreTv = null;
        androidx.databinding.ObservableField<java.lang.String> modelComment = null;

        // 0x19 is 0x1 | 0x8 | 0x10. After setModel the mask is 0x8; 0x8 & 0x19 is nonzero, so the
        // score is read. After only a comment edit the mask is 0x4; 0x4 & 0x19 is 0, so this block
        // is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.serviceScoreTV
                    modelServiceScoreTV = model.serviceScoreTV;
                }
                // Points local field 0 at the current field so that its later set() calls reach
                // onFieldChange. This runs even with a null model, and then the text stays null.
                updateRegistration(0, modelServiceScoreTV);
                if (modelServiceScoreTV != null) {
                    modelServiceScoreTVGet = modelServiceScoreTV.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.environmentScoreTv
                    modelEnvironmentScoreTv = model.environmentScoreTv;
                }
                updateRegistration(1, modelEnvironmentScoreTv);
                if (modelEnvironmentScoreTv != null) {
                    modelEnvironmentScoreTvGet = modelEnvironmentScoreTv.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (model != null) {
                    // read model.comment
                    modelComment = model.comment;
                }
                updateRegistration(2, modelComment);
                if (modelComment != null) {
                    modelCommentGet = modelComment.get();
                }
        }
        // toolbarViewModel and toSellerComment are plain fields and are not observed. Reassigning
        // them reaches the views only after setModel or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.toolbarViewModel, model.toSellerComment
                    modelToolbarViewModel = model.toolbarViewModel;
                    modelToSellerComment = model.toSellerComment;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Each write is guarded by the same mask as its read, so a view only receives a value
            // that was reloaded in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceScore, modelServiceScoreTVGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnvironmentScore, modelEnvironmentScoreTvGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text the watcher has just written back does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, modelCommentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(modelToolbarViewModel);
            // A null model passes a null command here.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSubmit, modelToSellerComment, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This is tested against 0x10 only, so the watcher is installed on a full bind and not
            // on every setModel. It reads mModel when the text changes, so it writes into
            // whichever model is current.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after setToolbarViewModel above, so the new toolbar
        // model is applied in the same pass.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): ModelServiceScoreTV
        flag 1 (0x2L): ModelEnvironmentScoreTv
        flag 2 (0x4L): ModelComment
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
