/*
 * Registration screen with a phone field, a link back to login and a next-step image. It creates
 * its presenter, sets its layout, and in init attaches two click listeners. It also implements the
 * two UserRegisterView callbacks, one for an SMS result and one that receives a UserLoginModel.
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
import com.melmera.mogu.client.module.login.entity.UserLoginModel;
import com.melmera.mogu.client.module.login.presenter.UserRegisterPresenter;
import com.melmera.mogu.client.module.login.view.UserRegisterView;

public class UserRegisterActivity extends BaseActivity<UserRegisterPresenter> implements UserRegisterView {

    @BindView(R.id.editTextPhone)
    EditText editTextPhone;
    @BindView(R.id.textViewToLogin)
    TextView textViewToLogin;
    @BindView(R.id.imageViewNextStep)
    ImageView imageViewNextStep;

    /**
     * Builds a presenter with this activity passed as its UserRegisterView, so the presenter can
     * reach the callbacks below.
     */
    @Override
    protected UserRegisterPresenter createPresenter() {
        return new UserRegisterPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_user_register;
    }

    @Override
    protected void init() {
        // Called before the listeners are attached; what setTitle(false) does depends on the
        // toolbar type, which this file does not define.
        mToolbar.setTitle(false);

        textViewToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new UserLoginActivity without finishing, so the register screen stays
                // on the back stack beneath it.
                Intent intent = new Intent(oThis, UserLoginActivity.class);
                startActivity(intent);
            }
        });

        imageViewNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    @Override
    public void getLoginBySMSSuccess() {

    }

    @Override
    public void getLoginByRegisterSuccess(UserLoginModel userLoginModel) {

    }
}
