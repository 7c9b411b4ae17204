/*
 * Version screen that asks VersionNumViewModel for the newest version in initData. When the
 * model's showDialog LiveData turns true, it shows UpdateApkDialog with the model's url, new
 * version number and prompt, and the update is passed as not required. The dialog and its
 * FragmentManager are created once and reused, and onDestroy dismisses the dialog if it is still
 * on screen.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityVersionNumBinding;
import com.melmera.mogu.client.module.main.dialog.UpdateApkDialog;
import com.melmera.mogu.client.module.mine.model.VersionNumViewModel;

public class VersionNumActivity extends BaseActivity<VersionNumViewModel, ActivityVersionNumBinding> {
    /**
     * Set together on the first call of showUpdatePakDialog.
     */
    private FragmentManager manager;
    private UpdateApkDialog apkDialog;

    @Override
    public VersionNumViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(VersionNumViewModel.class);
    }


    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_version_num;
    }

    @Override
    public void initData() {
        viewModel.getVersionNewNum();//版本信息
    }

    @Override
    public void initView() {
        setSupportActionBar(dataBinding.includeTitle.toolbar);
    }

    @Override
    public void initViewObservable() {
        viewModel.showDialog.observe(this, show -> {
            if (show) {
                // newVersionNum is read as an observable field with get, while prompt is LiveData
                // read with getValue.
                String newVersion = viewModel.newVersionNum.get();
                String prompt = viewModel.prompt.getValue();
                showUpdatePakDialog(viewModel.url, newVersion, false, prompt);
            }
        });
    }


    //显示升级内容的dialog
    private void showUpdatePakDialog(String url, String newVersionNum, boolean required, String prompt) {
        // Both are created only when both are null, so repeated triggers reuse one dialog.
        if (apkDialog == null && manager == null) {
            apkDialog = new UpdateApkDialog(context);
            manager = getSupportFragmentManager();
        }
        // Url, version and required flag are set on every call, and the cancel listener is
        // replaced each time with one that does nothing.
        apkDialog.setUrl(url, newVersionNum);
        apkDialog.setRequired(required, prompt);
        apkDialog.setOnListener(new UpdateApkDialog.OnListener() {
            @Override
            public void onCancelListener() {
                //不做处理
            }
        });
        // Show is skipped when the fragment is already attached, so a repeated true from
        // showDialog does not add it twice.
        if (!apkDialog.isAdded()) {
            apkDialog.show(manager, "apkDialog");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses only when the fragment exists, holds a Dialog, and that Dialog is showing.
        if ((apkDialog != null) && (apkDialog.getDialog() != null) && (apkDialog.getDialog().isShowing())) {
            apkDialog.dismiss();
        }
    }
}
