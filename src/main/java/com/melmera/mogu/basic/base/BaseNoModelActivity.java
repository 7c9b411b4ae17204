/*
 * Gives screens without a ViewModel the same start-up order as BaseActivity. initParam runs before
 * the view exists, then the binding is set, then initView, initData and initViewObservable run.
 * There is no lifecycle stream, dialog or navigation helper here.
 */
package com.melmera.mogu.basic.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the screens with a data-binding layout but no ViewModel. onCreate runs initParam, sets
 * the layout returned by onCreate() as a data binding, then initView, initData and
 * initViewObservable.
 */
public abstract class BaseNoModelActivity<V extends ViewDataBinding> extends AppCompatActivity {

    protected V dataBinding;
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initParam();
        // The no-argument onCreate supplies the layout id; it is an overload, not the lifecycle
        // callback.
        dataBinding = DataBindingUtil.setContentView(this, onCreate());
        // Lets LiveData used in the layout update its views while the screen is started.
        dataBinding.setLifecycleOwner(this);
        initView();
        initData();
        initViewObservable();
    }

    /**
     * The layout of this screen (a data-binding layout).
     */
    protected abstract int onCreate();

    public void initParam() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
