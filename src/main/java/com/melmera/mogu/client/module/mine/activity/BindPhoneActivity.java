/*
 * Collects a phone number to finish a WeChat sign-up. initParam reads the WeChat user info from
 * the intent, and initData hands that info and the binding to the view model. Observers react to
 * three view-model events: a countdown that relabels the code button, an agreement flag that swaps
 * the checkbox image, and a relevance flag that opens a RelationDialog whose button calls
 * registerByWeChatWithTelNum. Leaving with back also starts MainActivity.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityBindPhoneBinding;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.module.mine.dialog.RelationDialog;
import com.melmera.mogu.client.module.mine.model.BindPhoneViewModel;
import com.melmera.mogu.client.wxapi.bean.WechatUserInfoBean;

public class BindPhoneActivity extends BaseActivity<BindPhoneViewModel, ActivityBindPhoneBinding> {

    /**
     * Filled in initParam and then copied into the view model's wxUserInfo in initData.
     */
    WechatUserInfoBean wxUserInfo;

    private RelationDialog relationDialog;
    private FragmentManager manager;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public BindPhoneViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(BindPhoneViewModel.class);
    }

    @Override
    public void initView() {
        

        setSupportActionBar(dataBinding.includeTitle.toolbar);

        viewModel.showTitle();
    }

    @Override
    public void initParam() {
        // Read as a Parcelable under "wxUserInfo"; if the caller sent none, this is null and that
        // null reaches the view model.
        wxUserInfo = getIntent().getParcelableExtra("wxUserInfo");
    }

    @Override
    public void initData() {

        // The view model receives the whole binding, so it can read the input fields directly.
        viewModel.setPhoneBinding(dataBinding);

        viewModel.wxUserInfo.set(wxUserInfo);

    }

    @Override
    public void initViewObservable() {
        // Each tick writes the seconds left, so 5 becomes "5s". At 0 the label returns to the
        // get-code text and isGetCode is set true again.
        viewModel.uc.countDownEvent.observe(this, integer -> {
            dataBinding.getVerificationCode.setText(integer.toString() + "s");
            if (integer == 0) {
                viewModel.isGetCode.set(true);
                dataBinding.getVerificationCode.setText("获取验证码");
            }
        });
        // A true flag shows the clicked protocol image; false shows the unclicked one.
        viewModel.uc.singIsAgree.observe(this, isAgree -> {
            if (isAgree) {
                dataBinding.ivClick.setImageResource(R.mipmap.ic_protocol_click);
            } else {
                dataBinding.ivClick.setImageResource(R.mipmap.ic_protocol_unclick);
            }
        });
        viewModel.uc.relevance.observe(this, show -> {
            if (show) {
                showRelevance();
            }
        });

    }

    private void showRelevance() {
        // The dialog and the fragment manager are created together on first use and reused on
        // later calls.
        if (relationDialog == null && manager == null) {
            relationDialog = new RelationDialog();
            manager = getSupportFragmentManager();
        }
        // isAdded keeps the same fragment from being shown twice when the relevance flag fires
        // again.
        if (!relationDialog.isAdded()) {
            relationDialog.show(manager, "relationDialog");
        }
        // The click callback is set on every call, replacing the previous one.
        relationDialog.setOnClickRelevance(()->{
            viewModel.registerByWeChatWithTelNum();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog only if it still exists and is showing when the activity is
        // destroyed.
        if (relationDialog != null && relationDialog.getDialog() != null &&
                relationDialog.getDialog().isShowing()) {
            relationDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling finishes this screen, MainActivity is started.
        startActivity(new Intent(context, MainActivity.class));
    }
}
