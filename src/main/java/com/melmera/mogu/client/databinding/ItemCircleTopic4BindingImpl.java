/*
 * Binds a CircleTopicItemViewModel to a card that shows an author avatar and nickname, a time
 * text, a circle name, body text, three images, and two views (tvTop and textView14) shown or
 * hidden by flags. Setting the view model sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes the dirty bits and clears them under the lock.
 * It then reads each value once from the view model's data, pushes the values to the views, and
 * attaches the avatar and card click commands.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel;
import com.melmera.mogu.client.module.main.model.HotCircleItemViewModel;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

import java.util.List;

/**
 * Holds the root CardView, and fills the views declared by the superclass from the mapped bindings
 * array.
 */
public class ItemCircleTopic4BindingImpl extends ItemCircleTopic4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only linearLayout3 is found by id, and it goes into slot 11. mapBindings finds the root
        // (slot 0) and the views in slots 1 to 10 by their layout tags.
        sViewsWithIds.put(R.id.linearLayout3, 11);
    }

    // views
    @NonNull
    private final CardView mboundView0;

    public ItemCircleTopic4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root at index 0 and the views at 1 to 11, and the private
        // constructor casts them in that order to fill the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemCircleTopic4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // The tags are only needed to find the views during mapping, so each is cleared once its
        // view is held; linearLayout3 was found by id and keeps its tag.
        this.iv41.setTag(null);
        this.iv42.setTag(null);
        this.iv43.setTag(null);
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView51.setTag(null);
        this.textView6.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views get their values before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced by the single
            // invalidate-all bit 0x2, which still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings has not run since the last change; this
            // includes the all-ones value the field holds before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (18 == variableId) {
            setItemViewModel((CircleTopicItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable CircleTopicItemViewModel itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed, and it is set before the notify and rebind
            // request so that the queued bind sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and zeroed under the lock, a change that arrives during
        // binding sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsTopVisibilityGone = 0;
        String itemDynamicImagesGet2 = null;
        String itemDynamicImagesGet1 = null;
        String itemDynamicImagesGet0 = null;
        int itemIsBoutiqueVisibilityGone = 0;
        BindingCommand itemToPeople = null;
        int itemDynamicContentNullVisibility = 0;
        String itemUserInfoNickName = null;
        String itemTimeDiff = null;
        String itemCircleName = null;
        String itemUserInfoHeadPortrait = null;
        String itemDynamicContent = null;
        BindingCommand itemToTiezi = null;
        CircleTopicItemViewModel itemViewModel = mItemViewModel;

        // Either bit 0x1 or bit 0x2 starts a full recompute. The defaults (null, false, 0) mean a
        // null view model binds null texts and image URLs and GONE for tvTop and textView14.
        if ((dirtyFlags & 0x3L) != 0) {
            FindDynamicHotAppResponse itemData = null;
            boolean itemIsBoutique = false;
            boolean itemIsTop = false;
            FindDynamicHotAppResponse.UserInfoBean itemUserInfo = null;
            List<String> itemDynamicImages = null;
            Boolean itemDynamicContentNull = null;

            // A null view model leaves both click commands and the data null, and those nulls are
            // passed on to the adapters below.
            if (itemViewModel != null) {
                itemToTiezi = itemViewModel.toTiezi;
                itemToPeople = itemViewModel.toPeople;
                itemData = itemViewModel.data;
            }

            if (itemData != null) {
                itemIsBoutique = itemData.isIsBoutique();
                itemDynamicContent = itemData.getDynamicContent();
                itemCircleName = itemData.getCircleName();
                itemIsTop = itemData.isIsTop();
                itemUserInfo = itemData.getUserInfo();
                itemDynamicImages = itemData.getDynamicImages();
                itemDynamicContentNull = itemData.isDynamicContentNull();
                itemTimeDiff = itemData.getTimeDiff();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                // These extra bits are written only to the local copy and record which branch of
                // each flag was taken; the view writes below test only the 0x3 mask.
                if (itemIsBoutique) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsTop) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // For example, isBoutique true gives textView14 VISIBLE and false gives it GONE; isTop
            // drives tvTop the same way.
            itemIsBoutiqueVisibilityGone = itemIsBoutique ? View.VISIBLE : View.GONE;
            itemIsTopVisibilityGone = itemIsTop ? View.VISIBLE : View.GONE;

            // A missing flag counts as false, so the content stays visible
            boolean itemDynamicContentNullBoolean = ViewDataBinding.safeUnbox(itemDynamicContentNull);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDynamicContentNullBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (itemUserInfo != null) {
                itemUserInfoNickName = itemUserInfo.getNickName();
                itemUserInfoHeadPortrait = itemUserInfo.getHeadPortrait();
            }

            // Indexes 0, 1 and 2 are read whenever the list is non-null, so the list must hold at
            // least three entries; a null list leaves all three image URLs null.
            if (itemDynamicImages != null) {
                itemDynamicImagesGet2 = itemDynamicImages.get(2);
                itemDynamicImagesGet0 = itemDynamicImages.get(0);
                itemDynamicImagesGet1 = itemDynamicImages.get(1);
            }

            // This is the inverse of the two flag views: a true content-null flag hides textView6
            // with GONE, and false shows it.
            itemDynamicContentNullVisibility = itemDynamicContentNullBoolean ? View.GONE : View.VISIBLE;
        }
        // Every view is written on each pass that passes the mask, even if its value did not
        // change.
        if ((dirtyFlags & 0x3L) != 0) {
            HotCircleItemViewModel.loadTopicImage(this.iv41, itemDynamicImagesGet0);
            HotCircleItemViewModel.loadTopicImage(this.iv42, itemDynamicImagesGet1);
            HotCircleItemViewModel.loadTopicImage(this.iv43, itemDynamicImagesGet2);
            ViewAdapter.showHeadImg(this.ivHeadPortrait, itemUserInfoHeadPortrait);
            // The avatar gets its own command (toPeople) and the card root gets toTiezi, so a tap
            // on the avatar and a tap elsewhere on the card run different commands.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadPortrait, itemToPeople, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView0, itemToTiezi, false);
            this.textView14.setVisibility(itemIsBoutiqueVisibilityGone);
            TextViewBindingAdapter.setText(this.textView4, itemUserInfoNickName);
            TextViewBindingAdapter.setText(this.textView5, itemTimeDiff);
            TextViewBindingAdapter.setText(this.textView51, itemCircleName);
            TextViewBindingAdapter.setText(this.textView6, itemDynamicContent);
            this.textView6.setVisibility(itemDynamicContentNullVisibility);
            this.tvTop.setVisibility(itemIsTopVisibilityGone);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
