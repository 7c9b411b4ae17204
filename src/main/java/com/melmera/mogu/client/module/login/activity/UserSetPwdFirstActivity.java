/*
 * First step of setting a password, entering a phone number. On a tap on the next-step image, it
 * checks the phone field and either shows a toast or opens the verification code screen.
 */
package com.melmera.mogu.client.module.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.module.login.presenter.UserSetPwdFirstPresenter;
import com.melmera.mogu.client.module.login.view.UserSetPwdFirstView;

/**
 * @Description: 设置密码第一步：输入手机号
 */
public class UserSetPwdFirstActivity extends BaseActivity<UserSetPwdFirstPresenter> implements UserSetPwdFirstView {

    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.imageViewNextStep)
    ImageView imageViewNextStep;


    /**
     * Supplies a fresh presenter that treats this activity as its UserSetPwdFirstView.
     */
    @Override
    protected UserSetPwdFirstPresenter createPresenter() {
        return new UserSetPwdFirstPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_user_set_pwd_first;
    }

    @Override
    protected void init() {
        mToolbar.setTitle(false);
        imageViewNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When V.isEmpty reports the field's text as empty, a short toast asks for the
                // phone number and the screen stays open. Otherwise UserCodeActivity opens, and
                // the number is not added to the Intent.
                if (V.isEmpty(editTextPhone.getText().toString())) {
                    ToastUtils.showShort(oThis, "请填写手机号码");
                } else {
                    Intent intent = new Intent(oThis, UserCodeActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

}
