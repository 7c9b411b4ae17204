/*
 * Settings screen whose rows are bound to the BindingCommand fields below. initData hands this
 * activity to the binding so the layout can reach those fields. Most rows open BrowerActivity with
 * a fixed page and title, while the account and version rows start their own activities. initView
 * shows the image cache size once, and sign-out clears stored session data, closes tracked
 * activities and restarts MainActivity.
 */
package com.melmera.mogu.client.module.mine.activity;

import android.content.Intent;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseNoModelActivity;
import com.melmera.mogu.basic.binding.command.BindingCommand;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivitySetUpBinding;
import com.melmera.mogu.client.module.brower.activity.BrowerActivity;
import com.melmera.mogu.client.module.main.activity.MainActivity;
import com.melmera.mogu.client.util.GlideCacheUtil;
import com.melmera.mogu.client.util.MoCommonUtil;

public class SetUpActivity extends BaseNoModelActivity<ActivitySetUpBinding> {

    //返回
    public BindingCommand back = new BindingCommand(() -> AppManager.getAppManager().finishActivity(SetUpActivity.class));

    //关于我们
    public BindingCommand aboutMine = new BindingCommand(() -> BrowerActivity.startActivity(this, "http://app.example/m/company", "关于我们"));

    //客服
    public BindingCommand customerService = new BindingCommand(() -> BrowerActivity.startActivity(this, "http://app.example/m/concat", "魔咕客服"));

    //常见问题
    public BindingCommand commonProblem = new BindingCommand(() -> BrowerActivity.startActivity(this, "http://app.example/m/faq", "常见问题"));

    //隐私条款
    public BindingCommand privacyClause = new BindingCommand(() -> BrowerActivity.startActivity(this, "http://app.example/m/privacy", "隐私条款"));

    //证照信息
    public BindingCommand licenceInfo = new BindingCommand(() -> BrowerActivity.startActivity(this, "http://app.example/m/licence", "证照信息"));

    //账号与安全
    public BindingCommand account = new BindingCommand(() -> {
        // Account and security opens only when this check, run against the activity AppManager
        // reports as current, returns true.
        if (MoCommonUtil.isWechatBindPhoneOrLogin(AppManager.getAppManager().currentActivity())) {
            startActivity(new Intent(this, AccountSecurityActivity.class));
        }
    });

    //版本号
    public BindingCommand versionNum = new BindingCommand(() -> startActivity(new Intent(this, VersionNumActivity.class)));

    //清理缓存
    public BindingCommand clearCache = new BindingCommand(() -> GlideCacheUtil.getInstance().clearImageAllCache(getApplication()));

    //退出登录
    public BindingCommand signOut = new BindingCommand(() -> {
        // Sign-out runs in order: log out without navigating, show a toast, clear preferences, and
        // close every activity AppManager tracks. Only then is MainActivity started, so it is not
        // among the activities just closed.
        MoCommonUtil.logoutWithoutIntent(this);
        ToastUtils.showShort("退出登录");
        // When isWechatBind is false only "WexhatUserInfo" is cleared; when true, "user_info" and
        // "token_library" are cleared instead.
        if (!MoCommonUtil.isWechatBind()) {
            SPUtils.getInstance("WexhatUserInfo").clear();
        } else {
            SPUtils.getInstance("user_info").clear();
            SPUtils.getInstance("token_library").clear();
        }
        AppManager.getAppManager().finishAllActivity();
        startActivity(new Intent(this, MainActivity.class));
    });


    @Override
    protected int onCreate() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        showContent();
    }

    @Override
    public void initData() {
        // The bound commands become reachable from the layout only after this assignment.
        dataBinding.setActivity(this);
    }

    /**
     * 显示缓存大小
     */
    private void showContent() {
        // The size string comes from GlideCacheUtil for the application context and becomes the
        // right-hand text of the gtvContent row.
        String cacheNum = GlideCacheUtil.getInstance().getCacheSize(getApplication());
        dataBinding.gtvContent.setRightText(cacheNum);

    }


}
