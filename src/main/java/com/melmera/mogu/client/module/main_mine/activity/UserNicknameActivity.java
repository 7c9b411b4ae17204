/*
 * Edits the user's nickname. The field is prefilled from stored user info, and a clear button
 * shows only while it holds text. The "完成" button sends the edited userInfo to the presenter. The
 * returned entity is stored and the screen closed only when setUserInfoSucceed reports success,
 * after which UserInfoActivity's onResume shows the new name.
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

public class UserNicknameActivity extends BaseActivity<MineAccountPresenter> implements MineAccountView {

    @BindView(R.id.etValue)
    EditText etValue;
    @BindView(R.id.ivClear)
    ImageView ivClear;

    private UserInfoEntity userInfo;

    @Override
    protected MineAccountPresenter createPresenter() {
        return new MineAccountPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_user_nickname;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("编辑昵称");
        mToolbar.setTitleRight("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected with a toast, and nothing is sent.
                if (V.isEmpty(etValue.getText().toString())) {
                    ToastUtils.showShort(oThis, "请填写昵称");
                } else {
                    // This changes only the in-memory copy. If the request fails, the screen stays
                    // open and stored info keeps the old nickname.
                    userInfo.setNickname(etValue.getText().toString());
                    mvpPresenter.setUserInfo(userInfo);
                }
            }
        });

        initData();
    }

    private void initData() {

        userInfo = LoginManager.getUserInfo(oThis);

        if (!V.isEmpty(userInfo.getNickname())) {
            // The watcher is attached only after this line, so prefilling does not run
            // afterTextChanged. The clear button's first state comes from the layout.
            etValue.setText(userInfo.getNickname());
        }

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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
                // Clearing the text runs afterTextChanged, which hides the button again.
                etValue.setText("");
            }
        });
    }

    @Override
    public void setUserInfoSucceed(UserInfoEntity userInfo) {
        // Success both stores the server's entity and closes the screen, returning to the profile
        // page.
        LoginManager.setUserInfo(oThis, userInfo);
        finish();
    }

    @Override
    public void setCertificationSucceed(UserInfoEntity userInfo) {

    }
}
