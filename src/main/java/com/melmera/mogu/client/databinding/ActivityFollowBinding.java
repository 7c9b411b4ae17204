/*
 * Declares the view handles and bindable variables of the activity_follow layout, along with
 * static entry points that inflate or bind that layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those
 * overloads do the work through ViewDataBinding. A concrete subclass supplies setActivity and
 * setModel, which fill mActivity and mModel.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.FollowActivity;
import com.melmera.mogu.client.module.mine.model.FollowActivityViewModel;

public abstract class ActivityFollowBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFollow;
    @NonNull
    public final TextView tvFans;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final View viewSeat;
    /**
     * These fields are filled through the abstract setters; the getters only return whatever was
     * stored, and may return null.
     */
    @Bindable
    protected FollowActivity mActivity;
    @Bindable
    protected FollowActivityViewModel mModel;

    /**
     * _localFieldCount is the number of observable slots the concrete subclass will register. The
     * four views are stored once and never reassigned.
     */
    protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout flFollow, TextView tvFans, TextView tvFollow, View viewSeat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFollow = flFollow;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.viewSeat = viewSeat;
    }

    @Nullable
    public FollowActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public FollowActivityViewModel getModel() {
        return mModel;
    }

    /**
     * attachToRoot is passed through to the internal inflater together with the default binding
     * component.
     */
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_follow. The cast to ActivityFollowBinding relies on that layout
     * producing this binding type.
     */
    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFollowBinding>inflateInternal(inflater, R.layout.activity_follow, null, false, component);
    }

    @Deprecated
    public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from activity_follow; the result is cast to
        // this type.
        return (ActivityFollowBinding) bind(component, view, R.layout.activity_follow);
    }

    /**
     * The subclass decides whether setting a variable schedules a rebind.
     */
    public abstract void setActivity(@Nullable FollowActivity Activity);

    public abstract void setModel(@Nullable FollowActivityViewModel Model);
}
