/*
 * Fills a comment row from one FindSellerCommentItemResponse: the avatar through setRoundUrl, the
 * commenter name, comment text and time in three TextViews, and up to three images whose
 * visibility and URL depend on bean.isImgListNull(1), (2) and (3). setBean ORs 0x1 into
 * mDirtyFlags and invalidateAll sets 0x2. executeBindings snapshots those bits, then ORs extra
 * bits for each isImgListNull result into its local copy, so imageList is read and indexed only
 * for images that will be shown. The layout has no observables, so only setBean and invalidateAll
 * start a rebind.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBusinessDetailesBindingImpl extends ItemBusinessDetailesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so all eight views are found by
        // their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemBusinessDetailesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 ivHead, 2 tvName, 3 textView22, 4 textView23, 5 imageView14, 6
        // imageView15, 7 mboundView7, which is the third image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBusinessDetailesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never marks anything
        // dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both 0x1 and 0x2 lie in the 0x3 mask, so either bit reruns every view update in
                // executeBindings.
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
        // Only id 20 is accepted, and setBean passes the same id to notifyPropertyChanged; any
        // other id returns false.
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.FindSellerCommentItemResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.network.response.FindSellerCommentItemResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because there are no observable slots, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set while binding runs survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.FindSellerCommentItemResponse bean = mBean;
        boolean beanIsImgListNull2 = false;
        java.lang.String beanComment = null;
        boolean beanIsImgListNull3 = false;
        int beanIsImgListNull2ViewVISIBLEViewGONE = 0;
        java.lang.String beanCommentTime = null;
        java.lang.String beanImageListOneInt0 = null;
        java.lang.String beanCommenterImage = null;
        java.lang.String beanCommenterName = null;
        java.lang.String beanImageListOneInt2 = null;
        boolean beanIsImgListNull1 = false;
        int beanIsImgListNull3ViewVISIBLEViewGONE = 0;
        java.lang.String beanImageListOneInt1 = null;
        int beanIsImgListNull1ViewVISIBLEViewGONE = 0;
        java.util.List<java.lang.String> beanImageList = null;
        java.lang.String beanImageListOneInt = null;
        java.lang.String beanImageListOne = null;
        java.lang.String beanImageListTwo = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every flag stays false and every string stays null, so all three
            // images end up GONE.
            if (bean != null) {
                // read bean.isImgListNull(2)
                beanIsImgListNull2 = bean.isImgListNull(2);
                // read bean.comment
                beanComment = bean.getComment();
                // read bean.commenterImage
                beanCommenterImage = bean.getCommenterImage();
                // read bean.isImgListNull(3)
                beanIsImgListNull3 = bean.isImgListNull(3);
                // read bean.commentTime
                beanCommentTime = bean.getCommentTime();
                // read bean.commenterName
                beanCommenterName = bean.getCommenterName();
                // read bean.isImgListNull(1)
                beanIsImgListNull1 = bean.isImgListNull(1);
            }
            // The bits ORed below exist only in the local copy; 0x80, 0x20 and 0x8 record that
            // isImgListNull(1), (2) and (3) returned true, and they gate the list reads further
            // down.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsImgListNull2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsImgListNull3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsImgListNull1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read beanIsImgListNull2 ? View.VISIBLE : View.GONE
                beanIsImgListNull2ViewVISIBLEViewGONE = ((beanIsImgListNull2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read beanIsImgListNull3 ? View.VISIBLE : View.GONE
                beanIsImgListNull3ViewVISIBLEViewGONE = ((beanIsImgListNull3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read beanIsImgListNull1 ? View.VISIBLE : View.GONE
                beanIsImgListNull1ViewVISIBLEViewGONE = ((beanIsImgListNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xa8L) != 0) {

                // This block runs under mask 0xa8, which is 0x80 | 0x20 | 0x8, so imageList is
                // fetched only when at least one image will be visible.
                if (bean != null) {
                    // read bean.imageList
                    beanImageList = bean.getImageList();
                }


                // A true isImgListNull(n) leads to get(n - 1), so a non-null list then needs at
                // least n entries, or get throws IndexOutOfBoundsException.
                if ((dirtyFlags & 0x80L) != 0) {

                        if (beanImageList != null) {
                            // read beanImageList.get(0)
                            beanImageListOneInt0 = beanImageList.get(0);
                        }
                }
                if ((dirtyFlags & 0x20L) != 0) {

                        if (beanImageList != null) {
                            // read beanImageList.get(1)
                            beanImageListOneInt1 = beanImageList.get(1);
                        }
                }
                if ((dirtyFlags & 0x8L) != 0) {

                        if (beanImageList != null) {
                            // read beanImageList.get(2)
                            beanImageListOneInt2 = beanImageList.get(2);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read beanIsImgListNull1 ? beanImageListOneInt0 : null
                beanImageListOneInt = ((beanIsImgListNull1) ? (beanImageListOneInt0) : (null));
                // read beanIsImgListNull2 ? beanImageListOneInt1 : null
                beanImageListOne = ((beanIsImgListNull2) ? (beanImageListOneInt1) : (null));
                // read beanIsImgListNull3 ? beanImageListOneInt2 : null
                beanImageListTwo = ((beanIsImgListNull3) ? (beanImageListOneInt2) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isImgListNull(1) true, (2) and (3) false, with imageList ["a"]: imageView14
            // is VISIBLE and shows "a", while imageView15 and mboundView7 are GONE and receive
            // null.
            this.imageView14.setVisibility(beanIsImgListNull1ViewVISIBLEViewGONE);
            // A false flag gives a null URL here even when the list holds an entry at that index.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView14, beanImageListOneInt);
            this.imageView15.setVisibility(beanIsImgListNull2ViewVISIBLEViewGONE);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView15, beanImageListOne);
            // ivHead goes through setRoundUrl, not setImageUri like the three attached images.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.ivHead, beanCommenterImage);
            this.mboundView7.setVisibility(beanIsImgListNull3ViewVISIBLEViewGONE);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView7, beanImageListTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, beanComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, beanCommentTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanCommenterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
