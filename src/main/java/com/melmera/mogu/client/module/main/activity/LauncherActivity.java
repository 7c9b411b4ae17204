/*
 * Splash entry point that decides where the app goes after a version check in LauncherViewModel.
 * initData requests the check with type 1, and onNewIntent repeats it with type 3. Observers react
 * to maintenance mode, forced updates and the isNewest result by showing the update dialog or
 * routing onward. First launches go to GuideActivity after a 1 s handler delay. Other launches go
 * to MainActivity, carrying a single IM message from a notification intent when one is present.
 * Closing the update dialog resumes routing once NimUIKit has finished initialising.
 */
package com.melmera.mogu.client.module.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.melmera.mogu.basic.base.BaseActivity;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.BR;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.AppViewModelFactory;
import com.melmera.mogu.client.databinding.ActivityLauncherBinding;
import com.melmera.mogu.client.module.main.dialog.UpdateApkDialog;
import com.melmera.mogu.client.module.main.model.LauncherViewModel;
import com.melmera.mogu.client.partyc.nimsdk.preference.MelmeraCache;
import com.melmera.mogu.client.partyc.nimsdk.preference.Preferences;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Map;

/**
 * @description 启动页
 */
public class LauncherActivity extends BaseActivity<LauncherViewModel, ActivityLauncherBinding> {

