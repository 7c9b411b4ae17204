/*
 * Second step of setting a password. It binds a prompt, an input field and a next-step image,
 * supplies its presenter and layout id, and in init attaches a click listener to the next-step
 * image.
 */
package com.melmera.mogu.client.module.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.login.presenter.UserSetPwdSecondPresenter;
import com.melmera.mogu.client.module.login.view.UserSetPwdSecondView;

/**
 * @Description: 设置密码第二步页面
 */
public class UserSetPwdSecondActivity extends BaseActivity<UserSetPwdSecondPresenter> implements UserSetPwdSecondView {

    @BindView(R.id.textViewPrompt)
    TextView textViewPrompt;
    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.imageViewNextStep)
    ImageView imageViewNextStep;


    /**
     * Passes this activity as the UserSetPwdSecondView to a new presenter on each call.
     */
    @Override
    protected UserSetPwdSecondPresenter createPresenter() {
        return new UserSetPwdSecondPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        // The layout must include textViewPrompt, editTextPhone and imageViewNextStep, or binding
        // fails.
        return R.layout.activity_user_set_pwd_second;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);
        imageViewNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
