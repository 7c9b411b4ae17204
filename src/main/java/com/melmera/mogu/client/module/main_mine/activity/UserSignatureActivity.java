/*
 * Lets the user edit their personalized signature. initData loads the stored user info, prefills
 * the text box and shows a clear button only while the box has text. Tapping "完成" writes the text
 * into that same UserInfoEntity and passes it to the presenter's setUserInfo. When the presenter
 * reports success through setUserInfoSucceed, the returned user replaces the stored login info and
 * the screen closes. Empty input is refused with a toast, so this screen cannot save an empty
 * signature.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.entity.UserInfoEntity;
import com.melmera.mogu.client.module.main_mine.presenter.MineAccountPresenter;
import com.melmera.mogu.client.module.main_mine.view.MineAccountView;

/**
 * 编辑签名
 */
public class UserSignatureActivity extends BaseActivity<MineAccountPresenter> implements MineAccountView {
    @Override
    protected MineAccountPresenter createPresenter() {
        return new MineAccountPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_user_signature;
    }

    /**
     * 视图绑定信息
     **/
    @BindView(R.id.etValue)
    EditText etValue;
    @BindView(R.id.ivClear)
    ImageView ivClear;

    /**
     * 全局参数定义
     **/
    private UserInfoEntity userInfo;

    @Override
    protected void init() {
        mToolbar.setTitle("编辑签名");
        mToolbar.setTitleRight("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the live text at tap time, not the value that was prefilled.
                if (V.isEmpty(etValue.getText().toString())) {
                    ToastUtils.showShort(oThis, "请输入签名");
                } else {
                    // The signature is set on userInfo before the request is sent, so that object
                    // holds the new text whatever the request's outcome.
                    userInfo.setPersonalizedSignature(etValue.getText().toString());
                    mvpPresenter.setUserInfo(userInfo);
                }
            }
        });
        // The click handler relies on userInfo, which is assigned only in initData. Both steps run
        // inside init, before the user can tap.
        initData();
    }

    /**
     * 初始化数据
     **/
    private void initData() {
        userInfo = LoginManager.getUserInfo(oThis);
        // With no stored signature the box is left empty, so the layout's hint or default text
        // applies.
        if (!V.isEmpty(userInfo.getPersonalizedSignature())) {
            etValue.setText(userInfo.getPersonalizedSignature());
        }
        // The watcher is attached after the prefill setText, so that prefill does not pass through
        // afterTextChanged. The initial visibility of ivClear comes from the layout.
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is hidden at zero length and shown for any other length.
                // Examples: "" hides it, and "a" shows it.
                if (s.length() == 0) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged with length 0, which hides the clear
                // button again.
                etValue.setText("");
            }
        });
    }

    @Override
    public void setUserInfoSucceed(UserInfoEntity user) {
        // The user object returned through the callback is stored, not the locally edited
        // userInfo, and then the activity closes.
        LoginManager.setUserInfo(oThis, user);
        finish();
    }

    @Override
    public void setCertificationSucceed(UserInfoEntity user) {

    }
}
