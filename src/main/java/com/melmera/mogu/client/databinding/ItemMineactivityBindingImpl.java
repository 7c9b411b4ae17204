/*
 * Binds a MineActivityBean to the item_mineactivity row by reading its SelectJoinedPartyResponse
 * and writing the initiator avatar, home image, seller name, address, theme, initiator name and
 * time into seven views. setBean and invalidateAll set bits in mDirtyFlags under the instance lock
 * and request a rebind; executeBindings takes and clears the bits and updates all seven views
 * together. ivState and tvBeginTime are located but never written here.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.bean.MineActivityBean;

public class ItemMineactivityBindingImpl extends ItemMineactivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ivState and tvBeginTime are found by id into slots 8 and 9; no binding writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivState, 8);
        sViewsWithIds.put(R.id.tvBeginTime, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty bits: 0x1 bean changed, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Allocates a 10-slot bindings array: slots 0 to 7 from binding tags, 8 and 9 from the id
     * table.
     */
    public ItemMineactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMineactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: ivHead slot 1, ivState 8, tvBeginTime 9,
        // tvContent 4, tvName 2, tvTime 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings used on each bound view; ivState and tvBeginTime
        // were found by id and carry none.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Triggers the first full bind so the row is filled before any setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes executeBindings rewrite every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 20 reaches setBean; a value of the wrong type under that id throws
     * ClassCastException, and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setBean((MineActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x1 under the lock, notifies id 20 and schedules a pass.
     */
    public void setBean(@Nullable MineActivityBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock makes changes during this pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSelectJoinedPartyResponseTimeDiff = null;
        com.melmera.mogu.client.module.mine.bean.MineActivityBean bean = mBean;
        com.melmera.mogu.client.network.response.SelectJoinedPartyResponse beanSelectJoinedPartyResponse = null;
        java.lang.String beanSelectJoinedPartyResponseInitiatorHeadImg = null;
        java.lang.String beanSelectJoinedPartyResponseInitiatorName = null;
        java.lang.String beanSelectJoinedPartyResponseSellerName = null;
        java.lang.String beanSelectJoinedPartyResponseTheme = null;
        java.lang.String beanSelectJoinedPartyResponseHomeImg = null;
        java.lang.String beanSelectJoinedPartyResponseAddress = null;

        // Runs only for bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



            if (bean != null) {
                // read bean.selectJoinedPartyResponse
                beanSelectJoinedPartyResponse = bean.getSelectJoinedPartyResponse();
            }


            // A null bean or response leaves every value null, so all five texts and both image
            // URLs are cleared.
            if (beanSelectJoinedPartyResponse != null) {
                // read bean.selectJoinedPartyResponse.homeImg
                beanSelectJoinedPartyResponseHomeImg = beanSelectJoinedPartyResponse.getHomeImg();
                // read bean.selectJoinedPartyResponse.sellerName
                beanSelectJoinedPartyResponseSellerName = beanSelectJoinedPartyResponse.getSellerName();
                // read bean.selectJoinedPartyResponse.address
                beanSelectJoinedPartyResponseAddress = beanSelectJoinedPartyResponse.getAddress();
                // read bean.selectJoinedPartyResponse.theme
                beanSelectJoinedPartyResponseTheme = beanSelectJoinedPartyResponse.getTheme();
                // read bean.selectJoinedPartyResponse.initiatorName
                beanSelectJoinedPartyResponseInitiatorName = beanSelectJoinedPartyResponse.getInitiatorName();
                // read bean.selectJoinedPartyResponse.initiatorHeadImg
                beanSelectJoinedPartyResponseInitiatorHeadImg = beanSelectJoinedPartyResponse.getInitiatorHeadImg();
                // read bean.selectJoinedPartyResponse.timeDiff
                beanSelectJoinedPartyResponseTimeDiff = beanSelectJoinedPartyResponse.getTimeDiff();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The avatar goes through setRoundUrl while the home image uses setImageUri, so
                // the two images are loaded by different adapters.
                com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.ivHead, beanSelectJoinedPartyResponseInitiatorHeadImg);
                com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, beanSelectJoinedPartyResponseHomeImg);
                // Seller name and address go to views with no public field; this pass is their
                // only writer.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanSelectJoinedPartyResponseSellerName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanSelectJoinedPartyResponseAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanSelectJoinedPartyResponseTheme);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanSelectJoinedPartyResponseInitiatorName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanSelectJoinedPartyResponseTimeDiff);
        }
    }
}
