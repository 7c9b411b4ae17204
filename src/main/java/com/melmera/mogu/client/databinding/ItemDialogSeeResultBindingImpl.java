/*
 * Binds a MemberPaymentBean to a row with a rounded image, a nickname and a pay amount. setBean
 * sets bit 0x1 and requests a rebind, and invalidateAll, called from the constructor, sets bit
 * 0x2. executeBindings clears the bits; when either bit was set, it reads three strings from the
 * bean and writes them to the views.
 */
package com.melmera.mogu.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmera.mogu.basic.binding.viewadapter.image.ViewAdapter;
import com.melmera.mogu.client.network.response.StartPaymentResponse;

public class ItemDialogSeeResultBindingImpl extends ItemDialogSeeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemDialogSeeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at index 0 and the three tagged views at 1 to 3; no id table is
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDialogSeeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Each view's mapping tag is cleared once the view is held.
        this.imageView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views are filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with bit 0x2, which still passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a bind pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false and changes nothing.
        if (20 == variableId) {
            setBean((StartPaymentResponse.MemberPaymentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable StartPaymentResponse.MemberPaymentBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // The bit is set before the notify and rebind request, so the queued pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change made during binding sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetPayAmount = null;
        StartPaymentResponse.MemberPaymentBean bean = mBean;
        java.lang.String beanGetHeadImage = null;
        java.lang.String beanGetNickName = null;

        // A null bean leaves all three strings null, so the views are bound with a null URL and
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanGetHeadImage = bean.getHeadImage();
                beanGetPayAmount = bean.getPayAmount();
                beanGetNickName = bean.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are written on every pass that passes the mask, whether or not their
            // values changed.
            ViewAdapter.setRoundUrl(this.imageView2, beanGetHeadImage);
            TextViewBindingAdapter.setText(this.textView36, beanGetNickName);
            TextViewBindingAdapter.setText(this.textView37, beanGetPayAmount);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
