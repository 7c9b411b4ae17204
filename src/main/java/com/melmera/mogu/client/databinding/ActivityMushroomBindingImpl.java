/*
 * Concrete binding for the mushroom balance screen. The constructor fills five slots from the
 * inflated layout, clears their binding tags and schedules a first pass. Setting the model marks
 * the single dirty bit. executeBindings then puts three click commands from the model onto the
 * back image, the detail text and the confirm text through ViewAdapter.onClickCommand. No value
 * from the model reaches tvMogu in this class.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * Mushroom balance: the count (written by the screen), the detail entry (model.moguDetailed) and the cash-out entry (model.mushrommCash).
 */
public class ActivityMushroomBindingImpl extends ActivityMushroomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes. Only tvMogu (slot 2) is found by id; slot 0 (root), slot 1
        // (image), slot 3 (detail) and slot 4 (confirm) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMogu, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ActivityMushroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMushroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The back image in slot 1 has no id and no public field, so this private field is the
        // only reference used to attach the back command.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDetail.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // This pass can run before any model exists, in which case all three views receive null
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included binding, only this class's own bit decides whether work is pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the model's variable id. An object of the wrong type fails the cast with
        // ClassCastException instead of returning false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.mine.model.MushroomViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.mine.model.MushroomViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bit is taken and cleared under the lock, so a model set during the pass schedules a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.mine.model.MushroomViewModel model = mModel;
        if (dirtyFlags != 0) {
            // Each view gets the model's command, or null when no model is set. All three calls
            // pass the same false third argument.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, model != null ? model.back : null, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDetail, model != null ? model.moguDetailed : null, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvConfirm, model != null ? model.mushrommCash : null, false);
        }
    }
}
