/*
 * Fills the home header from a HomeViewModel and a PopularityListResponse list using dirty bits:
 * 0x1 marks the model, 0x2 the list and 0x4 a full refresh. Each setter stores its value, ORs its
 * bit into mDirtyFlags under the object lock, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears the bits, reads only the inputs whose bits are set,
 * and pushes the results to the views. The list drives three avatars and three name labels from
 * entries 0, 1 and 2, and the model supplies click commands for the search row and the check-list
 * text.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemHomeHeadBindingImpl extends ItemHomeHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that take no bound value to fixed slots 9 to 17 of the bindings array, so
     * mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerHome, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.tvPopuNumOne, 12);
        sViewsWithIds.put(R.id.tvFollowOne, 13);
        sViewsWithIds.put(R.id.tvPopuNumTwo, 14);
        sViewsWithIds.put(R.id.tvFollowTwo, 15);
        sViewsWithIds.put(R.id.tvPopuNumThree, 16);
        sViewsWithIds.put(R.id.tvFollowThree, 17);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public ItemHomeHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 18 view slots: slot 0 is the root layout, slots 1 to 8 are the bound views, and
        // slots 9 to 17 are the ones found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example slot 3 is ivPopuOne but slot 7 is
        // ivPopuThree, so the casts must stay in step with the layout's slot numbers.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the bound views once they are mapped; setRootTag then attaches this
        // binding to the root view.
        this.ivPopuOne.setTag(null);
        this.ivPopuThree.setTag(null);
        this.ivPopuTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlSearch.setTag(null);
        this.tvCheckList.setTag(null);
        this.tvPopuNameOne.setTag(null);
        this.tvPopuNameThree.setTag(null);
        this.tvPopuNameTwo.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it falls inside both masks executeBindings tests (0x4 &
                // 0x5 and 0x4 & 0x6 both give 4), so a full invalidation rebinds both the
                // model-derived and the list-derived views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x4 left by invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 13 match the ids setModel and setList pass to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (3 == variableId) {
            setModel((com.melmera.mogu.client.module.main.model.HomeViewModel) variable);
        }
        else if (13 == variableId) {
            setList((java.util.List<com.melmera.mogu.client.network.response.PopularityListResponse>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melmera.mogu.client.module.main.model.HomeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and zeroes it in
            // one synchronized step; using OR keeps bits that other setters have already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setList(@Nullable java.util.List<com.melmera.mogu.client.network.response.PopularityListResponse> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change report is ignored and returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing inside the lock means a setter that runs during the bind sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.module.main.model.HomeViewModel model = mModel;
        java.util.List<com.melmera.mogu.client.network.response.PopularityListResponse> list = mList;
        java.lang.String listGet0Nickname = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelSearchClickAndroidViewViewOnClickListener = null;
        com.melmera.mogu.client.network.response.PopularityListResponse listGet1 = null;
        com.melmera.mogu.client.network.response.PopularityListResponse listGet2 = null;
        com.melmera.mogu.basic.binding.command.BindingCommand modelSeeMoreListAndroidViewViewOnClickListener = null;
        java.lang.String listGet0HeadPortrait = null;
        java.lang.String listGet1Nickname = null;
        java.lang.String listGet2Nickname = null;
        java.lang.String listGet1HeadPortrait = null;
        com.melmera.mogu.client.network.response.PopularityListResponse listGet0 = null;
        java.lang.String listGet2HeadPortrait = null;

        // Mask 0x5 covers the model bit and the full-refresh bit; a null model leaves both
        // commands null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.seeMoreList
                    modelSeeMoreListAndroidViewViewOnClickListener = model.seeMoreList;
                    // read model.searchClick
                    modelSearchClickAndroidViewViewOnClickListener = model.searchClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A non-null list must hold at least three entries because get(1), get(2) and
                // get(0) are all called, and a shorter one makes get throw
                // IndexOutOfBoundsException; a null list leaves all three entries null.
                if (list != null) {
                    // read list.get(1)
                    listGet1 = list.get(1);
                    // read list.get(2)
                    listGet2 = list.get(2);
                    // read list.get(0)
                    listGet0 = list.get(0);
                }


                // A null entry leaves its avatar and nickname null, and those nulls are still
                // passed to the adapters below.
                if (listGet1 != null) {
                    // read list.get(1).headPortrait
                    listGet1HeadPortrait = listGet1.getHeadPortrait();
                    // read list.get(1).nickname
                    listGet1Nickname = listGet1.getNickname();
                }


                if (listGet2 != null) {
                    // read list.get(2).headPortrait
                    listGet2HeadPortrait = listGet2.getHeadPortrait();
                    // read list.get(2).nickname
                    listGet2Nickname = listGet2.getNickname();
                }


                if (listGet0 != null) {
                    // read list.get(0).nickname
                    listGet0Nickname = listGet0.getNickname();
                    // read list.get(0).headPortrait
                    listGet0HeadPortrait = listGet0.getHeadPortrait();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Entry 0 goes to the One views, entry 1 to the Two views and entry 2 to the Three
            // views.
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivPopuOne, listGet0HeadPortrait);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivPopuThree, listGet2HeadPortrait);
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.showHeadImg(this.ivPopuTwo, listGet1HeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopuNameOne, listGet0Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopuNameThree, listGet2Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopuNameTwo, listGet1Nickname);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both calls pass false as the third argument to onClickCommand; a null model hands
            // null commands to it.
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSearch, modelSearchClickAndroidViewViewOnClickListener, false);
            com.melmera.mogu.basic.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCheckList, modelSeeMoreListAndroidViewViewOnClickListener, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): list
        flag 2 (0x4L): null
    flag mapping end*/
}
