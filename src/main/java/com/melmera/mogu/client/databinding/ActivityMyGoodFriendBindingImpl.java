/*
 * Concrete binding for the friends screen. The constructor maps three slots (the root, the title
 * bar and the container) and schedules a pass. Setting the view model marks the single dirty bit
 * and requests a rebind, but executeBindings writes nothing to any view, so a pass only clears the
 * flag. Code reaches the title bar and the container only through the base class's public fields.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

/**
 * My friends: the title bar (back, add friend) and the container of the friend list fragment.
 */
public class ActivityMyGoodFriendBindingImpl extends ActivityMyGoodFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three slots: 0 is the root, found by tag, while 1 (the title bar) and 2 (the container)
        // are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.frGoodFriend, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x1: a variable or an observed field changed; every pass rebinds all.
    private long mDirtyFlags = -1L;

    public ActivityMyGoodFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 3 is the slot count, matching indexes 0 to 2 of the bindings array read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyGoodFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.next.easytitlebar.view.EasyTitleBar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // There is no included binding, so only this binding's own pass is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 7 is the id of myGoodFriendViewModel. Id 3, which the other screens use for model, is
        // not accepted here and returns false.
        if (7 == variableId) {
            setMyGoodFriendViewModel((com.melmera.mogu.client.module.mine.model.MyGoodFriendViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMyGoodFriendViewModel(@Nullable com.melmera.mogu.client.module.mine.model.MyGoodFriendViewModel myGoodFriendViewModel) {
        this.mMyGoodFriendViewModel = myGoodFriendViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notification fires even though no view depends on this variable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flag is cleared under the lock, like in the other bindings, so hasPendingBindings
        // turns false after a pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read, but no view takes a value from it, so the dirty branch has
        // nothing to apply.
        com.melmera.mogu.client.module.mine.model.MyGoodFriendViewModel myGoodFriendViewModel = mMyGoodFriendViewModel;
        if (dirtyFlags != 0) {

        }
    }
}
