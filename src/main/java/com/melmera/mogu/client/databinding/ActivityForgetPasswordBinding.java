/*
 * Declares the view handles and the bindable model of the activity_forget_password layout, along
 * with static entry points that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, and those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_forget_password. A concrete
 * subclass supplies setModel, which stores a ForgetPasswordViewModel in mModel; getModel only
 * returns what is stored there.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.login.model.ForgetPasswordViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    /**
     * The two EditText fields take the account and password input. The TextViews and mIvLeft are
     * handles that a subclass can bind.
     */
    @NonNull
    public final EditText edAccount;
    @NonNull
    public final EditText edPassword;
    @NonNull
    public final TextView getVerificationCode;
    @NonNull
    public final ImageView mIvLeft;
    @NonNull
    public final TextView toPassword;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvSetupPassword;
    /**
     * Holds the value set through setModel. It is null until a model has been set.
     */
    @Bindable
    protected ForgetPasswordViewModel mModel;

    /**
     * Each view is assigned once here and stays final. _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            EditText edAccount, EditText edPassword, TextView getVerificationCode,
                                            ImageView mIvLeft, TextView toPassword, TextView tvAccount, TextView tvPassword,
                                            TextView tvSetupPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edAccount = edAccount;
        this.edPassword = edPassword;
        this.getVerificationCode = getVerificationCode;
        this.mIvLeft = mIvLeft;
        this.toPassword = toPassword;
        this.tvAccount = tvAccount;
        this.tvPassword = tvPassword;
        this.tvSetupPassword = tvSetupPassword;
    }

    @Nullable
    public ForgetPasswordViewModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; attachToRoot controls whether the inflated view is added
     * to root.
     */
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast in inflateInternal relies on activity_forget_password producing this binding type.
     */
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the root view.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }

    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from activity_forget_password and casts the
        // result.
        return (ActivityForgetPasswordBinding) bind(component, view, R.layout.activity_forget_password);
    }

    /**
     * The subclass decides how a newly set model is applied to the views.
     */
    public abstract void setModel(@Nullable ForgetPasswordViewModel Model);
}
