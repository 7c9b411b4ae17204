/*
 * Fills one hot-moment card from a FindDynamicHotAppResponse using dirty bits: 0x1 marks the data
 * and 0x4 a full refresh. setData stores the value, sets its bit under the lock, notifies
 * listeners and requests a rebind. executeBindings snapshots and clears the bits and, when either
 * bit is set, reads the response and its userInfo and writes the avatar, the texts and two
 * visibilities. The item view model is stored but never read while binding, so setting it alone
 * changes no view.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemHotMoments1BindingImpl extends ItemHotMoments1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only linearLayout3 is found by id, at slot 8; slots 0 to 7 hold the card and the views
        // it binds.
        sViewsWithIds.put(R.id.linearLayout3, 8);
    }

    public ItemHotMoments1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHotMoments1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root, and the casts must stay aligned with the layout's slot
        // numbers, for example textView13 at slot 5 and tvTop at slot 3.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.cvItemView.setTag(null);
        this.ivHeadPortrait1.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Starts a full bind so the card is filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask used in executeBindings (0x4 & 0x5 gives 4), so a
                // full invalidation rereads the data.
                mDirtyFlags = 0x4L;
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
        // Id 9 matches the id setData passes to notifyPropertyChanged, and 18 routes to
        // setItemViewModel; any other id returns false.
        if (9 == variableId) {
            setData((com.melmera.mogu.client.network.response.FindDynamicHotAppResponse) variable);
        }
        else if (18 == variableId) {
            setItemViewModel((com.melmera.mogu.client.module.main.model.HotCircleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.melmera.mogu.client.network.response.FindDynamicHotAppResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // Using OR under the lock keeps any bit already pending; executeBindings clears the
            // field under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItemViewModel(@Nullable com.melmera.mogu.client.module.main.model.HotCircleItemViewModel ItemViewModel) {
        // Only stores the field: no dirty bit, notification or rebind follows, so the views change
        // only on a later setData or invalidateAll.
        this.mItemViewModel = ItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setData during the bind leaves its bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.FindDynamicHotAppResponse data = mData;
        boolean isTop = false;
        java.lang.String dataUserInfoNickName = null;
        java.lang.String dataCircleName = null;
        com.melmera.mogu.client.network.response.FindDynamicHotAppResponse.UserInfoBean dataUserInfo = null;
        java.lang.String dataDynamicContent = null;
        boolean dataIsBoutique = false;
        java.lang.String dataTimeDiff = null;
        java.lang.String dataUserInfoHeadPortrait = null;
        int dataIsBoutiqueViewVISIBLEViewGONE = 0;
        int dataIsTopViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With data null, both flags stay false and every string stays null, so both
                // labels are hidden and the texts and avatar are given null.
                if (data != null) {
                    // read data.isTop
                    isTop = data.isIsTop();
                    // read data.isBoutique
                    dataIsBoutique = data.isIsBoutique();
                    // read data.circleName
                    dataCircleName = data.getCircleName();
                    // read data.timeDiff
                    dataTimeDiff = data.getTimeDiff();
                    // read data.dynamicContent
                    dataDynamicContent = data.getDynamicContent();
                    // read data.userInfo
                    dataUserInfo = data.getUserInfo();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isTop) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsBoutique) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isTop ? View.VISIBLE : View.GONE
                dataIsTopViewVISIBLEViewGONE = ((isTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isBoutique ? View.VISIBLE : View.GONE
                dataIsBoutiqueViewVISIBLEViewGONE = ((dataIsBoutique) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // A response without userInfo leaves the nickname and avatar null, while the other
                // fields are still read from data.
                if (dataUserInfo != null) {
                    // read data.userInfo.nickName
                    dataUserInfoNickName = dataUserInfo.getNickName();
                    // read data.userInfo.headPortrait
                    dataUserInfoHeadPortrait = dataUserInfo.getHeadPortrait();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // textView13 shows the circle name, textView4 the nickname, textView5 the timeDiff
            // value and textView7 the content.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivHeadPortrait1, dataUserInfoHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, dataCircleName);
            // textView14 is VISIBLE only when isBoutique is true, and tvTop only when isTop is
            // true; otherwise each is GONE and takes no space in the layout.
            this.textView14.setVisibility(dataIsBoutiqueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, dataUserInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, dataTimeDiff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dataDynamicContent);
            this.tvTop.setVisibility(dataIsTopViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
