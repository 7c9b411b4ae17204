/*
 * Binds one boutique circle post card. It reads the item view model's post data and the author's
 * info, then sets text, visibility, image loads and click commands on the views mapped from the
 * layout. Setting the view model or calling invalidateAll sets dirty bits under the object's lock
 * and asks for a rebind. executeBindings later takes and clears those bits, and if either of the
 * two low bits is set it refreshes every view at once. No observable fields are tracked, so only a
 * new view model or invalidateAll sets dirty bits here.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemCircleBoutique4BindingImpl extends ItemCircleBoutique4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. linearLayout3 is the one view found by id; it is
        // registered at slot 11 so mapBindings can place it, while the other slots are found
        // through the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 11);
    }

    /**
     * Root CardView of the card; it receives the toTiezi click command in executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 at once.
     * Bit 0x1 means a new view model and 0x2 means a full refresh; executeBindings rebinds
     * everything for either.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCircleBoutique4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array indexed as the private constructor
        // expects. The casts there throw ClassCastException if a view's type in the layout
        // changes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemCircleBoutique4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange never reporting a change.
        // The slot order must follow the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not left on the views.
        this.iv41.setTag(null);
        this.iv42.setTag(null);
        this.iv43.setTag(null);
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView57.setTag(null);
        this.textView6.setTag(null);
        this.tvTop.setTag(null);
        // Registers this binding on the root view so that a later bind of the same view finds it.
        setRootTag(root);
        // Schedules the first full bind. Without it the views would keep the layout's static
        // content until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setters write and executeBindings reads and
        // clears.
        synchronized (this) {
            // Assigns rather than ORs, because a full refresh covers any pending 0x1 bit, and 0x2
            // alone passes executeBindings' 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit that a setter or invalidateAll set, and that executeBindings has not yet
        // consumed, means the views are stale.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the only variable id this binding accepts. Any other id returns false so the
        // caller knows nothing was applied. A value of the wrong type throws ClassCastException at
        // the cast.
        if (18 == variableId) {
            setItemViewModel((com.melmera.mogu.client.module.circle.model.CircleBoutiqueItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.melmera.mogu.client.module.circle.model.CircleBoutiqueItemViewModel ItemViewModel) {
        // Null is accepted: executeBindings then skips every read and binds null texts and GONE
        // flags. After storing the model, this sets bit 0x1, notifies listeners of property 18 and
        // schedules a rebind.
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are observed. A change inside an already-set view model
        // does not refresh the card until the model is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelDataIsTopViewVISIBLEViewGONE = 0;
        int itemViewModelDataIsBoutiqueViewVISIBLEViewGONE = 0;
        com.melmera.mogu.client.module.circle.model.CircleBoutiqueItemViewModel itemViewModel = mItemViewModel;
        java.lang.String ItemViewModelDataCircleName = null;
        java.lang.String ItemViewModelDataUserInfoNickName = null;
        java.lang.String ItemViewModelDataUserInfoHeadPortrait = null;
        java.lang.String ItemViewModelDataDynamicContent = null;
        java.lang.String ItemViewModelDataDynamicImagesGetIndex2 = null;
        java.lang.String ItemViewModelDataDynamicImagesGetIndex0 = null;
        java.lang.Boolean itemViewModelDataDynamicContentNull = null;
        java.lang.String ItemViewModelDataDynamicImagesGetIndex1 = null;
        java.lang.String ItemViewModelDataTimeDiff = null;
        com.melmera.mogu.client.network.response.FindDynamicHotAppResponse itemViewModelData = null;
        boolean itemViewModelDataIsTop = false;
        com.melmera.mogu.basic.binding.command.BindingCommand itemViewModelReviewImg = null;
        boolean itemViewModelDataIsBoutique = false;
        boolean itemViewModelDataDynamicContentNullBoolean = false;
        int itemViewModelDataDynamicContentNullViewGONEViewVISIBLE = 0;
        com.melmera.mogu.client.network.response.FindDynamicHotAppResponse.UserInfoBean itemViewModelDataUserInfo = null;
        java.util.List<java.lang.String> itemViewModelDataDynamicImages = null;
        com.melmera.mogu.basic.binding.command.BindingCommand ItemViewModelToPeople = null;
        com.melmera.mogu.basic.binding.command.BindingCommand ItemViewModelToTiezi = null;

        // Example: after construction dirtyFlags is 0x2, and after setItemViewModel it contains
        // 0x1. Both 0x2 & 0x3 and 0x1 & 0x3 are nonzero, so all the reads below run. A null view
        // model or null data leaves the locals at null or false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.data
                    itemViewModelData = itemViewModel.data;
                    // read itemViewModel.reviewImg
                    itemViewModelReviewImg = itemViewModel.reviewImg;
                    // read itemViewModel.toPeople
                    ItemViewModelToPeople = itemViewModel.toPeople;
                    // read itemViewModel.toTiezi
                    ItemViewModelToTiezi = itemViewModel.toTiezi;
                }


                if (itemViewModelData != null) {
                    // read itemViewModel.data.isIsBoutique()
                    itemViewModelDataIsBoutique = itemViewModelData.isIsBoutique();
                    // read itemViewModel.data.dynamicContent
                    ItemViewModelDataDynamicContent = itemViewModelData.getDynamicContent();
                    // read itemViewModel.data.circleName
                    ItemViewModelDataCircleName = itemViewModelData.getCircleName();
                    // read itemViewModel.data.isIsTop()
                    itemViewModelDataIsTop = itemViewModelData.isIsTop();
                    // read itemViewModel.data.userInfo
                    itemViewModelDataUserInfo = itemViewModelData.getUserInfo();
                    // read itemViewModel.data.dynamicImages
                    itemViewModelDataDynamicImages = itemViewModelData.getDynamicImages();
                    // read itemViewModel.data.dynamicContentNull
                    itemViewModelDataDynamicContentNull = itemViewModelData.isDynamicContentNull();
                    // read itemViewModel.data.timeDiff
                    ItemViewModelDataTimeDiff = itemViewModelData.getTimeDiff();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelDataIsBoutique) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelDataIsTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemViewModel.data.isIsBoutique() ? View.VISIBLE : View.GONE
                itemViewModelDataIsBoutiqueViewVISIBLEViewGONE = ((itemViewModelDataIsBoutique) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemViewModel.data.isIsTop() ? View.VISIBLE : View.GONE
                itemViewModelDataIsTopViewVISIBLEViewGONE = ((itemViewModelDataIsTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(itemViewModel.data.dynamicContentNull)
                itemViewModelDataDynamicContentNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelDataDynamicContentNull);
            if ((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelDataDynamicContentNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null userInfo leaves the nickname and head portrait null, and they are still
                // passed to their adapters below.
                if (itemViewModelDataUserInfo != null) {
                    // read itemViewModel.data.userInfo.nickName
                    ItemViewModelDataUserInfoNickName = itemViewModelDataUserInfo.getNickName();
                    // read itemViewModel.data.userInfo.headPortrait
                    ItemViewModelDataUserInfoHeadPortrait = itemViewModelDataUserInfo.getHeadPortrait();
                }
                // A non-null image list must hold at least three entries, because List.get(2)
                // throws IndexOutOfBoundsException otherwise. A null list leaves all three image
                // URLs null.
                if (itemViewModelDataDynamicImages != null) {
                    // read itemViewModel.data.dynamicImages.get(2)
                    ItemViewModelDataDynamicImagesGetIndex2 = itemViewModelDataDynamicImages.get(2);
                    // read itemViewModel.data.dynamicImages.get(0)
                    ItemViewModelDataDynamicImagesGetIndex0 = itemViewModelDataDynamicImages.get(0);
                    // read itemViewModel.data.dynamicImages.get(1)
                    ItemViewModelDataDynamicImagesGetIndex1 = itemViewModelDataDynamicImages.get(1);
                }
                // read itemViewModel.data.dynamicContentNull ? View.GONE : View.VISIBLE
                itemViewModelDataDynamicContentNullViewGONEViewVISIBLE = ((itemViewModelDataDynamicContentNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Every view is refreshed together; there is no per-field update. The three images share
        // the reviewImg command and each loads its own list index. The head image runs toPeople
        // and the whole card runs toTiezi.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.onReviewClickCommand(this.iv41, itemViewModelReviewImg);
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv41, ItemViewModelDataDynamicImagesGetIndex0);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.onReviewClickCommand(this.iv42, itemViewModelReviewImg);
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv42, ItemViewModelDataDynamicImagesGetIndex1);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.onReviewClickCommand(this.iv43, itemViewModelReviewImg);
            com.melmera.mogu.client.module.main.model.HotCircleItemViewModel.loadTopicImage(this.iv43, ItemViewModelDataDynamicImagesGetIndex2);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHeadPortrait, ItemViewModelDataUserInfoHeadPortrait);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadPortrait, ItemViewModelToPeople, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemViewModelToTiezi, false);
            // Example: isIsBoutique() true shows textView14 and false hides it (GONE), and
            // isIsTop() drives tvTop the same way. A dynamicContentNull of true hides textView6;
            // false or null shows it, because safeUnbox turns null into false.
            this.textView14.setVisibility(itemViewModelDataIsBoutiqueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, ItemViewModelDataUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, ItemViewModelDataTimeDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, ItemViewModelDataCircleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, ItemViewModelDataDynamicContent);
            this.textView6.setVisibility(itemViewModelDataDynamicContentNullViewGONEViewVISIBLE);
            this.tvTop.setVisibility(itemViewModelDataIsTopViewVISIBLEViewGONE);
        }
    }
}
