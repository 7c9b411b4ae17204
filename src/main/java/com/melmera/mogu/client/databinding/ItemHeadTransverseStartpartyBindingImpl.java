/*
 * Fills the mini-game row from its bean: on each pass the icon URL goes to
 * StartHeadPartyAdapter.loadImage and the name goes to tvGameName. The setters and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the object lock. It rewrites the views only when the bean bit or the full-refresh bit is
 * set. The constructor calls invalidateAll as its last step, so the first pass fills the views.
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
 * One mini game of a running party: its icon (load_url) and name. The presenter is not read by
 * any view.
 */
public class ItemHeadTransverseStartpartyBindingImpl extends ItemHeadTransverseStartpartyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHeadTransverseStartpartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views that carry binding tags. No view is found by id
        // alone, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeadTransverseStartpartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.ivGameIcon.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only the full-refresh bit
                // 0x4, which the 0x5 mask in executeBindings accepts.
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
        // Any id other than bean or presenter returns false, telling the caller that this binding
        // does not declare that variable.
        if (BR.bean == variableId) {
            setBean((com.melmera.mogu.client.network.response.FindMiniGamesResponse) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.melmera.mogu.client.module.activities.presenter.SelectBusinessPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melmera.mogu.client.network.response.FindMiniGamesResponse Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps any bits set by earlier calls that no pass has consumed yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.melmera.mogu.client.module.activities.presenter.SelectBusinessPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask, so setting only the presenter leads to a pass
            // that writes no view: 0x2 & 0x5 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // Taking and clearing the flags in one locked step means a setter running during this
            // pass sets fresh bits and requests another pass, instead of its change being lost.
            mDirtyFlags = 0;
        }
        com.melmera.mogu.client.network.response.FindMiniGamesResponse bean = mBean;
        com.melmera.mogu.client.module.activities.presenter.SelectBusinessPresenter presenter = mPresenter;
        java.lang.String beanGameIcon = null;
        java.lang.String beanGameName = null;

        // 0x5 is the bean bit 0x1 plus the full-refresh bit 0x4. For example, after setBean the
        // flags are 0x1, and 0x1 & 0x5 = 1, so both views are updated.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null bean both strings stay null and are still handed to the icon loader
                // and the text view.
                if (bean != null) {
                    // read bean.gameIcon, bean.gameName
                    beanGameIcon = bean.getGameIcon();
                    beanGameName = bean.getGameName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            com.melmera.mogu.client.module.activities.adapter.StartHeadPartyAdapter.loadImage(this.ivGameIcon, beanGameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, beanGameName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
