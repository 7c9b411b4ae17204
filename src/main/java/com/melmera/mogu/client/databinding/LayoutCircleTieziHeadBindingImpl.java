/*
 * Binds a CircleTieziHeadViewModel to a post header with an avatar, a single image, a nine-image
 * grid, content and time texts, and a party row. The model's three observables, isShow,
 * commentHead and entity, are registered in local slots 0, 1 and 2. A change to one of them sets
 * only bit 0x1, 0x2 or 0x4, so executeBindings refreshes just the views that depend on it. A new
 * model sets 0x8 and a full refresh sets 0x10, and every group mask contains both bits, so either
 * one re-reads everything. Click commands are plain model fields, so they respond only to 0x8 and
 * 0x10.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class LayoutCircleTieziHeadBindingImpl extends LayoutCircleTieziHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so they are placed by id in slots 9 and 10
        // instead of by tag.
        sViewsWithIds.put(R.id.mNineGridView, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public LayoutCircleTieziHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: tagged views fill 0 to 8, and the id table adds mNineGridView at 9 and
        // tvTitle at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCircleTieziHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (isShow, commentHead, entity). Each cast must
        // match the view stored in that slot; for example, slot 3 is the NineGridView ngv and slot
        // 8 is mTvToWords.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.melmera.mogu.basic.view.ninegridlayout.NineGridView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.ivHeadPortrait.setTag(null);
        this.mTvToWords.setTag(null);
        // Views 0, 2, 5 and 6 are bound but have no public field, so this class keeps them in
        // private fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ngv.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask checked later (0x18, 0x19, 0x1a, 0x1c, 0x1f), so this
                // one bit refreshes every view and command.
                mDirtyFlags = 0x10L;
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
        // headData
        if (19 == variableId) {
            setHeadData((com.melmera.mogu.client.module.circle.model.CircleTieziHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadData(@Nullable com.melmera.mogu.client.module.circle.model.CircleTieziHeadViewModel HeadData) {
        this.mHeadData = HeadData;
        synchronized(this) {
            // Because 0x8 is in every group mask, a new model re-reads all three observables and
            // the commands, and moves the registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is isShow, 1 is
        // commentHead and 2 is entity.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadDataIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeadDataCommentHead((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeadDataEntity((androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadDataIsShow(androidx.databinding.ObservableInt HeadDataIsShow, int fieldId) {
        // Each handler sets only its own bit; for example, commentHead.set sets 0x2, and since 0x2
        // meets only mask 0x1a, the next pass reloads just the avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadDataCommentHead(androidx.databinding.ObservableField<java.lang.String> HeadDataCommentHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadDataEntity(androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicDetailResponse> HeadDataEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock sends a change that arrives mid-pass to the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.circle.model.CircleTieziHeadViewModel headData = mHeadData;
        com.melmera.mogu.basic.binding.command.BindingCommand headDataToUserClick = null;
        com.melmera.mogu.basic.binding.command.BindingCommand headDataReviewImg = null;
        com.melmera.mogu.basic.binding.command.BindingCommand headDataToWordsClick = null;
        com.melmera.mogu.basic.binding.command.BindingCommand headDataToPartyClick = null;
        androidx.databinding.ObservableInt headDataIsShow = null;
        int headDataIsShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> headDataCommentHead = null;
        java.lang.String headDataCommentHeadGet = null;
        androidx.databinding.ObservableField<com.melmera.mogu.client.network.response.FindDynamicDetailResponse> headDataEntity = null;
        com.melmera.mogu.client.network.response.FindDynamicDetailResponse headDataEntityGet = null;
        boolean headDataEntityGetImgsVisibility = false;
        boolean headDataEntityGetPartyVisibility = false;
        java.lang.String headDataEntityGetContent = null;
        java.lang.String headDataEntityGetCreateTime = null;
        java.lang.String headDataEntityGetImgUrl1 = null;
        com.melmera.mogu.client.network.response.FindDynamicDetailResponse.PartyInfoBean headDataEntityGetPartyInfo = null;
        java.lang.String headDataEntityGetPartyInfoPartyTheme = null;
        java.util.List<java.lang.String> headDataEntityGetImages = null;
        int headDataEntityGetImgsVisibilityViewVISIBLEViewGONE = 0;
        boolean headDataEntityGetPartyVisibilityNot = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x18 is just the model and full-refresh bits, since the four commands are read
            // straight from the model and never observed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (headData != null) {
                        // read headData.toUserClick
                        headDataToUserClick = headData.toUserClick;
                        // read headData.reviewImg
                        headDataReviewImg = headData.reviewImg;
                        // read headData.toWordsClick
                        headDataToWordsClick = headData.toWordsClick;
                        // read headData.toPartyClick
                        headDataToPartyClick = headData.toPartyClick;
                    }
            }

                if ((dirtyFlags & 0x19L) != 0) {

                        if (headData != null) {
                            // read headData.isShow
                            headDataIsShow = headData.isShow;
                        }
                        // Moves slot 0's listener from any previous isShow to the current one, or
                        // only removes it when isShow is null.
                        updateRegistration(0, headDataIsShow);


                        // When headData or isShow is null, headDataIsShowGet stays 0, which equals
                        // View.VISIBLE, so mboundView2 is shown; otherwise the int goes unchanged
                        // to setVisibility.
                        if (headDataIsShow != null) {
                            // read headData.isShow.get()
                            headDataIsShowGet = headDataIsShow.get();
                        }
                }

                if ((dirtyFlags & 0x1aL) != 0) {

                        if (headData != null) {
                            // read headData.commentHead
                            headDataCommentHead = headData.commentHead;
                        }
                        updateRegistration(1, headDataCommentHead);


                        if (headDataCommentHead != null) {
                            // read headData.commentHead.get()
                            headDataCommentHeadGet = headDataCommentHead.get();
                        }
                }

                if ((dirtyFlags & 0x1cL) != 0) {

                        if (headData != null) {
                            // read headData.entity
                            headDataEntity = headData.entity;
                        }
                        // Only the holder is observed, so edits inside the held response reach the
                        // views only after entity.set is called with a different object.
                        updateRegistration(2, headDataEntity);


                        if (headDataEntity != null) {
                            // read headData.entity.get()
                            headDataEntityGet = headDataEntity.get();
                        }


                        // Without a response every derived value keeps its default: texts, image
                        // URL and list are null, and both visibility flags are false.
                        if (headDataEntityGet != null) {
                            // read headData.entity.get().imgsVisibility()
                            headDataEntityGetImgsVisibility = headDataEntityGet.isImgsVisibility();
                            // read headData.entity.get().getContent()
                            headDataEntityGetContent = headDataEntityGet.getContent();
                            // read headData.entity.get().getCreateTime()
                            headDataEntityGetCreateTime = headDataEntityGet.getCreateTime();
                            // read headData.entity.get().getImgUrl(1)
                            headDataEntityGetImgUrl1 = headDataEntityGet.getImgUrl(1);
                            // read headData.entity.get().getPartyInfo()
                            headDataEntityGetPartyInfo = headDataEntityGet.getPartyInfo();
                            // read headData.entity.get().partyVisibility()
                            headDataEntityGetPartyVisibility = headDataEntityGet.isPartyVisibility();
                            // read headData.entity.get().getImages()
                            headDataEntityGetImages = headDataEntityGet.getImages();
                        }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        if (headDataEntityGetImgsVisibility) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read headData.entity.get().imgsVisibility() ? @android:int/visible : @android:int/gone
                        headDataEntityGetImgsVisibilityViewVISIBLEViewGONE = ((headDataEntityGetImgsVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !headData.entity.get().partyVisibility()
                        headDataEntityGetPartyVisibilityNot = !headDataEntityGetPartyVisibility;
                        // Party theme is read only when getPartyInfo() is non-null; otherwise
                        // mboundView6's text is set to null.
                        if (headDataEntityGetPartyInfo != null) {
                            // read headData.entity.get().getPartyInfo().getPartyTheme()
                            headDataEntityGetPartyInfoPartyTheme = headDataEntityGetPartyInfo.getPartyTheme();
                        }
                }
        }
        // The apply phase repeats the read-phase masks, so each view is written only when one of
        // its source bits was set.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                // The avatar image depends only on commentHead, through bit 0x2.
                com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHeadPortrait, headDataCommentHeadGet);
            }
            // reviewImg is shared: the same command handles the single image's click and the
            // grid's item clicks.
            if ((dirtyFlags & 0x18L) != 0) {

                com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadPortrait, headDataToUserClick, false);
                com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mTvToWords, headDataToWordsClick, false);
                com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.onReviewClickCommand(this.mboundView2, headDataReviewImg);
                com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, headDataToPartyClick, false);
                com.melmera.mogu.basic.binding.viewadapter.ninegridview.ViewAdapter.onItemClickCommand(this.ngv, headDataReviewImg);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                // This value comes from isShow, an observable separate from entity, which supplies
                // this view's image.
                this.mboundView2.setVisibility(headDataIsShowGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // The single image always shows the URL from getImgUrl(1), whatever the size of
                // the image list.
                com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, headDataEntityGetImgUrl1);
                // mboundView5 gets the negation of partyVisibility(); for example,
                // partyVisibility() true passes false to isVisible.
                com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, headDataEntityGetPartyVisibilityNot);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, headDataEntityGetPartyInfoPartyTheme);
                // Example: imgsVisibility() true gives View.VISIBLE, false gives View.GONE, and in
                // both cases setUrlList still receives getImages().
                this.ngv.setVisibility(headDataEntityGetImgsVisibilityViewVISIBLEViewGONE);
                com.melmera.mogu.basic.binding.viewadapter.ninegridview.ViewAdapter.setUrlList(this.ngv, headDataEntityGetImages);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, headDataEntityGetContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, headDataEntityGetCreateTime);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headData.isShow
        flag 1 (0x2L): headData.commentHead
        flag 2 (0x4L): headData.entity
        flag 3 (0x8L): headData
        flag 4 (0x10L): null
        flag 5 (0x20L): headData.entity.get().imgsVisibility() ? @android:int/visible : @android:int/gone
        flag 6 (0x40L): headData.entity.get().imgsVisibility() ? @android:int/visible : @android:int/gone
    flag mapping end*/
}
