/*
 * Settings screen with a notification switch, links to the cache, privacy, about and privacy-terms
 * pages, and a logout row guarded by a confirmation dialog. init builds the logout dialog first,
 * then sets up every row. The switch stores its state through ConfigureManager and passes it to
 * NIMClient. Confirming logout signs out of the NIM SDK, clears the stored user and token info,
 * and finishes the screen.
 */
package com.melmera.mogu.client.module.main_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lornenex.library.utils.ToastUtils;
import com.lornenex.library.view.dialog.DialogShowView;
import com.lornenex.library.view.widget.LabelSwitchView;
import com.lornenex.library.view.widget.LabelTextView;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.base.BaseActivity;
import com.melmera.mogu.client.common.sp.ConfigureManager;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.main_mine.presenter.SettingPresenter;
import com.melmera.mogu.client.module.main_mine.view.SettingView;
import com.melmera.mogu.client.partyc.nimsdk.sdk.NimAccountSDK;
import com.melmera.mogu.client.web.activity.WebViewActivity;
import com.netease.nimlib.sdk.NIMClient;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.switchView_notice)
    LabelSwitchView switchViewNotice;
    @BindView(R.id.textShowView_cache)
    LabelTextView textShowViewCache;
    @BindView(R.id.textShowView_privacy)
    LabelTextView textShowViewPrivacy;
    @BindView(R.id.textShowView_about)
    LabelTextView textShowViewAbout;
    @BindView(R.id.textShowView_clause)
    LabelTextView textShowView_clause;
    @BindView(R.id.textShowView_logout)
    LabelTextView textShowViewLogout;
    /**
     * Logout confirmation dialog, built once in init and reused for every logout tap.
     */
    private DialogShowView dialogShowView;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int initLayoutID() {
        return R.layout.activity_mine_setting;
    }

    @Override
    protected void init() {
        mToolbar.setTitle("设置");
        // Must run before the logout listener is set, since that listener shows dialogShowView.
        initLogoutDialog();

        // The switch starts from the saved notice state, so it matches the last choice made here.
        switchViewNotice.setChecked(ConfigureManager.getInstance(oThis).isNoticeState());
        switchViewNotice.setOnSwitchListener(new LabelSwitchView.OnSwitchListener() {
            @Override
            public void onSwitch(boolean isChecked) {
                // The saved state and the NIM notification toggle are updated together on every
                // switch change, keeping the two in step.
                ConfigureManager.getInstance(oThis).setNoticeState(isChecked);
                NIMClient.toggleNotification(isChecked);
            }
        });

        textShowViewCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, SettingClearActivity.class);
                startActivity(intent);
            }
        });

        textShowViewPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, SettingPrivacyActivity.class);
                startActivity(intent);
            }
        });

        textShowViewAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(oThis, SettingAboutActivity.class);
                startActivity(intent);
            }
        });

        textShowView_clause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(oThis, WebViewActivity.class);
                // WebViewActivity receives the page address and title inside a Bundle stored under
                // the "bundle" extra, with keys "web_url" and "web_title".
                Bundle bundle = new Bundle();
                bundle.putString("web_url", "https://api.service.example/common/agreement/secretAgreement");
                bundle.putString("web_title", "隐私条款");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        });

        textShowViewLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not logged in get a toast instead of the dialog.
                if (LoginManager.isLogined(oThis)) {
                    dialogShowView.show();
                } else {
                    ToastUtils.showShort(oThis, "您还没有登录");
                }
            }
        });
    }

    private void initLogoutDialog() {
        dialogShowView = new DialogShowView(oThis, "是否退出登录", new DialogShowView.OnDialogDoubleListener() {
            @Override
            public void onDialogShow(TextView textView_cancel, TextView textView_confirm) {
                textView_cancel.setText("我再看看");
                textView_confirm.setText("确认退出");

                textView_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogShowView.dismiss();
                    }
                });

                textView_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogShowView.dismiss();
                        // 退出登录处理的地方
                        NimAccountSDK.getInstance(oThis).logout();
                        LoginManager.clearUserInfo(oThis);
                        LoginManager.clearTokenInfo(oThis);

                        // finish closes only this activity; any screens below it on the back stack
                        // are not cleared here.
                        finish();
                    }
                });
            }
        });
    }
}
