/*
 * Fills the image view of item_mine_picture from a MineBean. setBean stores the bean, marks it
 * dirty and requests a rebind. The later executeBindings pass reads the bean's photo album OSS URL
 * and passes it, with the view, to MineLinearAdapter.loadImage. Shared state is one dirty bitmask
 * guarded by the instance lock: setBean and invalidateAll set bits, and executeBindings takes and
 * clears them in one step. A change made while a pass is running is therefore kept for the next
 * pass.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMinePictureBindingImpl extends ItemMinePictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMinePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots: index 0 for the root LinearLayout and index 1 for the
        // ImageView. No included layouts or id-only views are used, so both lookup tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMinePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings relied on to find these views.
        this.ivPhoton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the mask's all-ones starting value with 0x2, so the first pass always runs
        // and loads the image even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 bit is dropped. 0x2 still falls
                // inside the 0x3 mask that executeBindings checks, so the full update still runs.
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
        // Any id other than the bean's is rejected with false, telling the caller this binding has
        // no such variable.
        boolean variableSet = true;
        // 20 is the variable id of bean
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.module.main.bean.MineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.module.main.bean.MineBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled pass
            // is sure to see it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable local fields were registered in the constructor, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPhotoAlbumResponseOssUrl = null;
        com.melmera.mogu.client.module.main.bean.MineBean bean = mBean;
        com.melmera.mogu.client.network.response.PhotoAlbumResponse beanPhotoAlbumResponse = null;

        // Either bit means the URL is recomputed. A null bean or null album response leaves the
        // URL null, and null is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.photoAlbumResponse
                    beanPhotoAlbumResponse = bean.getPhotoAlbumResponse();
                }

                if (beanPhotoAlbumResponse != null) {
                    // read bean.photoAlbumResponse.ossUrl
                    beanPhotoAlbumResponseOssUrl = beanPhotoAlbumResponse.getOssUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivPhoton, beanPhotoAlbumResponseOssUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
