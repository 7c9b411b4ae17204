/*
 * Binds a user-dynamic entry that carries images into the others2 row: setBean stores the bean,
 * marks dirty bit 0x1 and requests a rebind, and executeBindings copies circle name, content,
 * time, party theme, the first image path and the top, boutique and party flags into the views. It
 * also hides tvContent when the bean reports its content as null. The constructor maps fourteen
 * view slots, clears their tags, registers on the root and invalidates everything so the first
 * pass binds in full. mDirtyFlags is shared between the setter and the pass and is read or written
 * only under the lock.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemDynamicOthers2BindingImpl extends ItemDynamicOthers2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These five views are found by id only, into slots 9 to 13, and receive no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopLine, 9);
        sViewsWithIds.put(R.id.viewCircle, 10);
        sViewsWithIds.put(R.id.rlTop, 11);
        sViewsWithIds.put(R.id.llPicture, 12);
        sViewsWithIds.put(R.id.viewBottomLine, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemDynamicOthers2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root RelativeLayout rlDynamic, 1 to 8 are tagged bound views, 9
        // to 13 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDynamicOthers2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivOne comes from slot 6 and llLable from slot 7; slot 8 is a TextView with no public
        // field, kept as mboundView8 for the party theme.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Each bound view's layout tag is cleared once mapBindings has located it.
        this.ivOne.setTag(null);
        this.llLable.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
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
                // Overwrites rather than ORs, so a pending bean bit is folded into one full
                // rebind.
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
        // nothing, and a value of another type throws ClassCastException.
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
        // requestRebind sees the new bean; notifyPropertyChanged(20) informs listeners.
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
            // bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.FindUserDynamicResponse bean = mBean;
        java.lang.String beanCircleName = null;
        java.lang.String beanDynamicContent = null;
        boolean beanIsBoutique = false;
        java.lang.String beanPartInfoPartyTheme = null;
        boolean beanIsTop = false;
        java.util.List<java.lang.String> beanDynamicImages = null;
        java.lang.String beanTimeDiff = null;
        java.lang.String beanDynamicImagesGet0 = null;
        com.melmera.mogu.client.network.response.FindUserDynamicResponse.PartData beanPartInfo = null;
        java.lang.Boolean beanIsDynamicContentNull = null;
        int tvContentAndroidVisibility = 0;
        boolean beanIsParty = false;

        // Either the bean bit 0x1 or the invalidate bit 0x2 triggers a full rebind of every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves strings, the image list and partyInfo null and flags false;
                // null partyInfo or a null image list then yields null instead of dereferencing
                // it.
                if (bean != null) {
                    // read bean.circleName
                    beanCircleName = bean.getCircleName();
                    // read bean.isBoutique
                    beanIsBoutique = bean.isIsBoutique();
                    // read bean.dynamicContent
                    beanDynamicContent = bean.getDynamicContent();
                    // read bean.timeDiff
                    beanTimeDiff = bean.getTimeDiff();
                    // read bean.partyInfo
                    beanPartInfo = bean.getPartyInfo();
                    // read bean.isDynamicContentNull()
                    beanIsDynamicContentNull = bean.isDynamicContentNull();
                    // read bean.isTop
                    beanIsTop = bean.isIsTop();
                    // read bean.dynamicImages
                    beanDynamicImages = bean.getDynamicImages();
                    // read bean.isParty
                    beanIsParty = bean.isIsParty();
                }


                // read isDynamicContentNull()
                boolean isBeanIsDynamicContentNull = androidx.databinding.ViewDataBinding.safeUnbox(beanIsDynamicContentNull);
                // read bean.partyInfo.partyTheme
                beanPartInfoPartyTheme = ((beanPartInfo) == (null)) ? (null) : (beanPartInfo.getPartyTheme());
                // read bean.dynamicImages.get(0)
                beanDynamicImagesGet0 = ((beanDynamicImages) == (null)) ? (null) : (beanDynamicImages.get(0));
            // safeUnbox turns a null Boolean from isDynamicContentNull(), or the null left by a
            // null bean, into false, so only an explicit true hides the content.
            if((dirtyFlags & 0x3L) != 0) {
                if(isBeanIsDynamicContentNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isDynamicContentNull() ? View.GONE : View.VISIBLE
                tvContentAndroidVisibility = ((isBeanIsDynamicContentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the first image path of the list is passed to loadImage, or null when the list
            // is null.
            com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivOne, beanDynamicImagesGet0);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.llLable, beanIsParty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanPartInfoPartyTheme);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.tvBoutique, beanIsBoutique);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanDynamicContent);
            // Example: isDynamicContentNull() returning Boolean.TRUE sets tvContent to GONE after
            // its text is set; Boolean.FALSE or null sets it VISIBLE.
            this.tvContent.setVisibility(tvContentAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, beanCircleName);
            com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.textDate(this.tvTime, beanTimeDiff);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTop, beanIsTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): isDynamicContentNull() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): isDynamicContentNull() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
