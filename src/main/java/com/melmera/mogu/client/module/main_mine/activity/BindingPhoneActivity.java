/*
 * Changes or binds the user's phone number. The code button asks BindingPhonePresenter to send an
 * SMS, and the confirm button calls informationChange. Both buttons reject an empty number or the
 * number already stored in the token. When informationChangeSuccess fires, the isEdite extra picks
 * the next request: updateUserTelNum with the number and code, or bindByWechat with the saved
 * WeChat profile. So confirming runs as two presenter calls, the second started from the first
 * one's success callback.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.presenter.BindingPhonePresenter;
import com.melmera.mogu.client.module.main_mine.view.BindingPhoneView;
import com.melmera.mogu.client.wxapi.WeChatInfoEntity;
import com.melmera.mogu.client.wxapi.WeChatManager;

/**
 * 绑定手机号码页面
 */
public class BindingPhoneActivity extends BaseActivity<BindingPhonePresenter> implements BindingPhoneView {
    @BindView(R.id.editText_phone)
    EditText editTextPhone;
    @BindView(R.id.editText_code)
    EditText editTextCode;
    @BindView(R.id.textView_code)
    TextView textViewCode;
    @BindView(R.id.textView_confirm)
    TextView textView_confirm;

    /**
     * Selects the follow-up request in informationChangeSuccess; it stays false when the intent
     * lacks the extra.
     */
    private boolean isEdite = false;

    @Override
    protected BindingPhonePresenter createPresenter() {
        return new BindingPhonePresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_binding_mobile;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("更换手机");
        Intent intent = getIntent();
        isEdite = intent.getBooleanExtra("isEdite", isEdite);

        textViewCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (V.isEmpty(editTextPhone.getText().toString())) {
                    ToastUtils.showShort(oThis, "请填写手机号");
                } else if (editTextPhone.getText().toString().equals(LoginManager.getTokenInfo(oThis).getTelNum())) {
                    ToastUtils.showShort(oThis, "您当前已绑定该手机号");
                } else {

                    mvpPresenter.sendSMS(editTextPhone.getText().toString());
                }
            }
        });
        textView_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (V.isEmpty(editTextPhone.getText().toString())) {
                    ToastUtils.showShort(oThis, "请填写手机号");
                } else if (editTextPhone.getText().toString().equals(LoginManager.getTokenInfo(oThis).getTelNum())) {
                    ToastUtils.showShort(oThis, "您当前已绑定该手机号");
                } else if (V.isEmpty(editTextCode.getText().toString())) {
                    ToastUtils.showShort(oThis, "请填写验证码");
                } else {
                    // Only the number goes out here; the entered code is read again and sent in
                    // informationChangeSuccess.
                    mvpPresenter.informationChange(editTextPhone.getText().toString());
                }
            }
        });
    }

    /**
     * The view does not change after the SMS is sent.
     */
    @Override
    public void sendSMSSuccess() {
    }

    @Override
    public void informationChangeSuccess() {
        if (isEdite) {
            mvpPresenter.updateUserTelNum(editTextPhone.getText().toString(), editTextCode.getText().toString());
        } else {
            // The WeChat profile must already be saved, and its sex field must be an integer
            // string, since Integer.parseInt throws otherwise.
            WeChatInfoEntity weChatInfoEntity = WeChatManager.getWeChatInfo(oThis);
            mvpPresenter.bindByWechat(weChatInfoEntity.getOpenid(), editTextPhone.getText().toString(), editTextCode.getText().toString(),
                    weChatInfoEntity.getHeadimgurl(), weChatInfoEntity.getNickname(), Integer.parseInt(weChatInfoEntity.getSex()), "");
        }
    }
}
