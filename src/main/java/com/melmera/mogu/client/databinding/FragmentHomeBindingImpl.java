/*
 * Concrete binding for the home tab's top row: two image views pass clicks to the HomeFragment,
 * and the second one's visibility follows the model's isShowGift field. Four dirty bits record
 * what changed: the observed field (0x1), the model (0x2), the fragment (0x4) and a full
 * invalidate (0x8). The setters, invalidateAll and the field observer set bits under the lock and
 * request a rebind. executeBindings consumes the bits, re-registers the observer, recomputes
 * visibility for the 0xb mask and attaches the click listeners only on a pass that has the 0x8 bit
 * set.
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
 * The home tab's title bar: the scan icon and the gift icon call the fragment; the gift icon shows
 * while the model's isShowGift holds true (unread gift messages).
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.melmera.mogu.client.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout and the list are found by id; slot 0 is the root and slots 1 and
        // 2 the two image views.
        sViewsWithIds.put(R.id.smartRefreshHome, 3);
        sViewsWithIds.put(R.id.rvHome, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root, the two image views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: model.isShowGift.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id, 1 or 2, that _internalCallbackOnClick uses to pick
        // the fragment method. Both exist before invalidateAll, because the first pass attaches
        // them.
        mCallback2 = new com.melmera.mogu.client.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit: it lies inside the 0xb visibility mask and is the one bit that
                // attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Any id other than the two variables returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.HomeViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.melmera.mogu.client.module.main.fragment.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.HomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is inside the 0xb mask, so the next pass reads isShowGift from the new model
            // and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setFragment(@Nullable com.melmera.mogu.client.module.main.fragment.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 lies outside both masks used in executeBindings, so a new fragment rewrites no
            // view; it is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowGift((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowGift(androidx.databinding.ObservableField<java.lang.Boolean> ModelIsShowGift, int fieldId) {
        // Only a change reported as BR._all sets 0x1; any other id returns false and requests
        // nothing.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.model.HomeViewModel model = mModel;
        com.melmera.mogu.client.module.main.fragment.HomeFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.Boolean> modelIsShowGift = null;
        java.lang.Boolean modelIsShowGiftGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowGiftGet = false;

        // 0xb is 0x1 | 0x2 | 0x8 (field, model or invalidate); a pass whose only bit is 0x4 skips
        // this block.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.isShowGift
                    modelIsShowGift = model.isShowGift;
                }
                // Re-registering on each pass keeps the observer on the current model's field;
                // with a null model the old registration is dropped.
                updateRegistration(0, modelIsShowGift);

                if (modelIsShowGift != null) {
                    // read model.isShowGift.get()
                    modelIsShowGiftGet = modelIsShowGift.get();
                }
                // safeUnbox(model.isShowGift.get()): null counts as false
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowGiftGet = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowGiftGet);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on the invalidate pass; they stay attached, since each click looks up the
            // fragment itself.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a field holding Boolean.TRUE passes true; a null model, a null field or a
            // null value all pass false.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelIsShowGiftGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read at click time; before setFragment a click does nothing.
        com.melmera.mogu.client.module.main.fragment.HomeFragment fragment = mFragment;
        if (fragment != null) {
            // Source 1, set on mboundView1, calls scanOnclick; source 2, on mboundView2, calls
            // giftMessag; any other id does nothing.
            switch(sourceId) {
                case 1:
                    fragment.scanOnclick(callbackArg_0);
                    break;
                case 2:
                    fragment.giftMessag(callbackArg_0);
                    break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.isShowGift
        flag 1 (0x2L): model
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
