/*
 * Fills one item_mine_one row from a MineBean's FindUserDynamicResponse: first image, content
 * text, circle label, party theme, time, and the top and boutique badges. setBean is the only path
 * that triggers a rebind, because no observable field is registered and onFieldChange always
 * returns false. Changes made inside the bean after binding appear only when setBean is called
 * again or invalidateAll runs. executeBindings reads every value null-safely, derives the
 * visibilities and writes all views in one block.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.main.bean.MineBean;

/**
 * Flag bits: 0x1 bean set, 0x2 first binding. Every block in executeBindings tests 0x3, so either
 * bit rebinds the whole row.
 */
public class ItemMineOneBindingImpl extends ItemMineOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression take array slots 8 to 13. They come after the
        // root at 0 and the bound views at 1 to 7, giving the 14-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopLine, 8);
        sViewsWithIds.put(R.id.viewCircle, 9);
        sViewsWithIds.put(R.id.viewBottomLine, 10);
        sViewsWithIds.put(R.id.rlTop, 11);
        sViewsWithIds.put(R.id.llPicture, 12);
        sViewsWithIds.put(R.id.llLable, 13);
    }
    // views
    @NonNull
    private final TextView mboundView7;
    // Field id: Bean
    //         setter: setBean
    //         componentClass: com.melmera.mogu.client.module.main.bean.MineBean
    //         acceptedTypes: {}
    // Method: setBean
    //         returnType: void
    //         paramName: Bean
    //         paramType: MineBean
    //         accessModifier: public
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 14 views into an array, which the private constructor then unpacks.
     */
    public ItemMineOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMineOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes nothing. The root view, bindings[0], is
        // also the rlDynamic field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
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
        // Clears the layout tags on the bound views; setRootTag then links the root to this
        // binding and invalidateAll schedules the first pass.
        this.ivOne.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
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
                // Replaces pending bits with 0x2, which the 0x3 mask still matches.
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
        // Id 20 is the one setBean reports to notifyPropertyChanged. Other ids return false, and a
        // value that is not a MineBean fails the cast.
        if (20 == variableId) {
            setBean((MineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, marks 0x1 and schedules a rebind. A null bean still rebinds and leaves
     * every derived value at its default.
     */
    public void setBean(@Nullable MineBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared under the lock, so a setBean during this pass leaves bits for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Bean
        MineBean Bean = mBean;
        // Bean.findUserDynamicResponse.isBoutique
        boolean BeanFindUserDynamicResponseIsBoutique = false;
        // Bean.findUserDynamicResponse.dynamicImages
        java.util.List<java.lang.String> BeanFindUserDynamicResponseDynamicImages = null;
        // Bean.findUserDynamicResponse
        com.melmera.mogu.client.network.response.FindUserDynamicResponse BeanFindUserDynamicResponse = null;
        // Bean.findUserDynamicResponse != null
        boolean BeanFindUserDynamicResponseJavaLangObjectNull = false;
        // Bean.findUserDynamicResponse.dynamicImages.get(0)
        java.lang.String BeanFindUserDynamicResponseDynamicImagesGet0 = null;
        // Bean.findUserDynamicResponse.timeDiff
        java.lang.String BeanFindUserDynamicResponseTimeDiff = null;
        // com.melmera.mogu.basic.utils.EmptyUtils.isEmpty(Bean.findUserDynamicResponse.dynamicContent)
        boolean ComMelmeraMoguBasicUtilsEmptyUtilsIsEmptyBeanFindUserDynamicResponseDynamicContent = false;
        // Bean.findUserDynamicResponse.circleName
        java.lang.String BeanFindUserDynamicResponseCircleName = null;
        // Bean.findUserDynamicResponse.partyInfo
        com.melmera.mogu.client.network.response.FindUserDynamicResponse.PartData BeanFindUserDynamicResponsePartyInfo = null;
        // Bean.findUserDynamicResponse.dynamicContent
        java.lang.String BeanFindUserDynamicResponseDynamicContent = null;
        // Bean.findUserDynamicResponse.isTop
        boolean BeanFindUserDynamicResponseIsTop = false;
        // Bean.findUserDynamicResponse.partyInfo.partyTheme
        java.lang.String BeanFindUserDynamicResponsePartyInfoPartyTheme = null;

        // These visibility locals start at 0, which is View.VISIBLE, but each is reassigned inside
        // the 0x3 block before it is used.
        int androidRviewVISIBLEAndroidRviewGONE = 0;
        int comMelmeraMoguBasicUtilsEmptyUtilsIsEmptyBeanFindUserDynamicResponseDynamicContentAndroidRviewGONEAndroidRviewVISIBLE = 0;
        int androidRviewVISIBLEAndroidRviewGONE1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean or a null response leaves the booleans false and the strings and list
            // null.
            if (Bean != null) {
                // read Bean.findUserDynamicResponse
                BeanFindUserDynamicResponse = Bean.getFindUserDynamicResponse();
            }
                // read Bean.findUserDynamicResponse != null
                BeanFindUserDynamicResponseJavaLangObjectNull = (BeanFindUserDynamicResponse) != (null);

            if (BeanFindUserDynamicResponseJavaLangObjectNull) {
                    // read Bean.findUserDynamicResponse.dynamicContent
                    BeanFindUserDynamicResponseDynamicContent = BeanFindUserDynamicResponse.getDynamicContent();
                    // read Bean.findUserDynamicResponse.partyInfo
                    BeanFindUserDynamicResponsePartyInfo = BeanFindUserDynamicResponse.getPartyInfo();
                    // read Bean.findUserDynamicResponse.circleName
                    BeanFindUserDynamicResponseCircleName = BeanFindUserDynamicResponse.getCircleName();
                    // read Bean.findUserDynamicResponse.isTop
                    BeanFindUserDynamicResponseIsTop = BeanFindUserDynamicResponse.isIsTop();
                    // read Bean.findUserDynamicResponse.dynamicImages
                    BeanFindUserDynamicResponseDynamicImages = BeanFindUserDynamicResponse.getDynamicImages();
                    // read Bean.findUserDynamicResponse.timeDiff
                    BeanFindUserDynamicResponseTimeDiff = BeanFindUserDynamicResponse.getTimeDiff();
                    // read Bean.findUserDynamicResponse.isBoutique
                    BeanFindUserDynamicResponseIsBoutique = BeanFindUserDynamicResponse.isIsBoutique();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read com.melmera.mogu.basic.utils.EmptyUtils.isEmpty(Bean.findUserDynamicResponse.dynamicContent)
                ComMelmeraMoguBasicUtilsEmptyUtilsIsEmptyBeanFindUserDynamicResponseDynamicContent = com.melmera.mogu.basic.utils.EmptyUtils.isEmpty(BeanFindUserDynamicResponseDynamicContent);
            // These ORs mark which branch of each condition was taken, as listed in the flag
            // mapping (0x20 top, 0x10 not top). They change only the local copy, not mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(BeanFindUserDynamicResponseIsTop) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: isTop true and isBoutique false give tvTop VISIBLE and tvBoutique GONE.
            // With no response both are false, so both badges are GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(BeanFindUserDynamicResponseIsBoutique) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read Bean.findUserDynamicResponse.isTop ? View.VISIBLE : View.GONE
                androidRviewVISIBLEAndroidRviewGONE = ((BeanFindUserDynamicResponseIsTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Bean.findUserDynamicResponse.isBoutique ? View.VISIBLE : View.GONE
                androidRviewVISIBLEAndroidRviewGONE1 = ((BeanFindUserDynamicResponseIsBoutique) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The same branch marking for content emptiness: 0x8 when EmptyUtils.isEmpty reports
            // empty, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(ComMelmeraMoguBasicUtilsEmptyUtilsIsEmptyBeanFindUserDynamicResponseDynamicContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The party theme stays null when partyInfo is missing, so mboundView7 then receives
            // null text.
            if (BeanFindUserDynamicResponsePartyInfo != null) {
                    // read Bean.findUserDynamicResponse.partyInfo.partyTheme
                    BeanFindUserDynamicResponsePartyInfoPartyTheme = BeanFindUserDynamicResponsePartyInfo.getPartyTheme();
            }
            // Only the first image is shown: for a list of three paths, element 0 is passed to
            // loadImage. A null or empty list passes null.
            if (BeanFindUserDynamicResponseDynamicImages != null && !BeanFindUserDynamicResponseDynamicImages.isEmpty()) {

                    // read Bean.findUserDynamicResponse.dynamicImages.get(0)
                    BeanFindUserDynamicResponseDynamicImagesGet0 = BeanFindUserDynamicResponseDynamicImages.get(0);
            }
                // read com.melmera.mogu.basic.utils.EmptyUtils.isEmpty(Bean.findUserDynamicResponse.dynamicContent) ? View.GONE : View.VISIBLE
                comMelmeraMoguBasicUtilsEmptyUtilsIsEmptyBeanFindUserDynamicResponseDynamicContentAndroidRviewGONEAndroidRviewVISIBLE = ((ComMelmeraMoguBasicUtilsEmptyUtilsIsEmptyBeanFindUserDynamicResponseDynamicContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written in one block under 0x3. tvContent is GONE when EmptyUtils.isEmpty
        // reports the content empty and VISIBLE otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through MineLinearAdapter.loadImage, and the time string through the
            // textview ViewAdapter.textDate helper.
            com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivOne, BeanFindUserDynamicResponseDynamicImagesGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, BeanFindUserDynamicResponsePartyInfoPartyTheme);
            this.tvBoutique.setVisibility(androidRviewVISIBLEAndroidRviewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, BeanFindUserDynamicResponseDynamicContent);
            this.tvContent.setVisibility(comMelmeraMoguBasicUtilsEmptyUtilsIsEmptyBeanFindUserDynamicResponseDynamicContentAndroidRviewGONEAndroidRviewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, BeanFindUserDynamicResponseCircleName);
            com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.textDate(this.tvTime, BeanFindUserDynamicResponseTimeDiff);
            this.tvTop.setVisibility(androidRviewVISIBLEAndroidRviewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): initial binding
        flag 2 (0x4L): EmptyUtils.isEmpty(Bean.findUserDynamicResponse.dynamicContent) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): EmptyUtils.isEmpty(Bean.findUserDynamicResponse.dynamicContent) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): Bean.findUserDynamicResponse.isTop ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Bean.findUserDynamicResponse.isTop ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Bean.findUserDynamicResponse.isBoutique ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Bean.findUserDynamicResponse.isBoutique ? View.VISIBLE : View.GONE
    flag mapping end*/
}
