/*
 * Renders a CircleBoutiqueItemViewModel into the item card. setItemViewModel or invalidateAll sets
 * bits in mDirtyFlags under the instance lock and requests a rebind. executeBindings then reads
 * the model's data response, its nested user info and two click commands. Text goes to the
 * nickname, time, circle name and content views, and the isTop and isBoutique flags decide whether
 * tvTop and textView14 are shown. The head portrait shows the user's image and runs toPeople on
 * click, while the whole CardView runs toTiezi. Bit 0x1 records a new model and 0x2 a full
 * invalidation; both cause the same full refresh.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemCircleBoutique1BindingImpl extends ItemCircleBoutique1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the linearLayout3 id to slot 8, so mapBindings puts that container in bindings[8].
        // Nothing binds to it here, which is why it gets no setTag call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * All bits set at construction keep hasPendingBindings true until invalidateAll narrows the
     * word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCircleBoutique1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the CardView root, 1 to 7 are the bound views and 8 is
        // linearLayout3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCircleBoutique1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around;
        // for example, tvTop comes from slot 3 and textView14 from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.ivHeadPortrait.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView14.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView54.setTag(null);
        this.textView7.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // The first pass runs with no model, so tvTop and textView14 start GONE and every text
        // receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial -1 with the single full-refresh bit.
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
        // 18 is the binding id of the "itemViewModel" variable
        if (18 == variableId) {
            setItemViewModel((com.melmera.mogu.client.module.circle.model.CircleBoutiqueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, which tells generic callers that this layout has no
            // such variable.
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.melmera.mogu.client.module.circle.model.CircleBoutiqueItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a model set during this pass leaves a new
            // bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        com.melmera.mogu.basic.binding.command.BindingCommand itemViewModelToTiezi = null;
        com.melmera.mogu.client.network.response.FindDynamicHotAppResponse.UserInfoBean itemViewModelDataUserInfo = null;
        java.lang.String itemViewModelDataUserInfoNickName = null;
        java.lang.String itemViewModelDataCircleName = null;
        boolean itemViewModelDataIsTop = false;
        java.lang.String itemViewModelDataTimeDiff = null;
        java.lang.String itemViewModelDataUserInfoHeadPortrait = null;
        com.melmera.mogu.basic.binding.command.BindingCommand itemViewModelToPeople = null;
        int tvTopAndroidViewVISIBLETvTopAndroidViewGONE = 0;
        int textView14AndroidViewVISIBLETextView14AndroidViewGONE = 0;
        java.lang.String itemViewModelDataDynamicContent = null;
        com.melmera.mogu.client.module.circle.model.CircleBoutiqueItemViewModel itemViewModel = mItemViewModel;
        com.melmera.mogu.client.network.response.FindDynamicHotAppResponse itemViewModelData = null;
        // Both booleans default to false, so a missing model or data response hides tvTop and
        // textView14.
        boolean itemViewModelDataIsBoutique = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.toTiezi
                    itemViewModelToTiezi = itemViewModel.toTiezi;
                    // read itemViewModel.toPeople
                    itemViewModelToPeople = itemViewModel.toPeople;
                    // read itemViewModel.data
                    itemViewModelData = itemViewModel.data;
                }


                // Data can be null even when the model is not. In that case all texts and both
                // flags keep their defaults, while the two click commands are still bound.
                if (itemViewModelData != null) {
                    // read itemViewModel.data.userInfo
                    itemViewModelDataUserInfo = itemViewModelData.getUserInfo();
                    // read itemViewModel.data.circleName
                    itemViewModelDataCircleName = itemViewModelData.getCircleName();
                    // read itemViewModel.data.isTop
                    itemViewModelDataIsTop = itemViewModelData.isIsTop();
                    // read itemViewModel.data.timeDiff
                    itemViewModelDataTimeDiff = itemViewModelData.getTimeDiff();
                    // read itemViewModel.data.isBoutique
                    itemViewModelDataIsBoutique = itemViewModelData.isIsBoutique();
                    // read itemViewModel.data.dynamicContent
                    itemViewModelDataDynamicContent = itemViewModelData.getDynamicContent();
                }
            // Records the isTop outcome in the local flag copy, 0x8 when true and 0x4 when false.
            // The next block does the same for isBoutique with 0x20 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelDataIsTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemViewModelDataIsBoutique) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read itemViewModel.data.isTop ? View.VISIBLE : View.GONE
                tvTopAndroidViewVISIBLETvTopAndroidViewGONE = ((itemViewModelDataIsTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemViewModel.data.isBoutique ? View.VISIBLE : View.GONE
                textView14AndroidViewVISIBLETextView14AndroidViewGONE = ((itemViewModelDataIsBoutique) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // User info is checked on its own, so a data response without it leaves the head
                // image and nickname null while the other texts still show.
                if (itemViewModelDataUserInfo != null) {
                    // read itemViewModel.data.userInfo.headPortrait
                    itemViewModelDataUserInfoHeadPortrait = itemViewModelDataUserInfo.getHeadPortrait();
                    // read itemViewModel.data.userInfo.nickName
                    itemViewModelDataUserInfoNickName = itemViewModelDataUserInfo.getNickName();
                }
        }
        // Each pass hands every target a value, including null or GONE, so no target is skipped
        // when the model changes.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHeadPortrait, itemViewModelDataUserInfoHeadPortrait);
            // The head portrait gets its own click command, toPeople, separate from the card's
            // toTiezi.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHeadPortrait, itemViewModelToPeople, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemViewModelToTiezi, false);
            // For example, isTop true with isBoutique false makes tvTop VISIBLE and textView14
            // GONE.
            this.textView14.setVisibility(textView14AndroidViewVISIBLETextView14AndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, itemViewModelDataUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, itemViewModelDataTimeDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView54, itemViewModelDataCircleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemViewModelDataDynamicContent);
            this.tvTop.setVisibility(tvTopAndroidViewVISIBLETvTopAndroidViewGONE);
        }
    }
}
