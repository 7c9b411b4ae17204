/*
 * Concrete binding for fragment_album. It passes the AlbumViewModel's toolbarViewModel to the
 * included toolbar binding and its adapter to rvCircleAll. It also sets a grid layout manager
 * once, on a full invalidate. sIncludes tells mapBindings to place the included common_toolbar
 * binding in slot 2 of a 5-slot array. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to that nested binding, so the two binding objects stay in step.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.base.adapter.LayoutManagers;
import com.melmera.mogu.basic.binding.viewadapter.recyclerview.ViewAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.adapter.AlbumAdapter;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the binding array. Index 0, the root, includes common_toolbar, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {com.melmera.mogu.client.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.femptyGiftOrder, 3);
        sViewsWithIds.put(R.id.smartRefreshCircle, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives observable slot 0 to the included binding, which is handled in
        // onChangeInclude. Slot 1, rvCircleAll, is found by its binding tag.
        super(bindingComponent, root, 1
            , (com.melmera.mogu.basic.view.FEmptyView) bindings[3]
            , (com.melmera.mogu.basic.databinding.CommonToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCircleAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the full-invalidate bit. This is the only bit that triggers the
                // layout-manager step.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the toolbar binding also redoes all its expressions.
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
        // Reports pending work if either this binding or the nested toolbar binding still has
        // dirty bits.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.circle.model.AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.circle.model.AlbumViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is the include bit, so the model uses 0x2. That bit falls inside the 0x6
            // mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so any lifecycle-aware values in the toolbar binding are observed
        // with the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.melmera.mogu.basic.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.melmera.mogu.basic.databinding.CommonToolbarBinding Include, int fieldId) {
        // 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which is outside both of executeBindings' masks. An include change
                    // therefore only leads to executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.basic.base.ToolbarViewModel includeToolbarViewModel = null;
        com.melmera.mogu.client.module.circle.model.AlbumViewModel model = mModel;
        AlbumAdapter modelAdapter = null;

        // Mask 0x6 is model or full invalidate. For example, when only 0x1 is set, 0x1 & 0x6 = 0
        // and neither the toolbar model nor the adapter is re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.toolbarViewModel
                    includeToolbarViewModel = model.toolbarViewModel;
                    // read model.adapter
                    modelAdapter = model.adapter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, both the toolbar view model and the adapter are set to null.
            this.include.setToolbarViewModel(includeToolbarViewModel);
            this.rvCircleAll.setAdapter(modelAdapter);
        }
        // Runs only when 0x4 is set, after construction or invalidateAll, so a later setModel does
        // not replace the grid(3) layout manager.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewAdapter.setLayoutManager(this.rvCircleAll, LayoutManagers.grid(3));
        }
        // Runs the nested toolbar binding's pending expressions after this binding's own, in the
        // same pass.
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
