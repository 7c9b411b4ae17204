/*
 * Collects a name and an ID card number for real-name certification and sends them, with the
 * stored user info, to the presenter. On success, the user info returned by the presenter replaces
 * the stored copy and the screen closes.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.lornenex.library.view.widget.LabelEditView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.presenter.MineAccountPresenter;
import com.melmera.mogu.client.module.main_mine.view.MineAccountView;

public class UserAuthenticationActivity extends BaseActivity<MineAccountPresenter> implements MineAccountView {

    @BindView(R.id.editSingleView_name)
    LabelEditView editTextView_name;
    @BindView(R.id.editSingleView_idCard)
    LabelEditView editTextView_idCard;
    @BindView(R.id.textView_confirm)
    TextView textView_confirm;

    private UserInfoEntity userInfo;

    @Override
    protected MineAccountPresenter createPresenter() {
        return new MineAccountPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_user_authentication;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("实名认证");

        initData();
    }

    private void initData(){
        // Read once when the screen opens, so the confirm button sends this snapshot rather than a
        // fresh read.
        userInfo = LoginManager.getUserInfo(oThis);

        textView_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked before the ID number, so with both fields empty only the
                // name prompt shows. The request is sent only when both are non-empty, and
                // setCertification takes the ID number before the name.
                if (V.isEmpty(editTextView_name.getValue()))
                    ToastUtils.showShort(oThis, "请输入姓名");
                else if (V.isEmpty(editTextView_idCard.getValue()))
                    ToastUtils.showShort(oThis, "请输入身份证号");
                else
                    mvpPresenter.setCertification(userInfo, editTextView_idCard.getValue(), editTextView_name.getValue());
            }
        });
    }

    @Override
    public void setUserInfoSucceed(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void setCertificationSucceed(UserInfoEntity userInfoEntity) {
        // Saves the returned entity so later LoginManager reads see the certified user, then
        // finish closes this screen.
        LoginManager.setUserInfo(oThis, userInfoEntity);

        finish();
    }
}
