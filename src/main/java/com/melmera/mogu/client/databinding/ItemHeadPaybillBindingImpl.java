/*
 * Keeps the item_head_paybill views in step with a PayBillViewModel in both directions. payBill is
 * shown in payBillView, PayAmount is shown in etInput, and text typed into etInput is written back
 * to PayAmount through an inverse listener. The setter and both ObservableFields only set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock and
 * updates only the views those bits select. The text watcher that drives the write-back is
 * installed only on a full rebind, which the constructor triggers through invalidateAll.
 */
package com.melmera.mogu.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;

public class ItemHeadPaybillBindingImpl extends ItemHeadPaybillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: slot 0 watches
        // payBill and slot 1 watches PayAmount.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadViewModelPayBill((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeadViewModelPayAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadViewModelPayBill(androidx.databinding.ObservableField<java.lang.String> HeadViewModelPayBill, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an ObservableField reports when it is set; bit 0 then refreshes
            // only payBillView.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeHeadViewModelPayAmount(androidx.databinding.ObservableField<java.lang.String> HeadViewModelPayAmount, int fieldId) {
        switch (fieldId) {
            // Bit 1 refreshes only etInput; this is also the path taken after the inverse listener
            // writes typed text back.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView29 and iv_delete carry no binding expression, so they are found by id and placed
        // at slots 3 and 4.
        sViewsWithIds.put(R.id.textView29, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView payBillView;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // The text watcher calls this on each edit of etInput; it copies the current text into
        // PayAmount and does nothing while the model or its PayAmount field is null.
        @Override
        public void onChange() {
            // Inverse of headViewModel.PayAmount.get()
            //         is headViewModel.PayAmount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // headViewModel
            com.melmera.mogu.client.module.activities.model.PayBillViewModel headViewModel = mHeadViewModel;
            // headViewModel != null
            boolean headViewModelJavaLangObjectNull = false;
            // headViewModel.PayAmount != null
            boolean headViewModelPayAmountJavaLangObjectNull = false;
            // headViewModel.PayAmount
            androidx.databinding.ObservableField<java.lang.String> headViewModelPayAmount = null;



            headViewModelJavaLangObjectNull = (headViewModel) != (null);
            if (headViewModelJavaLangObjectNull) {


                headViewModelPayAmount = headViewModel.PayAmount;

                headViewModelPayAmountJavaLangObjectNull = (headViewModelPayAmount) != (null);
                if (headViewModelPayAmountJavaLangObjectNull) {




                    // This set fires PayAmount's change callback, which marks bit 1 and sets
                    // etInput's text again; TextViewBindingAdapter.setText leaves the text alone
                    // when its contents match, so typing does not loop.
                    headViewModelPayAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit 0: headViewModel.payBill, bit 1: headViewModel.PayAmount, bit 2: headViewModel, bit 3: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHeadPaybillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private ItemHeadPaybillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for payBill and one for PayAmount; slots 1,
        // 4 and 3 of the five-entry bindings array fill the superclass views.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payBillView = (android.widget.TextView) bindings[2];
        this.payBillView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds both texts and installs the text
        // watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 alone is enough because every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of headViewModel; any other id returns false.
        if (17 == variableId) {
            setHeadViewModel((com.melmera.mogu.client.module.activities.model.PayBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadViewModel(@Nullable com.melmera.mogu.client.module.activities.model.PayBillViewModel HeadViewModel) {
        this.mHeadViewModel = HeadViewModel;
        synchronized(this) {
            // Bit 2 falls inside both 0xd and 0xe, so a new model rereads and re-registers both
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means changes that arrive during the pass
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headViewModelPayBillGet = null;
        com.melmera.mogu.client.module.activities.model.PayBillViewModel headViewModel = mHeadViewModel;
        androidx.databinding.ObservableField<java.lang.String> headViewModelPayBill = null;
        java.lang.String headViewModelPayAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> headViewModelPayAmount = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is bits 0, 2 and 3: payBill changed, the model was replaced, or a full
                // rebind. For example, after only PayAmount changes, dirtyFlags is 0x2 and 0x2 &
                // 0xd is zero, so payBill is neither reread nor re-registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (headViewModel != null) {
                            // read headViewModel.payBill
                            headViewModelPayBill = headViewModel.payBill;
                        }
                        // Moves slot 0's listener to the current payBill field, or clears it when
                        // the model or field is null, so later set calls reach onFieldChange.
                        updateRegistration(0, headViewModelPayBill);


                        if (headViewModelPayBill != null) {
                            // read headViewModel.payBill.get()
                            headViewModelPayBillGet = headViewModelPayBill.get();
                        }
                }
                // 0xe is bits 1, 2 and 3, which applies the same rule to PayAmount.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (headViewModel != null) {
                            // read headViewModel.PayAmount
                            headViewModelPayAmount = headViewModel.PayAmount;
                        }
                        updateRegistration(1, headViewModelPayAmount);


                        if (headViewModelPayAmount != null) {
                            // read headViewModel.PayAmount.get()
                            headViewModelPayAmountGet = headViewModelPayAmount.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, headViewModelPayAmountGet);
        }
        // The watcher is attached only on a full rebind; it feeds each text change to
        // etInputandroidTextAttrChanged, and the three null callbacks add no other listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or payBill is null, null text is pushed to payBillView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBillView, headViewModelPayBillGet);
        }
    }
}
