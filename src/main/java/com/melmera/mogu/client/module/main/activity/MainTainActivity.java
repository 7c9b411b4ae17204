/*
 * Inflates the activity_main_tain layout and binds the activity itself as the layout's model; its
 * other setup hooks do nothing.
 */
package com.melmera.mogu.client.module.main.activity;

import com.melmera.mogu.basic.base.BaseNoModelActivity;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivityMainTainBinding;

public class MainTainActivity extends BaseNoModelActivity<ActivityMainTainBinding> {



    @Override
    public int onCreate() {
        return R.layout.activity_main_tain;
    }



    @Override
    public void initData() {
       // The layout's model variable is this activity rather than a view model.
       dataBinding.setModel(this);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
    }
}
