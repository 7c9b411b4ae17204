/*
 * Keeps a party member row in step with its bean. setBean and setAdapter store the value, OR a bit
 * into mDirtyFlags and ask for a rebind; executeBindings later takes and clears the bits under the
 * lock and writes the views. Bit 0x1 is the bean, 0x2 the adapter and 0x4 a full refresh from
 * invalidateAll. Views are written only when 0x1 or 0x4 is set, and the picture, nickname and time
 * text all come from the bean in the same pass.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;

/**
 * One member of a party: head picture, nickname and when they joined; textView25 (kick out) is
 * shown by PartyDetailsAdapter. The adapter variable is not read by any view.
 */
public class ItemPartyDetaileBindingImpl extends ItemPartyDetaileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only textView25 needs an id entry; slots 1 to 3 carry expressions and are found through
        // their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.textView25, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemPartyDetaileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, nickname 2, time 3, textView25 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPartyDetaileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the three bound views; textView25 was found by id
        // and keeps its own tag.
        this.imageView13.setTag(null);
        this.textView21.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits, but since 0x4 is inside the 0x5 mask, the next
                // pass still rewrites every view.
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
        // BR ids route the value to the typed setter; a value of the wrong type for the matched id
        // throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.melmera.mogu.client.network.response.FindPartyAccountResponse) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter) variable);
        }
        else {
            // An unknown id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.network.response.FindPartyAccountResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps the other pending bits; for example, setAdapter then setBean before a pass
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new value first; requestRebind then schedules executeBindings
        // instead of writing the views here.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 lies outside the 0x5 mask, so setAdapter alone gives 0x2 & 0x5 = 0 and the pass
            // it triggers writes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every read later in the pass uses the same objects.
        com.melmera.mogu.client.network.response.FindPartyAccountResponse bean = mBean;
        com.melmera.mogu.client.module.activities.adapter.PartyDetailsAdapter adapter = mAdapter;
        java.lang.String beanHeadImage = null;
        java.lang.String beanNickName = null;
        java.lang.String beanTimeDiff = null;

        // 0x5 combines the bean bit (0x1) and full refresh (0x4); after invalidateAll, 0x4 & 0x5 =
        // 4, so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean the three values stay null and are still passed to the views
                // below.
                if (bean != null) {
                    // read bean.headImage, bean.nickName, bean.timeDiff
                    beanHeadImage = bean.getHeadImage();
                    beanNickName = bean.getNickName();
                    beanTimeDiff = bean.getTimeDiff();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter.setRoundUrl(this.imageView13, beanHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, beanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, beanTimeDiff);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