    /**
     * Same key that GuideActivity sets to false when the user finishes the guide.
     */
    private static final String SHARE_IS_FIRST = "isFirst";
    private UpdateApkDialog apkDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Raises a flag in MelmeraCache before the layout is inflated.
        MelmeraCache.setMainTaskLaunching(true);
        if (savedInstanceState != null) {
            // When the activity is recreated from saved state, the launch intent is replaced with
            // an empty one, so onIntent finds no notification extras to replay.
            setIntent(new Intent());
        }
        return R.layout.activity_launcher;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public LauncherViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(LauncherViewModel.class);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // 1 marks a cold launch; onNewIntent uses 3. The isNewest observer routes only these two
        // types when the version is current.
        viewModel.getVersionNewNum(1);
    }


    @Override
    public void initViewObservable() {
        //跳转维护页面
        viewModel.isEnabled.observe(this, integer -> {
            startActivity(MainTainActivity.class);
        });

        // A forced update opens the dialog with isRequired true. A false value does nothing here.
        viewModel.isRequired.observe(this, aBoolean -> {
            String downUrl = viewModel.downUrl.getValue();
            String version = viewModel.version.getValue();
            String promptString = viewModel.promptString.getValue();
            if (aBoolean) {
                showUpdatePakDialog(downUrl, version, true, promptString);
            } 
        });

        viewModel.isNewest.observe(this, data -> {
            String downUrl = viewModel.downUrl.getValue();
            String version = viewModel.version.getValue();
            String promptString = viewModel.promptString.getValue();
            // Current version: a first launch goes to the guide after the delay, and otherwise
            // types 1 and 3 go through onIntent. Outdated version: only type 1 shows an optional
            // update dialog.
            if (data.isNewest()) {
                if (isFirst()) {
                    intentDelayMain();
                } else {
                    if (data.getType() == 1) {
                        onIntent();
                    } else if (data.getType() == 3) {
                        onIntent();
                    }
                }
            } else {
                if (data.getType() == 1) {
                    showUpdatePakDialog(downUrl, version, false, promptString);
                }
            }
        });
    }

    private void imResumeSomething() {
        // The Runnable reposts itself every 100 ms until NimUIKit reports init complete. Only then
        // does it choose between the delayed path, when no saved account and token exist, and
        // onIntent.
        new Runnable() {
            @Override
            public void run() {
                if (!NimUIKit.isInitComplete()) {
                    new Handler().postDelayed(this, 100);
                    return;
                }
                if (!canAutoLogin()) {
                    intentDelayMain();
                } else {
                    onIntent();
                }
            }
        }.run();
    }

    private void intentDelayMain() {
        // Posts HANDLER_SPLASH 1000 ms later; handleMessage then picks the guide or MainActivity.
        handler.sendEmptyMessageDelayed(HANDLER_SPLASH, 1000);
    }

    private static final int HANDLER_SPLASH = 1001;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HANDLER_SPLASH) {
                // isFirst is read again when the message runs, not when it was posted.
                if (isFirst()) {
                    startActivity(new Intent(LauncherActivity.this, GuideActivity.class));
                    finish();
                } else {
                    showMainActivity();
                }
            }
            // Returning false tells Handler the message was not fully handled; the routing above
            // has already run.
            return false;
        }
    });

    private void onIntent() {
        // Without a cached account, notification extras are ignored and the delayed splash path is
        // used.
        if (TextUtils.isEmpty(MelmeraCache.getAccount())) {
            intentDelayMain();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            // A notification intent from the IM SDK takes priority over an FCM payload; each path
            // returns so showMainActivity below is not reached twice.
            if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                parseNotifyIntent(intent);
                return;
            } else if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                parseFCMNotifyIntent(NIMClient.getService(MixPushService.class).parseFCMPayload(intent));
                return;
            }
        }
        showMainActivity();
    }

    private boolean canAutoLogin() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();

        // Auto-login needs both a stored account and a token; either being empty gives false.
        return !(TextUtils.isEmpty(account) || TextUtils.isEmpty(token));
    }

    private void parseNotifyIntent(Intent intent) {
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // A missing list, or more than one message, opens MainActivity with no extras. Otherwise
        // the first message is forwarded under the same extra key.
        if (messages == null || messages.size() > 1) {
            showMainActivity(null);
        } else {
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages.get(0)));
        }
    }


    // 若收到消息,点击直接进入会话界面,否则进入主界面
    private void parseFCMNotifyIntent(String payload) {
        // The payload is parsed as a JSON object into a string map; sessionType holds a number
        // that is converted to a SessionTypeEnum.
        Map<String, String> map = JSON.parseObject(payload, Map.class);
        String sessionId = map.get("sessionID");
        String sessionType = map.get("sessionType");
        if (sessionId != null && sessionType != null) {
            // An empty message only carries the session id and type for MainActivity.
            IMMessage message = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.typeOfValue(Integer.valueOf(sessionType)), 0);
            showMainActivity(new Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", message));
        } else {
            showMainActivity(null);
        }
    }


    private void parseNormalIntent(Intent intent) {
        showMainActivity(intent);
    }

    private void showMainActivity() {
        showMainActivity(null);
    }

    private void showMainActivity(Intent intent) {
        Intent newIntent = new Intent();
        newIntent.setClass(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, clearing activities
        // above it, instead of stacking a second one.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (intent != null) {
            // Copies only the extras of the given intent, not its action or component.
            newIntent.putExtras(intent);
        }
        context.startActivity(newIntent);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that a later onIntent reads its notification extras, then
        // re-runs the version check as type 3.
        setIntent(intent);
        viewModel.getVersionNewNum(3);
    }

    public static boolean isFirst() {
        // Defaults to true, so a fresh install counts as a first launch until the guide writes
        // false.
        return SPUtils.getInstance().getBoolean(SHARE_IS_FIRST, true) ? true : false;
    }


    /**
     * 升级APK
     */
    private void showUpdatePakDialog(String url, String version, boolean isRequired, String promptString) {
        // First call: create, configure and add the dialog. Later calls: if it is still added,
        // update it and show it again; if it has been removed, build a new one in its place.
        if (apkDialog == null) {
            apkDialog = createUpdateDialog();
            apkDialog.setUrl(url, version);
            apkDialog.setRequired(isRequired, promptString);
            // Added through a transaction under its class name as tag.
            getSupportFragmentManager().beginTransaction().add(apkDialog, apkDialog.getClass().getName()).commit();
        } else {
            if (apkDialog.isAdded()) {
                apkDialog.setUrl(url, version);
                apkDialog.setRequired(isRequired, promptString);
                getSupportFragmentManager().beginTransaction().show(apkDialog).commit();
            } else {
                apkDialog = createUpdateDialog();
                apkDialog.setUrl(url, version);
                apkDialog.setRequired(isRequired, promptString);
                getSupportFragmentManager().beginTransaction().add(apkDialog, apkDialog.getClass().getName()).commit();
            }
        }
    }


    private UpdateApkDialog createUpdateDialog() {
        UpdateApkDialog updatePackDialog = new UpdateApkDialog(this.context);
        // Closing the dialog through its listener continues routing via imResumeSomething.
        updatePackDialog.setOnListener(() -> {
            imResumeSomething();
        });
        return updatePackDialog;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses only when the dialog exists, has a Dialog and is showing.
        if (apkDialog != null && apkDialog.getDialog() != null && apkDialog.getDialog().isShowing()) {
            apkDialog.dismiss();
        }
    }
}
