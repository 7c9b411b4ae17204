/*
 * Binds a user-dynamic entry into the others1 row: setBean stores the bean, marks dirty bit 0x1
 * and requests a rebind, and executeBindings copies circle name, content, time text, party theme
 * and the top, boutique and party flags into the views. The constructor maps twelve view slots
 * from the inflated tree, clears their tags, registers the binding on the root and invalidates
 * everything so the first pass runs in full. mDirtyFlags is shared between the setter and the pass
 * and is touched only under the lock; the pass snapshots and clears it before reading mBean.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemDynamicOthers1BindingImpl extends ItemDynamicOthers1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These four views are found by id only, into slots 8 to 11, and receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopLine, 8);
        sViewsWithIds.put(R.id.viewCircle, 9);
        sViewsWithIds.put(R.id.rlTop, 10);
        sViewsWithIds.put(R.id.viewBottomLine, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemDynamicOthers1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root RelativeLayout rlDynamic, 1 to 7 are tagged bound views, 8
        // to 11 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDynamicOthers1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is a TextView with no public field, kept as mboundView7 to show the party theme;
        // the other slots map by index onto the parent's arguments.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Each bound view's layout tag is cleared once mapBindings has located it.
        this.llLable.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlDynamic.setTag(null);
        this.tvBoutique.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTime.setTag(null);
        this.tvTop.setTag(null);
        // Lets bind(view) return this instance for the same root.
        setRootTag(root);
        // Sets the invalidate bit in place of the all-ones start value so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled and routed to setBean; any other id returns false and changes
        // nothing, and a value that is not a FindUserDynamicResponse throws ClassCastException.
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.network.response.FindUserDynamicResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.network.response.FindUserDynamicResponse Bean) {
        // The field is written first, then bit 0x1 under the lock, so the pass scheduled by
        // requestRebind sees the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setBean arriving during the pass raises a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.FindUserDynamicResponse bean = mBean;
        java.lang.String beanCircleName = null;
        com.melmera.mogu.client.network.response.FindUserDynamicResponse.PartData beanPartInfo = null;
        java.lang.String beanDynamicContent = null;
        boolean beanIsBoutique = false;
        boolean beanIsParty = false;
        java.lang.String beanPartInfoPartyTheme = null;
        boolean beanIsTop = false;
        java.lang.String beanTimeDiff = null;

        // Either the bean bit 0x1 or the invalidate bit 0x2 triggers a full rebind of every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and every flag false; a null partyInfo then
                // yields a null theme instead of a NullPointerException.
                if (bean != null) {
                    // read bean.circleName
                    beanCircleName = bean.getCircleName();
                    // read bean.isBoutique
                    beanIsBoutique = bean.isIsBoutique();
                    // read bean.isParty
                    beanIsParty = bean.isIsParty();
                    // read bean.dynamicContent
                    beanDynamicContent = bean.getDynamicContent();
                    // read bean.timeDiff
                    beanTimeDiff = bean.getTimeDiff();
                    // read bean.isTop
                    beanIsTop = bean.isIsTop();
                    // read bean.partyInfo
                    beanPartInfo = bean.getPartyInfo();
                }


                // read bean.partyInfo.partyTheme
                beanPartInfoPartyTheme = ((beanPartInfo) == (null)) ? (null) : (beanPartInfo.getPartyTheme());
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean with isIsParty() true and a partyInfo holding a theme passes true
            // for llLable and shows that theme in mboundView7; with a null partyInfo the party
            // flag is still passed but the theme text is null.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.llLable, beanIsParty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanPartInfoPartyTheme);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.tvBoutique, beanIsBoutique);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanDynamicContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, beanCircleName);
            // The time string goes through textDate rather than plain setText.
            com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.textDate(this.tvTime, beanTimeDiff);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTop, beanIsTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
