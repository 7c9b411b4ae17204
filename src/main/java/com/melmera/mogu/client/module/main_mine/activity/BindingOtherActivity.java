/*
 * Edits one contact field of the stored user profile, chosen by the "tag" extra: WeChat, QQ or
 * Email. init sets the toolbar title and input hint for that tag. It also installs a right-hand
 * action that validates the text, writes it into the cached UserInfoEntity and sends the whole
 * entity through BindingOtherPresenter.updateUserInfo. Only after updateUserInfoSuccess is the
 * changed entity saved through LoginManager and the screen closed.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.presenter.BindingOtherPresenter;
import com.melmera.mogu.client.module.main_mine.view.BindingOtherView;

/**
 * 绑定第三方
 */
public class BindingOtherActivity extends BaseActivity<BindingOtherPresenter> implements BindingOtherView {

    @BindView(R.id.editText)
    EditText editText;

    /**
     * One of "WeChat", "QQ" or "Email"; the equals calls in init assume the caller set it.
     */
    private String tag;
    /**
     * Profile read once in init and changed in place before it is uploaded.
     */
    private UserInfoEntity userInfoEntity;

    @Override
    protected BindingOtherPresenter createPresenter() {
        return new BindingOtherPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_security_edit;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent.hasExtra("tag")) {
            tag = intent.getStringExtra("tag");
        }

        if (tag.equals("WeChat")) {
            mToolbar.setTitle("关联微信");
            editText.setHint("关联你的微信后,其他用户可通过微信号搜索到你的蘑菇号");
        }

        if (tag.equals("QQ")) {
            mToolbar.setTitle("关联QQ");
            editText.setHint("关联你的QQ后,其他用户可通过微信号搜索到你的蘑菇号");
        }

        if (tag.equals("Email")) {
            mToolbar.setTitle("关联邮箱");
            editText.setHint("关联你的邮箱后,其他用户可通过微信号搜索到你的蘑菇号");
        }

        userInfoEntity = LoginManager.getUserInfo(oThis);
        mToolbar.setTitleRight("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = editText.getText().toString();
                // Only the exact empty string counts as missing; text made of spaces passes
                // through.
                if (value.equals("")) {
                    if (tag.equals("WeChat")) {
                        ToastUtils.showShort(oThis, "请填写要关联的微信号");
                    }
                    if (tag.equals("QQ")) {
                        ToastUtils.showShort(oThis, "请填写要关联的QQ号");
                    }
                    if (tag.equals("Email")) {
                        ToastUtils.showShort(oThis, "请填写要关联的邮箱");
                    }
                } else {
                    // A tag outside the three known values changes no field but still sends the
                    // update.
                    if (tag.equals("WeChat")) {
                        userInfoEntity.setWechatNumber(value);
                    }
                    if (tag.equals("QQ")) {
                        userInfoEntity.setQqNumber(value);
                    }
                    if (tag.equals("Email")) {
                        userInfoEntity.setEmail(value);
                    }
                    mvpPresenter.updateUserInfo(userInfoEntity);
                }
            }
        });
    }

    @Override
    public void updateUserInfoSuccess() {
        // Saving happens only after the server has accepted the update.
        LoginManager.setUserInfo(oThis, userInfoEntity);
        finish();
    }
}
