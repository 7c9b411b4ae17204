/*
 * Binds one MineBean to a list row: it reads the bean's FindUserDynamicResponse and writes its
 * content text, circle name, time, party theme, first two image URLs and top and boutique flags
 * into the row's views. The constructor finds views through mapBindings, clears their binding tags
 * and calls invalidateAll. setBean and invalidateAll set bits in mDirtyFlags under the instance
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and writes
 * every bound view in one pass, and hasPendingBindings reports whether any bit is still waiting.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.bean.MineBean;

public class ItemMineTwoBindingImpl extends ItemMineTwoBinding  {

    /**
     * No included layouts, so mapBindings gets null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression; each view id maps to its slot in the
        // bindings array, here slots 9 to 14, above the slots 0 to 8 that mapBindings fills from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopLine, 9);
        sViewsWithIds.put(R.id.viewCircle, 10);
        sViewsWithIds.put(R.id.viewBottomLine, 11);
        sViewsWithIds.put(R.id.rlTop, 12);
        sViewsWithIds.put(R.id.llPicture, 13);
        sViewsWithIds.put(R.id.llLable, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView8;
    // dirty bits: 0x1 bean changed, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Allocates a 15-slot bindings array (slots 0 to 14) by walking root with mapBindings, then
     * hands it to the private constructor.
     */
    public ItemMineTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMineTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false; each cast must match the view type in the layout or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate these views frees them for other code;
        // setRootTag then links root back to this binding.
        this.ivOne.setTag(null);
        this.ivTwo.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlDynamic.setTag(null);
        this.tvBoutique.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTime.setTag(null);
        this.tvTop.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the row is filled even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the 0x2 bit alone already makes executeBindings
                // rewrite every view.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 20 is accepted and routed to setBean; a value of another type under that id throws
     * ClassCastException at the cast, and any other id is ignored and reported with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setBean((MineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before setting bit 0x1, so the pass triggered by the flag reads the new
     * bean; null is allowed and leaves every text null on the next pass.
     */
    public void setBean(@Nullable MineBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 20, the same id setVariable routes to this setter.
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
        // Snapshot and reset under the lock: a setBean that lands during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvContentGetDynamicContent = null;
        String beanPartyInfoPartyTheme = null;
        boolean beanIsTop = false;
        String tvLabelGetCircleName = null;
        String beanDynamicImagesGetOne = null;
        com.melmera.mogu.client.module.main.bean.MineBean bean = mBean;
        java.lang.String tvTimeJavaLangStringBeanTimeDiff = null;
        com.melmera.mogu.client.network.response.FindUserDynamicResponse beanFindUserDynamicResponse = null;
        boolean tvContentAndroidStringEmpty = false;
        java.lang.String beanDynamicImagesGetTwo = null;
        boolean beanIsBoutique = false;
        com.melmera.mogu.client.network.response.FindUserDynamicResponse.PartData beanPartyInfo = null;
        java.util.List<java.lang.String> beanDynamicImages = null;
        int beanIsTopViewVISIBLEViewGONE = 0;
        int beanIsBoutiqueViewVISIBLEViewGONE = 0;
        int tvContentAndroidStringEmptyViewGONEViewVISIBLE = 0;

        // Runs when bit 0x1 (bean set) or 0x2 (invalidate all) is present; with neither, every
        // local keeps its default and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



            if (bean != null) {
                // read bean.findUserDynamicResponse
                beanFindUserDynamicResponse = bean.getFindUserDynamicResponse();
            }


            // When bean or its response is null the strings stay null and both flags stay false,
            // so tvTop and tvBoutique end up GONE and the text views receive null.
            if (beanFindUserDynamicResponse != null) {
                // read bean.findUserDynamicResponse.dynamicContent
                tvContentGetDynamicContent = beanFindUserDynamicResponse.getDynamicContent();
                // read bean.findUserDynamicResponse.partyInfo
                beanPartyInfo = beanFindUserDynamicResponse.getPartyInfo();
                // read bean.findUserDynamicResponse.circleName
                tvLabelGetCircleName = beanFindUserDynamicResponse.getCircleName();
                // read bean.findUserDynamicResponse.isTop
                beanIsTop = beanFindUserDynamicResponse.isIsTop();
                // read bean.findUserDynamicResponse.dynamicImages
                beanDynamicImages = beanFindUserDynamicResponse.getDynamicImages();
                // read bean.findUserDynamicResponse.timeDiff
                tvTimeJavaLangStringBeanTimeDiff = beanFindUserDynamicResponse.getTimeDiff();
                // read bean.findUserDynamicResponse.isBoutique
                beanIsBoutique = beanFindUserDynamicResponse.isIsBoutique();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsBoutique) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read com.melmera.mogu.basic.utils.EmptyUtils.isEmpty(bean.findUserDynamicResponse.dynamicContent)
            tvContentAndroidStringEmpty = com.melmera.mogu.basic.utils.EmptyUtils.isEmpty(tvContentGetDynamicContent);


            // read bean.findUserDynamicResponse.isTop ? View.VISIBLE : View.GONE
            beanIsTopViewVISIBLEViewGONE = ((beanIsTop) ? (View.VISIBLE) : (View.GONE));
            // read bean.findUserDynamicResponse.isBoutique ? View.VISIBLE : View.GONE
            beanIsBoutiqueViewVISIBLEViewGONE = ((beanIsBoutique) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(tvContentAndroidStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read bean.findUserDynamicResponse.partyInfo != null ? bean.findUserDynamicResponse.partyInfo.partyTheme : null
            beanPartyInfoPartyTheme = ((beanPartyInfo != null) ? (beanPartyInfo.getPartyTheme()) : (null));
            // A non-null image list needs at least two entries, since get(1) throws
            // IndexOutOfBoundsException on a shorter list; a null list leaves both image URLs
            // null.
            if(beanDynamicImages != null) {
                // read bean.findUserDynamicResponse.dynamicImages.get(0)
                beanDynamicImagesGetOne = beanDynamicImages.get(0);
                // read bean.findUserDynamicResponse.dynamicImages.get(1)
                beanDynamicImagesGetTwo = beanDynamicImages.get(1);
            }
            // read com.melmera.mogu.basic.utils.EmptyUtils.isEmpty(bean.findUserDynamicResponse.dynamicContent) ? View.GONE : View.VISIBLE
            tvContentAndroidStringEmptyViewGONEViewVISIBLE = ((tvContentAndroidStringEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Same mask as the read block, so all values computed there are applied together in one
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // Image loading goes through MineLinearAdapter.loadImage, which receives null URLs
                // when the response has no image list.
                com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivOne, beanDynamicImagesGetOne);
                com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivTwo, beanDynamicImagesGetTwo);
                // The theme is null when partyInfo is missing, guarded above to avoid a
                // NullPointerException; mboundView8 has no public field, so this is its only
                // writer.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanPartyInfoPartyTheme);
                // isBoutique true gives View.VISIBLE, false gives View.GONE, which also removes
                // the view from layout.
                this.tvBoutique.setVisibility(beanIsBoutiqueViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentGetDynamicContent);
                // Example: content for which EmptyUtils.isEmpty is true gives View.GONE, so the
                // row collapses the text; non-empty content gives View.VISIBLE.
                this.tvContent.setVisibility(tvContentAndroidStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, tvLabelGetCircleName);
                // The raw timeDiff string goes through ViewAdapter.textDate rather than setText,
                // so any formatting happens there.
                com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.textDate(this.tvTime, tvTimeJavaLangStringBeanTimeDiff);
                // Same mapping as tvBoutique, driven by isTop.
                this.tvTop.setVisibility(beanIsTopViewVISIBLEViewGONE);
        }
    }
}
