/*
 * Turns one MineBean's user dynamic into the item_mine_three row. It sets the content, circle
 * label, party theme and time texts, three images, and the visibility of the top, boutique and
 * content views. setBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later swaps the mask out under the lock, derives every value from the dynamic
 * response in one pass, and applies all of them whenever either bit is set. Locals start at null,
 * false or 0, so a missing bean or response still produces a full update instead of leaving
 * earlier text in place.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemMineThreeBindingImpl extends ItemMineThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These six views have ids but no bound expression, so they are found by id and put in
        // slots 10 to 15. Slots 0 to 9 hold the root and the expression-bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopLine, 10);
        sViewsWithIds.put(R.id.viewCircle, 11);
        sViewsWithIds.put(R.id.viewBottomLine, 12);
        sViewsWithIds.put(R.id.rlTop, 13);
        sViewsWithIds.put(R.id.llPicture, 14);
        sViewsWithIds.put(R.id.llLable, 15);
    }
    /**
     * The TextView in slot 9 shows the party theme. It is kept here because the base class has no
     * field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemMineThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: indices 0 to 9 for tagged views and 10 to 15 for the id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMineThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position. For example slot 6 is ivOne, 7 is ivTwo, 8 is ivThree,
        // and slot 0, the row root, becomes rlDynamic.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags mapBindings used to find the bound views. The id-only views in slots 10
        // to 15 need no clearing.
        this.ivOne.setTag(null);
        this.ivThree.setTag(null);
        this.ivTwo.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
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
                // Assigns rather than OR-ing, so a pending 0x1 bit is replaced. 0x2 is still
                // within the 0x3 mask, so the next pass recomputes everything.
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
        // 20 is the variable id of bean
        if (20 == variableId) {
            setBean((com.melmera.mogu.client.module.main.bean.MineBean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than the bean's, so a caller can tell the variable
            // was not accepted.
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.module.main.bean.MineBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marked under the lock before the rebind is requested, so the scheduled pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setBean that runs during the rest of
            // this method sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String committeeName = null;
        int boutiqueVisiable = 0;
        java.lang.String content = null;
        boolean imageTop = false;
        java.lang.String imageTwo = null;
        int topVisiable = 0;
        java.lang.String partyParty = null;
        int contentVisible = 0;
        boolean boutique = false;
        com.melmera.mogu.client.module.main.bean.MineBean bean = mBean;
        boolean contentEmpty = false;
        java.lang.String imageOne = null;
        java.lang.String imageThree = null;
        java.lang.String timeDiff = null;

        // Both bits lead to the same full recomputation. The second bit exists only to force a
        // pass with no new bean.
        if ((dirtyFlags & 0x3L) != 0) {
                com.melmera.mogu.client.network.response.FindUserDynamicResponse beanFindUserDynamicResponse = null;
                com.melmera.mogu.client.network.response.FindUserDynamicResponse.PartData beanFindUserDynamicResponsePartyInfo = null;
                java.util.List<java.lang.String> beanFindUserDynamicResponseDynamicImages = null;

                // With a null bean, the response and every derived value keep their defaults. The
                // texts are then set to null and the top and boutique views are hidden.
                if (bean != null) {
                    // read bean.findUserDynamicResponse
                    beanFindUserDynamicResponse = bean.getFindUserDynamicResponse();
                }

                if (beanFindUserDynamicResponse != null) {
                    // read bean.findUserDynamicResponse.dynamicContent
                    content = beanFindUserDynamicResponse.getDynamicContent();
                    // read bean.findUserDynamicResponse.partyInfo
                    beanFindUserDynamicResponsePartyInfo = beanFindUserDynamicResponse.getPartyInfo();
                    // read bean.findUserDynamicResponse.circleName
                    committeeName = beanFindUserDynamicResponse.getCircleName();
                    // read bean.findUserDynamicResponse.isTop
                    imageTop = beanFindUserDynamicResponse.isIsTop();
                    // read bean.findUserDynamicResponse.dynamicImages
                    beanFindUserDynamicResponseDynamicImages = beanFindUserDynamicResponse.getDynamicImages();
                    // read bean.findUserDynamicResponse.timeDiff
                    timeDiff = beanFindUserDynamicResponse.getTimeDiff();
                    // read bean.findUserDynamicResponse.isBoutique
                    boutique = beanFindUserDynamicResponse.isIsBoutique();
                }


                // read bean.findUserDynamicResponse.dynamicContent.isEmpty()
                contentEmpty = com.melmera.mogu.basic.utils.EmptyUtils.isEmpty(content);
                // read bean.findUserDynamicResponse.isTop ? View.VISIBLE : View.GONE
                topVisiable = (imageTop) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read bean.findUserDynamicResponse.isBoutique ? View.VISIBLE : View.GONE
                boutiqueVisiable = (boutique) ? android.view.View.VISIBLE : android.view.View.GONE;

                // A missing party info leaves the theme null, which clears the party text.
                if (beanFindUserDynamicResponsePartyInfo != null) {
                    // read bean.findUserDynamicResponse.partyInfo.partyTheme
                    partyParty = beanFindUserDynamicResponsePartyInfo.getPartyTheme();
                }

                // When the list is non-null it must hold at least three entries, because indices
                // 0, 1 and 2 are read without a size check. Index 0 goes to ivOne, index 1 (held
                // in imageThree) to ivTwo, and index 2 (held in imageTwo) to ivThree. A null list
                // sends null to all three.
                if (beanFindUserDynamicResponseDynamicImages != null) {
                    // read bean.findUserDynamicResponse.dynamicImages.get(0)
                    imageOne = beanFindUserDynamicResponseDynamicImages.get(0);
                    // read bean.findUserDynamicResponse.dynamicImages.get(2)
                    imageTwo = beanFindUserDynamicResponseDynamicImages.get(2);
                    // read bean.findUserDynamicResponse.dynamicImages.get(1)
                    imageThree = beanFindUserDynamicResponseDynamicImages.get(1);
                }

                // read !bean.findUserDynamicResponse.dynamicContent.isEmpty() ? View.VISIBLE : View.GONE
                contentVisible = (!contentEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every setter runs whenever either bit is set, keeping all views in step with the bean.
        // TextViewBindingAdapter.setText skips the update when the new text matches what is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivOne, imageOne);
            com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivThree, imageTwo);
            com.melmera.mogu.client.module.main.adapter.MineLinearAdapter.loadImage(this.ivTwo, imageThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, partyParty);
            // The value is View.VISIBLE only when isBoutique is true, otherwise View.GONE, so a
            // hidden badge takes no layout space.
            this.tvBoutique.setVisibility(boutiqueVisiable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            // The content view is visible only when EmptyUtils.isEmpty reports the content as not
            // empty, otherwise it is GONE.
            this.tvContent.setVisibility(contentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, committeeName);
            // The raw timeDiff string is handed to the textDate adapter, which decides what the
            // time view shows.
            com.melmera.mogu.basic.binding.viewadapter.textview.ViewAdapter.textDate(this.tvTime, timeDiff);
            // Shown only when isTop is true, otherwise GONE.
            this.tvTop.setVisibility(topVisiable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
