/*
 * Login screen that takes a phone number and a password. It binds six views, supplies its
 * presenter and layout id, and in init attaches four click listeners. One listener closes this
 * screen to switch to code login, and another opens the first step of setting a password.
 */
package com.melmera.mogu.client.module.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.login.presenter.UserLoginPwdPresenter;
import com.melmera.mogu.client.module.login.view.UserLoginPwdView;

/**
 * @Description:账号密码登录
 */
public class UserLoginPwdActivity extends BaseActivity<UserLoginPwdPresenter> implements UserLoginPwdView {

    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.textViewToCode)
    TextView textViewToCode;
    @BindView(R.id.textViewToForget)
    TextView textViewToForget;
    @BindView(R.id.imageViewNextStep)
    ImageView imageViewNextStep;
    @BindView(R.id.imageViewWeChat)
    ImageView imageViewWeChat;


    /**
     * Creates a presenter with this activity as its UserLoginPwdView, so the presenter holds a
     * reference to the screen.
     */
    @Override
    protected UserLoginPwdPresenter createPresenter() {
        return new UserLoginPwdPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_user_login_pwd;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);

        textViewToCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to code login closes this screen instead of starting a new one, so the
                // user lands back on whichever screen opened it.
                finish();
            }
        });

        textViewToForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone entry step of password setting without finishing, so pressing
                // back returns to this login form.
                Intent intent = new Intent(oThis, UserSetPwdFirstActivity.class);
                startActivity(intent);

            }
        });

        imageViewNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        imageViewWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

}
