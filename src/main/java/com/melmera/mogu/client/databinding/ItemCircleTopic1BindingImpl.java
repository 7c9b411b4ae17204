/*
 * Shows one topic card from a CircleTopicItemViewModel: the author's avatar and nickname, circle
 * name, time difference and content. It also shows badges toggled by the boutique and top flags,
 * and sets click commands on the avatar and on the whole card. setItemViewModel marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the dirty bits under the lock, reads
 * everything from the model in one pass and writes all the views together. No observable fields
 * are registered, so later changes inside the model reach the views only through another
 * setItemViewModel or invalidateAll call.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel;
import com.melmera.mogu.client.network.response.FindDynamicHotAppResponse;

public class ItemCircleTopic1BindingImpl extends ItemCircleTopic1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout3 carries no expression, so it is located by id at index 8 rather than by
        // binding tag.
        sViewsWithIds.put(R.id.linearLayout3, 8);
    }

    // views
    private final CardView mboundView0;

    // 0x1 itemViewModel, 0x2 invalidateAll; higher bits record which branch of a conditional was taken
    private long mDirtyFlags = -1L;

    public ItemCircleTopic1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 to 8: the CardView root at 0 and the bound views at 1
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCircleTopic1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.ivHeadPortrait.setTag(null);
        // The CardView root has no public field, so it is kept here to receive the card's click
        // command.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView4.setTag(null);
        this.textView48.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so the next pass reads and writes everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true because the field is initialised to -1, and turns false once
            // executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than this layout's single variable returns false and changes nothing.
        boolean variableSet = true;
        // 18: itemViewModel
        if (18 == variableId) {
            setItemViewModel((com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable com.melmera.mogu.client.module.circle.model.CircleTopicItemViewModel ItemViewModel) {
        // A null model is accepted: the next pass clears the texts, hides both badges and passes
        // null commands to the click bindings.
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CircleTopicItemViewModel itemViewModel = mItemViewModel;
        String itemViewModelDataUserInfoNickName = null;
        String itemViewModelDataUserInfoHeadPortrait = null;
        String itemViewModelDataDynamicContent = null;
        String itemViewModelDataCircleName = null;
        String itemViewModelDataTimeDiff = null;
        BindingCommand itemViewModelToTiezi = null;
        BindingCommand itemViewModelToPeople = null;
        int boutiqueVisibility = 0;
        int topVisibility = 0;

        // Both the model bit and the invalidate bit lead to a full re-read; this layout has no
        // partial updates.
        if ((dirtyFlags & 0x3L) != 0) {
            FindDynamicHotAppResponse itemViewModelData = null;
            if (itemViewModel != null) {
                // read itemViewModel.toTiezi
                itemViewModelToTiezi = itemViewModel.toTiezi;
                // read itemViewModel.toPeople
                itemViewModelToPeople = itemViewModel.toPeople;
                // read itemViewModel.data
                itemViewModelData = itemViewModel.data;
            }

            boolean itemViewModelDataIsBoutique = false;
            boolean itemViewModelDataIsTop = false;
            FindDynamicHotAppResponse.UserInfoBean itemViewModelDataUserInfo = null;
            // With no data, both flags stay false, so the badges use visibility 8 (View.GONE) and
            // the texts receive null.
            if (itemViewModelData != null) {
                // read itemViewModel.data.isIsBoutique()
                itemViewModelDataIsBoutique = itemViewModelData.isIsBoutique();
                // read itemViewModel.data.dynamicContent
                itemViewModelDataDynamicContent = itemViewModelData.getDynamicContent();
                // read itemViewModel.data.circleName
                itemViewModelDataCircleName = itemViewModelData.getCircleName();
                // read itemViewModel.data.isIsTop()
                itemViewModelDataIsTop = itemViewModelData.isIsTop();
                // read itemViewModel.data.userInfo
                itemViewModelDataUserInfo = itemViewModelData.getUserInfo();
                // read itemViewModel.data.timeDiff
                itemViewModelDataTimeDiff = itemViewModelData.getTimeDiff();
            }
            if (itemViewModelDataIsBoutique) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (itemViewModelDataIsTop) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // read itemViewModel.data.isIsBoutique() ? 0 : 8
            boutiqueVisibility = itemViewModelDataIsBoutique ? 0 : 8;
            // read itemViewModel.data.isIsTop() ? 0 : 8
            topVisibility = itemViewModelDataIsTop ? 0 : 8;

            // A missing userInfo leaves the nickname and avatar URL null, while the other data
            // fields still bind.
            if (itemViewModelDataUserInfo != null) {
                // read itemViewModel.data.userInfo.nickName
                itemViewModelDataUserInfoNickName = itemViewModelDataUserInfo.getNickName();
                // read itemViewModel.data.userInfo.headPortrait
                itemViewModelDataUserInfoHeadPortrait = itemViewModelDataUserInfo.getHeadPortrait();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.showHeadImg(ivHeadPortrait, itemViewModelDataUserInfoHeadPortrait);
            // Attaches toPeople to the avatar and toTiezi to the whole card; a null command from a
            // missing model is passed through as it is.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(ivHeadPortrait, itemViewModelToPeople, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(mboundView0, itemViewModelToTiezi, false);
            textView14.setVisibility(boutiqueVisibility);
            TextViewBindingAdapter.setText(textView4, itemViewModelDataUserInfoNickName);
            TextViewBindingAdapter.setText(textView48, itemViewModelDataCircleName);
            TextViewBindingAdapter.setText(textView5, itemViewModelDataTimeDiff);
            TextViewBindingAdapter.setText(textView7, itemViewModelDataDynamicContent);
            tvTop.setVisibility(topVisibility);
        }
    }
}
