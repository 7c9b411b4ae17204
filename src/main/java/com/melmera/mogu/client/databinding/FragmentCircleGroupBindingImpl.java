/*
 * Keeps a CircleGroupViewModel's list, adapter and item binding wired into the
 * fragment_circle_group RecyclerView. mDirtyFlags carries three bits: 0x1 for a change in the
 * model's observable list, 0x2 for a new model, and 0x4 for a full invalidate. Setters and the
 * list listener set bits and request a rebind, and executeBindings later reads and clears the bits
 * under the object lock before touching views. Only local slot 0, holding the model's
 * observableList, is observed through updateRegistration, so list changes alone can mark the
 * binding dirty.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.basic.view.FEmptyView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleGroupItemViewModel;
import com.melmera.mogu.client.module.circle.model.CircleGroupViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCircleGroupBindingImpl extends FragmentCircleGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is found by id, at slot 2; slots 0 and 1 come from layout tags,
        // which is why those two views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.smartRefreshCircle, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCircleGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 views: indices 0 and 1 from tags, index 2
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCircleGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the listener slot used for the model's observableList.
        super(bindingComponent, root, 1
                , (FEmptyView) bindings[0]
                , (RecyclerView) bindings[1]
                , (SmartRefreshLayout) bindings[2]
        );
        // The tags served only to let mapBindings locate these views and are reset to null once
        // the references are held.
        this.femptyGiftOrder.setTag(null);
        this.mRvCircleGroup.setTag(null);
        // Associates the root view with this binding so that a later bind on the same view can
        // find it.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass, which applies the line manager and adapter
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 lies inside both masks tested in
            // executeBindings: 0x4 & 0x7 = 0x4, which is nonzero, so every step reruns.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1 from a list change, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the same id passed to notifyPropertyChanged in setModel; any other id returns false
        // and changes nothing.
        if (3 == variableId) {
            setModel((CircleGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CircleGroupViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x7 but not 0x4, so the adapter wiring reruns while the
            // line manager is not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot and always holds the current model's
                // observableList.
                return onChangeModelObservableList((ObservableList<CircleGroupItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelObservableList(ObservableList<CircleGroupItemViewModel> ModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other code returns false, and no rebind
        // follows.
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
            // Copying and clearing the flags in one locked step keeps any bit set afterwards for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<CircleGroupItemViewModel> modelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter modelAdapter = null;
        CircleGroupViewModel model = mModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CircleGroupItemViewModel> modelItemBinding = null;

        // Any of the three bits rereads the model; with a null model, the list, adapter and item
        // binding all stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelObservableList = model.observableList;
                modelAdapter = model.adapter;
                modelItemBinding = model.itemBinding;
            }
            // Moves slot 0's listener onto the current list; a null list leaves nothing observed.
            updateRegistration(0, modelObservableList);


        }

        // Only a full invalidate installs the horizontal line manager, at construction and after
        // each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mRvCircleGroup, com.melmera.mogu.basic.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the model's item binding, list and adapter with no item ids, view holder
            // factory or diff config; after the model is set to null, all three are null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mRvCircleGroup, modelItemBinding, modelObservableList, modelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig<CircleGroupItemViewModel>)null);
        }
    }

}
