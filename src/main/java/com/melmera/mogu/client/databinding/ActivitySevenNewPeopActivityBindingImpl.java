/*
 * Connects the seven-day screen layout to a SevenNewPeopActivityViewModel. Of its 34 mapped slots,
 * only the root, tvReceive in slot 1 and the included toolbar binding in slot 2 take part in
 * binding; the rest are found by id only. setModel marks bit 0x2 and schedules a pass. In that
 * pass executeBindings hands model.toolbarViewModel to the toolbar binding, sets model.btnAddSeven
 * as the click command of tvReceive and then runs the toolbar's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included binding as
 * well.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ActivitySevenNewPeopActivityBindingImpl extends ActivitySevenNewPeopActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 34 entries, matching the slot count; setIncludes(0, ...) records
        // that the view in slot 0 includes common_toolbar, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDayValue, 3);
        sViewsWithIds.put(R.id.tvValue, 4);
        sViewsWithIds.put(R.id.tvFinalMogu, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.rlDayOne, 7);
        sViewsWithIds.put(R.id.tvDayOne, 8);
        sViewsWithIds.put(R.id.tvOneDayValue, 9);
        sViewsWithIds.put(R.id.ivOneDay, 10);
        sViewsWithIds.put(R.id.rlDayTwo, 11);
        sViewsWithIds.put(R.id.tvDayTwo, 12);
        sViewsWithIds.put(R.id.tvTwoDayValue, 13);
        sViewsWithIds.put(R.id.ivTwoDay, 14);
        sViewsWithIds.put(R.id.rlDayThree, 15);
        sViewsWithIds.put(R.id.tvDayThree, 16);
        sViewsWithIds.put(R.id.tvDayThreeValue, 17);
        sViewsWithIds.put(R.id.ivThreeDay, 18);
        sViewsWithIds.put(R.id.rlDayFour, 19);
        sViewsWithIds.put(R.id.tvDayFour, 20);
        sViewsWithIds.put(R.id.tvFourDayValue, 21);
        sViewsWithIds.put(R.id.ivFourDay, 22);
        sViewsWithIds.put(R.id.rlFiveDay, 23);
        sViewsWithIds.put(R.id.tvDayFive, 24);
        sViewsWithIds.put(R.id.tvFiveDayValue, 25);
        sViewsWithIds.put(R.id.ivFiveDay, 26);
        sViewsWithIds.put(R.id.rlSixDay, 27);
        sViewsWithIds.put(R.id.tvDaySix, 28);
        sViewsWithIds.put(R.id.tvSixDayValue, 29);
        sViewsWithIds.put(R.id.ivSixDay, 30);
        sViewsWithIds.put(R.id.rlSevenDay, 31);
        sViewsWithIds.put(R.id.tvDaySeven, 32);
        sViewsWithIds.put(R.id.ivSevenDay, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySevenNewPeopActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 34-slot array and places the toolbar binding in slot 2, as the include table
        // says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySevenNewPeopActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange uses for
        // includeTitle. The casts follow the superclass parameter order, so e.g. ivFiveDay comes
        // from slot 26 and tvReceive from slot 1.
        super(bindingComponent, root, 1
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and tvReceive have their tags cleared here; the other views were found by
        // id.
        this.tvReceive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit; it lies inside the 0x6 mask, so the next pass
                // reads the model again.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so its own expressions rerun in the same pass
        // through executeBindingsOn.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or the included toolbar binding has work
        // of its own.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.SevenNewPeopActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the dirty bit is set, so the pass that sees bit 0x2 reads the new
     * model; notifyPropertyChanged(3) informs listeners.
     */
    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.SevenNewPeopActivityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included toolbar binding, is the only registered field; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.melmera.mogu.basic.databinding.CommonToolbarBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass trigger a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.model.SevenNewPeopActivityViewModel model = mModel;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBtnAddSeven = null;
        com.melmera.mogu.basic.base.ToolbarViewModel modelToolbarViewModel = null;

        // Mask 0x6 covers the model bit and the invalidate bit but not 0x1. For example, a change
        // in the toolbar alone leaves dirtyFlags at 0x1, and 0x1 & 0x6 = 0, so the model is not
        // read again and only executeBindingsOn below runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves both values null, so the toolbar gets a null view model and
                // tvReceive a null command.
                if (model != null) {
                    // read model.btnAddSeven
                    modelBtnAddSeven = model.btnAddSeven;
                    // read model.toolbarViewModel
                    modelToolbarViewModel = model.toolbarViewModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setToolbarViewModel(modelToolbarViewModel);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvReceive, modelBtnAddSeven, false);
        }
        // Runs on every pass whatever the flags, so pending toolbar updates are applied together
        // with this binding's.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
