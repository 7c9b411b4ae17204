/*
 * Binds the circle screen to a CircleViewModel and drives the included details header. Four
 * sources set bits in mDirtyFlags: a change reported by the header binding (0x1), a new value in
 * the model's findCircleDetailEntity (0x2), setModel (0x4) and invalidateAll (0x8).
 * executeBindings snapshots and clears the flags, then reads the back and trend commands and the
 * detail response. It passes the response to the header and the circle name to the title, then
 * runs the header's own bindings. Lifecycle owner, invalidation and pending-binding checks are
 * also forwarded to the header.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melmera.mogu.client.R;

@SuppressWarnings("unused")
public class ActivityCircleBindingImpl extends ActivityCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 matches the slot count. setIncludes records that the view in slot 1 (the
        // collapsing toolbar layout) contains the layout_circle_details_head include, whose
        // binding goes in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_circle_details_head"},
            new int[] {5},
            new int[] {com.melmera.mogu.client.R.layout.layout_circle_details_head});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding take slots 6 to 9, after the bound views and the include
        // in slots 0 to 5.
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolBar, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the header binding and 1 for
        // findCircleDetailEntity, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.melmera.mogu.client.databinding.LayoutCircleDetailsHeadBinding) bindings[5]
            , (com.angcyo.tablayout.DslTabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.NavigationViewFABtn.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the click commands, the header data and the title are all
        // applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is in both the 0xe and 0xc masks, so every branch
                // of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, because its own views are not covered by this binding's
        // flags.
        layoutDetailsHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings ends by running
        // the header's bindings.
        if (layoutDetailsHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the model, belongs to this layout; other ids change nothing and
        // return false.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.circle.model.CircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melmera.mogu.client.module.circle.model.CircleViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is the model bit. It falls in both 0xe and 0xc, so replacing the model rebinds
            // the commands, the header and the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header's observables follow the same lifecycle as this screen.
        layoutDetailsHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 is the header and 1 is findCircleDetailEntity.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDetailsHead((com.melmera.mogu.client.databinding.LayoutCircleDetailsHeadBinding) object, fieldId);
            case 1 :
                return onChangeModelFindCircleDetailEntity((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindCircleDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDetailsHead(com.melmera.mogu.client.databinding.LayoutCircleDetailsHeadBinding LayoutDetailsHead, int fieldId) {
        // Field id 0 means every property changed. Changes to individual header properties are
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFindCircleDetailEntity(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindCircleDetailResponse> ModelFindCircleDetailEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0xe but not in 0xc. So setting a new response, which
                    // gives flags 0x2, rebinds the header and the title but leaves the click
                    // commands alone.
                    mDirtyFlags |= 0x2L;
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
        com.melmera.mogu.client.module.circle.model.CircleViewModel model = mModel;
        com.melmera.mogu.basic.binding.command.BindingCommand modelOnDevelopmentTrendCommand = null;
        com.melmera.mogu.client.network.response.FindCircleDetailResponse modelFindCircleDetailEntityGet = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelBack = null;
        java.lang.String modelFindCircleDetailEntityGetCircleName = null;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindCircleDetailResponse> modelFindCircleDetailEntity = null;

        // 0xe combines the entity (0x2), model (0x4) and full-rebind (0x8) bits. With a null
        // model, every value read here stays null, and the title and header receive null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.onDevelopmentTrendCommand
                    modelOnDevelopmentTrendCommand = model.onDevelopmentTrendCommand;
                    // read model.back
                    modelBack = model.back;
                    // read model.findCircleDetailEntity
                    modelFindCircleDetailEntity = model.findCircleDetailEntity;
                }
                // Slot 1 is re-registered on every pass, including with null. Later set calls on
                // the current field then reach onChangeModelFindCircleDetailEntity, while the
                // field of a replaced model stops notifying this binding.
                updateRegistration(1, modelFindCircleDetailEntity);


                if (modelFindCircleDetailEntity != null) {
                    // read model.findCircleDetailEntity.get()
                    modelFindCircleDetailEntityGet = modelFindCircleDetailEntity.get();
                }


                if (modelFindCircleDetailEntityGet != null) {
                    // read model.findCircleDetailEntity.get().circleName
                    modelFindCircleDetailEntityGetCircleName = modelFindCircleDetailEntityGet.getCircleName();
                }
        }
        // 0xc means a new model or a full rebind. The commands are plain model fields, so an
        // entity update alone does not reassign the click handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.NavigationViewFABtn, modelOnDevelopmentTrendCommand, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, modelBack, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The header receives the whole response and binds its own views from it. The title
            // takes only the circle name, which stays null until a response is present.
            this.layoutDetailsHead.setHeadViewData(modelFindCircleDetailEntityGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelFindCircleDetailEntityGetCircleName);
        }
        // Runs the header's pending bindings in the same pass. This is how a header-only change
        // (bit 0x1, outside both masks) gets applied.
        executeBindingsOn(layoutDetailsHead);
    }
}
