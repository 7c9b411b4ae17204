/*
 * Abstract binding for the dialog_see_result layout. It exposes that layout's card, close icon,
 * list and five text views as final fields, and it holds a PayBillViewModel in mModel, which a
 * subclass assigns through setModel. All the inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_see_result, while bind wraps a view tree
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.activities.model.PayBillViewModel;

public abstract class DialogSeeResultBinding extends ViewDataBinding {
    @NonNull
    public final CardView dialogCardView;
    @NonNull
    public final ImageView ivCloseDialog;
    @NonNull
    public final RecyclerView rvDialogSeeResult;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView38;
    @Bindable
    protected PayBillViewModel mModel;

    /**
     * The subclass supplies the view references, cast from the array that mapBindings builds.
     * _localFieldCount is the number of observable slots the subclass registers;
     * DialogSeeResultBindingImpl passes 1.
     */
    protected DialogSeeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView dialogCardView, ImageView ivCloseDialog, RecyclerView rvDialogSeeResult, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView38) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCardView = dialogCardView;
        this.ivCloseDialog = ivCloseDialog;
        this.rvDialogSeeResult = rvDialogSeeResult;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView38 = textView38;
    }

    public abstract void setModel(@Nullable PayBillViewModel model);

    @Nullable
    public PayBillViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogSeeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated root is added to
        // root. When it is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSeeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSeeResultBinding>inflateInternal(inflater, R.layout.dialog_see_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSeeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSeeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout parameters are applied to
        // the inflated root.
        return ViewDataBinding.<DialogSeeResultBinding>inflateInternal(inflater, R.layout.dialog_see_result, null, false, component);
    }

    public static DialogSeeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSeeResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_see_result layout, because the cast relies on the
        // layout id matching.
        return (DialogSeeResultBinding)bind(component, view, R.layout.dialog_see_result);
    }
}
