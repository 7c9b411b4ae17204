/*
 * Screen for entering a verification code: it binds four views, supplies a presenter and a layout
 * id to BaseActivity, and in init sets up the toolbar and the click listeners, with the next-step
 * image leading on to UserSetPwdSecondActivity.
 */
package com.melmera.mogu.client.module.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.view.custom.verifycode.VerifyCodeView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.login.presenter.UserCodePresenter;
import com.melmera.mogu.client.module.login.view.UserCodeView;

/**
 * @Description: 验证码验证界面
 */
public class UserCodeActivity extends BaseActivity<UserCodePresenter> implements UserCodeView {

    @BindView(R.id.textViewPrompt)
    TextView textViewPrompt;
    @BindView(R.id.captchaView_code)
    VerifyCodeView verificationCodeViewCode;
    @BindView(R.id.textViewCode)
    TextView textViewCode;
    @BindView(R.id.imageViewNextStep)
    ImageView imageViewNextStep;


    /**
     * Builds a new presenter with this activity passed in as its UserCodeView, so the presenter
     * holds a reference back to this screen.
     */
    @Override
    protected UserCodePresenter createPresenter() {
        return new UserCodePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_user_code;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);

        textViewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        imageViewNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras, so the code entered here is not handed on. Because
                // finish is not called, back returns to this screen.
                Intent intent = new Intent(oThis, UserSetPwdSecondActivity.class);
                startActivity(intent);
            }
        });
    }

}
