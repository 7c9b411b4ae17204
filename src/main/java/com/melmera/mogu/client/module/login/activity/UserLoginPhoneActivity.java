/*
 * Login screen where the user enters a phone number. It binds a phone field, two text links and
 * two images, and gives BaseActivity its presenter and layout id. In init it only adjusts the
 * toolbar and attaches no click listeners.
 */
package com.melmera.mogu.client.module.login.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.login.presenter.UserLoginPhonePresenter;
import com.melmera.mogu.client.module.login.view.UserLoginPhoneView;

/**
 * @Description: 登录手机号输入界面
 */
public class UserLoginPhoneActivity extends BaseActivity<UserLoginPhonePresenter> implements UserLoginPhoneView {

    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.textViewToPassword)
    TextView textViewToPassword;
    @BindView(R.id.textViewToRegister)
    TextView textViewToRegister;
    @BindView(R.id.imageViewNextStep)
    ImageView imageViewNextStep;
    @BindView(R.id.imageViewWeChat)
    ImageView imageViewWeChat;


    /**
     * Passes this activity to the presenter as its UserLoginPhoneView, and each call builds a
     * fresh presenter.
     */
    @Override
    protected UserLoginPhonePresenter createPresenter() {
        return new UserLoginPhonePresenter(this);
    }

    /**
     * This layout must contain all five bound ids, or the binding constructor throws on the first
     * one it cannot find.
     */
    @Override
    protected int initLayoutID() {
        return R.layout.activity_user_login_phone;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);

    }

}
