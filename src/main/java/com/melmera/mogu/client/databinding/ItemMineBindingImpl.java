/*
 * Fills an item_mine row from a MineBean by reading the bean's FindUserDynamicResponse. That
 * response supplies the content text, circle name, party theme, time text and two flags that show
 * or hide the top and boutique labels. setBean stores the bean, sets dirty bit 0x2 and requests a
 * rebind. The constructor's invalidateAll sets 0x4 so the first pass runs. executeBindings takes
 * the bits under the lock and, when 0x2 or 0x4 is set, reads the whole chain with null checks at
 * each step and writes every bound view. setAdapter only stores its value and does not start a
 * rebind.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemMineBindingImpl extends ItemMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps these six view ids to slots 7 to 12 of the bindings array. Slots 0 to 6 are the
        // views bound by the layout's expressions, giving the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rl, 7);
        sViewsWithIds.put(R.id.viewTopLine, 8);
        sViewsWithIds.put(R.id.viewCircle, 9);
        sViewsWithIds.put(R.id.viewBottomLine, 10);
        sViewsWithIds.put(R.id.rlTop, 11);
        sViewsWithIds.put(R.id.llLable, 12);
    }
    @NonNull
    private final android.widget.TextView mboundView6;

    private long mDirtyFlags = -1L;
    public ItemMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the constructor parameters of ItemMineBinding. For
        // example, slot 0 becomes rlDynamic and slot 1 becomes tvTime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Only the slot views that take bound values, and the party-theme view, have their tags
        // cleared. The views listed in sViewsWithIds keep theirs.
        this.rlDynamic.setTag(null);
        this.tvBoutique.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTime.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 alone; that bit is inside the 0x6 mask, so a
                // full pass follows.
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
        // Id 6 goes to setAdapter and id 20 goes to setBean, the same id that setBean passes to
        // notifyPropertyChanged. Any other id returns false.
        if (6 == variableId) {
            setAdapter((com.melmera.mogu.client.module.main.adapter.MineLinearAdapter) variable);
        }
        else if (20 == variableId) {
            setBean((com.melmera.mogu.client.module.main.bean.MineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.melmera.mogu.client.module.main.adapter.MineLinearAdapter Adapter) {
        // No dirty bit is set here and executeBindings never reads mAdapter, so changing the
        // adapter does not update any view.
        this.mAdapter = Adapter;
    }
    @Override
    public void setBean(@Nullable com.melmera.mogu.client.module.main.bean.MineBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is the bean bit, so a new bean (null included) makes the next
            // executeBindings rewrite all bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setBean call made during this
            // pass sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.bean.MineBean bean = mBean;
        java.lang.String beanFindUserDynamicResponsePartyInfoPartyTheme = null;
        java.lang.String beanFindUserDynamicResponseTimeDiff = null;
        boolean beanFindUserDynamicResponseIsTop = false;
        int tvTopAndroidVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.String beanFindUserDynamicResponseDynamicContent = null;
        java.lang.String beanFindUserDynamicResponseCircleName = null;
        boolean beanFindUserDynamicResponseIsBoutique = false;
        com.melmera.mogu.client.network.response.FindUserDynamicResponse.PartData beanFindUserDynamicResponsePartyInfo = null;
        int tvBoutiqueAndroidVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        com.melmera.mogu.client.network.response.FindUserDynamicResponse beanFindUserDynamicResponse = null;

        // Mask 0x6 is the bean bit (0x2) or the initial bit (0x4). Bit 0x1, the adapter, is not
        // part of it, so an adapter-only change binds nothing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.findUserDynamicResponse
                    beanFindUserDynamicResponse = bean.getFindUserDynamicResponse();
                }


                // If the bean or its response is null, every string stays null and both flags stay
                // false, so the texts are cleared and both labels are hidden.
                if (beanFindUserDynamicResponse != null) {
                    // read bean.findUserDynamicResponse.dynamicContent
                    beanFindUserDynamicResponseDynamicContent = beanFindUserDynamicResponse.getDynamicContent();
                    // read bean.findUserDynamicResponse.partyInfo
                    beanFindUserDynamicResponsePartyInfo = beanFindUserDynamicResponse.getPartyInfo();
                    // read bean.findUserDynamicResponse.circleName
                    beanFindUserDynamicResponseCircleName = beanFindUserDynamicResponse.getCircleName();
                    // read bean.findUserDynamicResponse.isTop
                    beanFindUserDynamicResponseIsTop = beanFindUserDynamicResponse.isIsTop();
                    // read bean.findUserDynamicResponse.timeDiff
                    beanFindUserDynamicResponseTimeDiff = beanFindUserDynamicResponse.getTimeDiff();
                    // read bean.findUserDynamicResponse.isBoutique
                    beanFindUserDynamicResponseIsBoutique = beanFindUserDynamicResponse.isIsBoutique();
                }
            // Bits 0x10 or 0x8 record which branch isTop took, and 0x40 or 0x20 do the same for
            // isBoutique. They are ORed only into the local copy, and the check below tests only
            // 0x6.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanFindUserDynamicResponseIsTop) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanFindUserDynamicResponseIsBoutique) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // partyInfo is checked on its own, so a response without party info still binds
                // its other fields and sets a null theme.
                if (beanFindUserDynamicResponsePartyInfo != null) {
                    // read bean.findUserDynamicResponse.partyInfo.partyTheme
                    beanFindUserDynamicResponsePartyInfoPartyTheme = beanFindUserDynamicResponsePartyInfo.getPartyTheme();
                }

                // read bean.findUserDynamicResponse.isTop ? View.VISIBLE : View.GONE
                tvTopAndroidVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((beanFindUserDynamicResponseIsTop) ? (View.VISIBLE) : (View.GONE));
                // read bean.findUserDynamicResponse.isBoutique ? View.VISIBLE : View.GONE
                tvBoutiqueAndroidVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE = ((beanFindUserDynamicResponseIsBoutique) ? (View.VISIBLE) : (View.GONE));
        }
        // This uses the same 0x6 mask as the reads above, so the views are written exactly when
        // the values were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanFindUserDynamicResponsePartyInfoPartyTheme);
            this.tvBoutique.setVisibility(tvBoutiqueAndroidVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanFindUserDynamicResponseDynamicContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, beanFindUserDynamicResponseCircleName);
            // The time text goes through ViewAdapter.textDate instead of
            // TextViewBindingAdapter.setText, so the raw timeDiff string is handed to that
            // adapter.
            com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.textDate(this.tvTime, beanFindUserDynamicResponseTimeDiff);
            this.tvTop.setVisibility(tvTopAndroidVisibilityAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): findUserDynamicResponse.isTop ? View.VISIBLE : View.GONE
        flag 4 (0x10L): findUserDynamicResponse.isTop ? View.VISIBLE : View.GONE
        flag 5 (0x20L): findUserDynamicResponse.isBoutique ? View.VISIBLE : View.GONE
        flag 6 (0x40L): findUserDynamicResponse.isBoutique ? View.VISIBLE : View.GONE
    flag mapping end*/
}
