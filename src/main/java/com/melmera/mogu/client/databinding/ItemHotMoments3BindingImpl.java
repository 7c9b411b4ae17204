/*
 * Fills the two-image list card from a FindDynamicHotAppResponse. The constructor gathers eleven
 * views, stores them in the superclass fields and flags a full bind. setData stores the response
 * and schedules a rebind. executeBindings copies and clears the dirty bits under the lock, reads
 * the response and its user info once, and derives three visibilities, two image URLs and four
 * strings, which it writes to the views. The item view model is kept for the getter but has no
 * effect on any view.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.model.HotCircleItemViewModel;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public class ItemHotMoments3BindingImpl extends ItemHotMoments3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearLayout3 goes by id into slot 10, one past the tagged views in slots 0 to 9.
        sViewsWithIds.put(R.id.linearLayout3, 10);
    }

    /**
     * 0x1 marks a new data value and 0x4 a full invalidation; both pass the 0x5 mask in
     * executeBindings. The initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHotMoments3BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: ten tagged views plus linearLayout3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemHotMoments3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order. iv31 is 8, iv32 is 9 and the head portrait is 1, so
        // renumbering the layout's tagged views requires changing these indexes.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Tags were only needed for mapBindings to locate the views, and each is reset to null
        // once the view is in its field.
        this.cvItemView.setTag(null);
        this.iv31.setTag(null);
        this.iv32.setTag(null);
        this.ivHeadPortrait3.setTag(null);
        this.textView14.setTag(null);
        this.textView19.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, discarding any other flags, then schedules a pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id except 9 (data) and 18 (itemViewModel), so a caller can tell
        // the variable does not belong to this layout. A mismatched type for a known id throws at
        // the cast.
        boolean variableSet = true;
        // 9: data, 18: itemViewModel
        if (9 == variableId) {
            setData((FindDynamicHotAppResponse) variable);
        } else if (18 == variableId) {
            setItemViewModel((HotCircleItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable FindDynamicHotAppResponse Data) {
        this.mData = Data;
        synchronized (this) {
            // Set under the lock that executeBindings uses to snapshot and clear, so a value set
            // mid-pass is bound on the following pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable HotCircleItemViewModel ItemViewModel) {
        // No dirty bit, no notification and no rebind: the value is stored and nothing on screen
        // changes.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the superclass, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mData keeps the whole pass consistent even if setData replaces it
        // concurrently.
        FindDynamicHotAppResponse data = mData;
        String dataGetNickName = null;
        java.util.List<String> dataGetDynamicImages = null;
        int dataIsTopViewVISIBLEViewGONE = 0;
        String dataGetDynamicImages0 = null;
        String dataGetTimeDiff = null;
        Boolean dataIsDynamicContentNull = null;
        boolean dataIsDynamicContentNullUnboxed = false;
        int dataIsDynamicContentNullViewGONEViewVISIBLE = 0;
        String dataGetCircleName = null;
        String dataGetDynamicImages1 = null;
        int dataIsIsBoutiqueViewVISIBLEViewGONE = 0;
        String dataGetDynamicContent = null;
        FindDynamicHotAppResponse.UserInfoBean dataGetUserInfo = null;
        boolean dataIsTop = false;
        String dataGetUserInfoHeadPortrait = null;
        boolean dataIsIsBoutique = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // If data is null, tvTop and textView14 get GONE, textView6 gets VISIBLE because
                // safeUnbox maps the null Boolean to false, and every string and URL passed on is
                // null.
                if (data != null) {
                    // read data.isTop
                    dataIsTop = data.isIsTop();
                    // read data.isDynamicContentNull
                    dataIsDynamicContentNull = data.isDynamicContentNull();
                    // read data.isIsBoutique
                    dataIsIsBoutique = data.isIsBoutique();
                    // read data.getCircleName()
                    dataGetCircleName = data.getCircleName();
                    // read data.getDynamicImages()
                    dataGetDynamicImages = data.getDynamicImages();
                    // read data.getTimeDiff()
                    dataGetTimeDiff = data.getTimeDiff();
                    // read data.getDynamicContent()
                    dataGetDynamicContent = data.getDynamicContent();
                    // read data.getUserInfo()
                    dataGetUserInfo = data.getUserInfo();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsTop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsIsBoutique) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isTop ? View.VISIBLE : View.GONE
                dataIsTopViewVISIBLEViewGONE = ((dataIsTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // a null value counts as false
                dataIsDynamicContentNullUnboxed = ViewDataBinding.safeUnbox(dataIsDynamicContentNull);
                // read data.isDynamicContentNull ? View.GONE : View.VISIBLE
                dataIsDynamicContentNullViewGONEViewVISIBLE = ((dataIsDynamicContentNullUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isIsBoutique ? View.VISIBLE : View.GONE
                dataIsIsBoutiqueViewVISIBLEViewGONE = ((dataIsIsBoutique) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsDynamicContentNullUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.getDynamicImages()[1]
                dataGetDynamicImages1 = ((dataGetDynamicImages) != null && dataGetDynamicImages.size() > 1 ? dataGetDynamicImages.get(1) : null);
                // read data.getDynamicImages()[0]
                dataGetDynamicImages0 = ((dataGetDynamicImages) != null && dataGetDynamicImages.size() > 0 ? dataGetDynamicImages.get(0) : null);

                // The image slots above check the list size per index. ["a"] gives iv31 "a" and
                // iv32 null, ["a","b","c"] gives "a" and "b" with the third entry unused, and null
                // or [] gives null for both. If the user info is null, the nickname and head
                // portrait stay null.
                if (dataGetUserInfo != null) {
                    // read data.getUserInfo().getHeadPortrait()
                    dataGetUserInfoHeadPortrait = dataGetUserInfo.getHeadPortrait();
                    // read data.getUserInfo().getNickName()
                    dataGetNickName = dataGetUserInfo.getNickName();
                }
        }
        // Views are touched only when the data bit or the invalidate bit was set; otherwise they
        // keep their current content.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each image view is handed its URL, which may be null, through the same static
            // loader; the head portrait uses a separate adapter.
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv31, dataGetDynamicImages0);
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv32, dataGetDynamicImages1);
            this.tvTop.setVisibility(dataIsTopViewVISIBLEViewGONE);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHeadPortrait3, dataGetUserInfoHeadPortrait);
            this.textView14.setVisibility(dataIsIsBoutiqueViewVISIBLEViewGONE);
            this.textView6.setVisibility(dataIsDynamicContentNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, dataGetCircleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, dataGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, dataGetTimeDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dataGetDynamicContent);
        }
    }
}
