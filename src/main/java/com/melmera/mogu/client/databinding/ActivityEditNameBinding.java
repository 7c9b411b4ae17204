/*
 * Holds typed references to the views of the activity_edit_name layout: an EditText, three
 * TextViews, and the included common_toolbar as a nested CommonToolbarBinding. It also keeps two
 * bindable variables, an EditNameActivity and an EditNameViewModel. The static inflate overloads
 * build the view tree from that layout, and the bind overloads wrap an existing one; both go
 * through ViewDataBinding and use DataBindingUtil's default component when none is passed. Both
 * setters are abstract, so the concrete subclass decides how each variable triggers rebinding.
 */
package com.melmera.mogu.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmera.mogu.basic.databinding.CommonToolbarBinding;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.module.mine.activity.EditNameActivity;
import com.melmera.mogu.client.module.mine.model.EditNameViewModel;

public abstract class ActivityEditNameBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    /**
     * A binding rather than a view, because the toolbar comes from an included layout and has
     * views of its own.
     */
    @NonNull
    public final CommonToolbarBinding includeTitle;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTips;

    /**
     * Returned by getActivity; null until setActivity runs.
     */
    @Bindable
    protected EditNameActivity mActivity;

    @Bindable
    protected EditNameViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it may track for this
     * layout.
     */
    protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, CommonToolbarBinding includeTitle, TextView tvNum, TextView tvSave, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.includeTitle = includeTitle;
        // Registers the toolbar binding as a child of this binding instead of leaving it
        // independent.
        setContainedBinding(this.includeTitle);
        this.tvNum = tvNum;
        this.tvSave = tvSave;
        this.tvTips = tvTips;
    }

    public abstract void setActivity(@Nullable EditNameActivity activity);

    @Nullable
    public EditNameActivity getActivity() {
        return mActivity;
    }
    public abstract void setModel(@Nullable EditNameViewModel model);

    @Nullable
    public EditNameViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers can avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit_name under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the new tree stays detached.
        return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
    }

    public static ActivityEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast straight to this type, so the view must come from activity_edit_name.
        return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
    }
}
