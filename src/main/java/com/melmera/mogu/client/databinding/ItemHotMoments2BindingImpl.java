/*
 * Fills one list card from a FindDynamicHotAppResponse. The card has one topic image, a head
 * portrait, four text views and two labels that are shown or hidden. Construction collects ten
 * views into an array, hands them to the superclass fields and marks everything dirty. setData
 * stores the response, sets a dirty bit and schedules a rebind. executeBindings then takes and
 * clears the bits under the object lock, reads the response once and pushes text, images and
 * visibility into the views; it never reads the stored item view model.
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

public class ItemHotMoments2BindingImpl extends ItemHotMoments2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // linearLayout3 is found by id rather than by tag and lands in slot 9 of the bindings
        // array, the slot the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.linearLayout3, 9);
    }

    /**
     * Dirty bits shared by the setters and executeBindings: 0x1 means the data changed and 0x4
     * means a full invalidation, and the 0x5 mask tests both at once. The field starts as all
     * ones, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHotMoments2BindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 8 hold views located through their
        // layout tags, and slot 9 holds the id-mapped linearLayout3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemHotMoments2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the parameter order; for example, the topic image iv21 is slot 8
        // and the head portrait is slot 1. A layout change that renumbers views has to be matched
        // in these casts.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // mapBindings located these views through their tags; once each view is held in a field,
        // its tag is reset to null.
        this.cvItemView.setTag(null);
        this.iv21.setTag(null);
        this.ivHeadPortrait2.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Flags a full bind, so the first pass fills every view even if setData is never called.
        // With null data the views get the defaults traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 0x4 set; executeBindings treats this bit
            // like a data change because of its 0x5 mask.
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
        // An id other than 9 or 18 leaves the binding untouched and returns false. A value of the
        // wrong class for a known id fails at the cast with ClassCastException.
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
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags. A setData that arrives during a pass is therefore bound by the next pass, not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable HotCircleItemViewModel ItemViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so replacing the
        // view model leaves the views as they are.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable fields are registered and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so every view in this pass is filled from the same response even if
        // setData runs meanwhile.
        FindDynamicHotAppResponse data = mData;
        String dataGetNickName = null;
        String dataGetCircleName = null;
        String dataGetUserInfoHeadPortrait = null;
        int dataIsTopViewVISIBLEViewGONE = 0;
        String dataGetDynamicImages0 = null;
        String dataGetTimeDiff = null;
        String dataGetDynamicContent = null;
        boolean dataIsTop = false;
        Boolean dataIsDynamicContentNull = null;
        boolean dataIsDynamicContentNullUnboxed = false;
        int dataIsDynamicContentNullViewGONEViewVISIBLE = 0;
        java.util.List<String> dataGetDynamicImages = null;
        boolean dataIsIsBoutique = false;
        FindDynamicHotAppResponse.UserInfoBean dataGetUserInfo = null;
        int dataIsIsBoutiqueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With null data every local keeps its default. tvTop and textView14 end up GONE,
                // safeUnbox turns the null Boolean into false so textView6 stays VISIBLE with null
                // text, and the image gets null.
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
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsDynamicContentNullUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read data.getDynamicImages()[0]
                dataGetDynamicImages0 = ((dataGetDynamicImages) != null && !dataGetDynamicImages.isEmpty() ? dataGetDynamicImages.get(0) : null);
                // read data.isIsBoutique ? View.VISIBLE : View.GONE
                dataIsIsBoutiqueViewVISIBLEViewGONE = ((dataIsIsBoutique) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null user info leaves nickname and head portrait null, and both are passed on
                // unchanged. Just above, the first image comes only from a non-null, non-empty
                // list: null or [] gives null, and ["a","b"] gives "a".
                if (dataGetUserInfo != null) {
                    // read data.getUserInfo().getNickName()
                    dataGetNickName = dataGetUserInfo.getNickName();
                    // read data.getUserInfo().getHeadPortrait()
                    dataGetUserInfoHeadPortrait = dataGetUserInfo.getHeadPortrait();
                }
        }
        // The same 0x5 mask as the read phase; if neither data nor full invalidation is flagged,
        // the views keep what they show.
        if ((dirtyFlags & 0x5L) != 0) {

            // Image loading and head-image display are delegated to static adapter methods, which
            // also receive the null cases computed above.
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv21, dataGetDynamicImages0);
            this.tvTop.setVisibility(dataIsTopViewVISIBLEViewGONE);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHeadPortrait2, dataGetUserInfoHeadPortrait);
            this.textView14.setVisibility(dataIsIsBoutiqueViewVISIBLEViewGONE);
            this.textView6.setVisibility(dataIsDynamicContentNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, dataGetCircleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, dataGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, dataGetTimeDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dataGetDynamicContent);
        }
    }
}
