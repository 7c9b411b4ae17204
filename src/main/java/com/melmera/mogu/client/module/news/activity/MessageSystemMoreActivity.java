package com.melmera.mogu.client.module.news.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityMessageSystemMoreBinding;
import com.melmera.mogu.client.module.news.model.MessageSystemViewModel;

public class MessageSystemMoreActivity extends BaseActivity<MessageSystemViewModel, ActivityMessageSystemMoreBinding> {

    @Override
    public MessageSystemViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(MessageSystemViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_system_more;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }




    @Override
    public void initData() {
        dataBinding.titlebar.setTitle(title);
        dataBinding.tvMessageSystemContent.setText(content);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initViewObservable() {

    }

    // Filled from the intent extras by MessageSystemMoreActivity$$ARouter$$Autowired
    String content;

    String title;
}
