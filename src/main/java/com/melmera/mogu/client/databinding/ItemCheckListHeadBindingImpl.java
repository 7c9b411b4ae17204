/*
 * Fills a three-place head row from a List<CheckListBean>: for indexes 0, 1 and 2 it shows the
 * entry's head portrait in a CircleImageView and its nickname and value in two TextViews. setList
 * ORs 0x1 and invalidateAll sets 0x2 in mDirtyFlags. executeBindings snapshots and clears those
 * bits, and any set bit reruns the whole update. The follow TextViews and the three plain
 * ImageViews are exposed to callers but never written here.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter;
import com.melmera.mogu.client.R;

public class ItemCheckListHeadBindingImpl extends ItemCheckListHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views have ids but no binding expressions, so mapBindings places them by id in
        // slots 10 to 15 instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSecond, 10);
        sViewsWithIds.put(R.id.tvSecondFollow, 11);
        sViewsWithIds.put(R.id.ivThird, 12);
        sViewsWithIds.put(R.id.tvThirdFollow, 13);
        sViewsWithIds.put(R.id.ivFirst, 14);
        sViewsWithIds.put(R.id.tvFirstFollow, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCheckListHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 is the root, 1 to 9 are the head and text views with binding tags, and
        // 10 to 15 are the id-located views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemCheckListHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field map for the tagged views: civFirstHead 7, civSecondHead 1, civThirdHead 4,
        // tvSecondName 2, tvSecondValue 3, tvThirdName 5, tvThirdValue 6, tvFirstName 8,
        // tvFirstValue 9.
        super(bindingComponent, root, 0
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[7]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[1]
            , (com.melmera.mogu.basic.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // setTag(null) is called only on the tagged views, not on the six id-located ones.
        this.civFirstHead.setTag(null);
        this.civSecondHead.setTag(null);
        this.civThirdHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvFirstValue.setTag(null);
        this.tvSecondName.setTag(null);
        this.tvSecondValue.setTag(null);
        this.tvThirdName.setTag(null);
        this.tvThirdValue.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so a full invalidation reruns every view update.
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
        // Only id 13 is accepted, and setList passes the same id to notifyPropertyChanged; any
        // other id returns false.
        if (13 == variableId) {
            setList((java.util.List<com.melmera.mogu.client.module.main.bean.CheckListBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setList(@Nullable java.util.List<com.melmera.mogu.client.module.main.bean.CheckListBean> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no observables, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setList during binding leaves a bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.melmera.mogu.client.module.main.bean.CheckListBean> list = mList;
        java.lang.String listOneValue = null;
        java.lang.String listOneHeadPortrait = null;
        java.lang.String listTwoNickname = null;
        java.lang.String listTwoHeadPortrait = null;
        java.lang.String listTwoValue = null;
        java.lang.String listOneNickname = null;
        com.melmera.mogu.client.module.main.bean.CheckListBean listTwo = null;
        com.melmera.mogu.client.module.main.bean.CheckListBean listOne = null;
        com.melmera.mogu.client.module.main.bean.CheckListBean listZero = null;
        java.lang.String listZeroNickname = null;
        java.lang.String listZeroValue = null;
        java.lang.String listZeroHeadPortrait = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A non-null list needs at least three entries, because indexes 1, 2 and 0 are
                // read with no size check and get throws IndexOutOfBoundsException on a shorter
                // list. A null list leaves all nine strings null.
                if (list != null) {
                    // read list.get(1)
                    listTwo = list.get(1);
                    // read list.get(2)
                    listOne = list.get(2);
                    // read list.get(0)
                    listZero = list.get(0);
                }


                // listTwo holds index 1 and fills the second place; listOne holds index 2 and
                // fills the third. A null entry leaves its three strings null.
                if (listTwo != null) {
                    // read list.get(1).headPortrait
                    listTwoHeadPortrait = listTwo.getHeadPortrait();
                    // read list.get(1).nickname
                    listTwoNickname = listTwo.getNickname();
                    // read list.get(1).value
                    listTwoValue = listTwo.getValue();
                }


                if (listOne != null) {
                    // read list.get(2).headPortrait
                    listOneHeadPortrait = listOne.getHeadPortrait();
                    // read list.get(2).value
                    listOneValue = listOne.getValue();
                    // read list.get(2).nickname
                    listOneNickname = listOne.getNickname();
                }


                if (listZero != null) {
                    // read list.get(0).nickname
                    listZeroNickname = listZero.getNickname();
                    // read list.get(0).value
                    listZeroValue = listZero.getValue();
                    // read list.get(0).headPortrait
                    listZeroHeadPortrait = listZero.getHeadPortrait();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: the list [A, B, C] puts A in the first place (civFirstHead, tvFirstName,
            // tvFirstValue), B in the second place and C in the third.
            ViewAdapter.showHeadImg(this.civFirstHead, listZeroHeadPortrait);
            ViewAdapter.showHeadImg(this.civSecondHead, listTwoHeadPortrait);
            ViewAdapter.showHeadImg(this.civThirdHead, listOneHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, listZeroNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstValue, listZeroValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondName, listTwoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondValue, listTwoValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdName, listOneNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirdValue, listOneValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
