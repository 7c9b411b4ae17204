/*
 * Offers a choice between phone login and WeChat login. onCreate creates the WeChat API object and
 * registers a receiver that re-registers the app id when WeChat broadcasts a refresh; onDestroy
 * unregisters it. onClick opens LoginActivity, or sends an authorization request with the
 * user-info scope if WeChat is installed. onResume parses a JSON response stored under
 * responseInfo in the userInfo preferences, keeps its nickname and avatar URL, and then clears
 * those preferences so the same response is read only once.
 */
package com.melmera.mogu.client.module.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.melmera.mogu.basic.base.BaseNoModelActivity;
import com.melmera.mogu.basic.utils.StringStylUtil;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.databinding.ActivitySelectLoginBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectLoginActivity extends BaseNoModelActivity<ActivitySelectLoginBinding> {

    private String nickname;
    private String headimgUrl;
    /**
     * Assigned in regToWx during onCreate; onClick and the receiver both dereference it.
     */
    private IWXAPI api;

    @Override
    protected int onCreate() {
        // Runs before the layout id is returned, so api exists by the time any click or broadcast
        // arrives.
        regToWx();
        return R.layout.activity_select_login;
    }

    @Override
    public void initView() {
        String text = dataBinding.tvMogu.getText().toString();
        String friendText = dataBinding.tvMakeFriends.getText().toString();
        // Each title is redrawn as a two-color gradient span over its current text.
        dataBinding.tvMogu.setText(StringStylUtil.getGradientSpan(text, Color.parseColor("#FFE430FF"), Color.parseColor("#FFF76679")));

        dataBinding.tvMakeFriends.setText(StringStylUtil.getGradientSpan(friendText, Color.parseColor("#FF30DAFF"), Color.parseColor("#FF6666F7")));

    }

    @Override
    public void initData() {
        dataBinding.setModel(this);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlLoginPhone:
                startActivity(new Intent(context, LoginActivity.class));
                break;
            case R.id.rlLoginWechat:
                // Without the client installed, only a toast is shown and no request is sent.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showShort("您的设备未安装微信客户端");
                } else {
                    final SendAuth.Req req = new SendAuth.Req();
                    // The user-info scope asks for profile access; state is returned with the
                    // response so the reply can be matched to this request.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    api.sendReq(req);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Re-registers the app id whenever the refresh broadcast arrives.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
    };

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // This is the only registration; the unregister in onDestroy pairs with it over the
        // activity's lifetime.
        registerReceiver(receiver, new IntentFilter(
                "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences userInfo = getSharedPreferences("userInfo", MODE_PRIVATE);
        // The empty default means nothing is stored; only a non-empty value is parsed and cleared.
        String responseInfo = userInfo.getString("responseInfo", "");
        if(!responseInfo.isEmpty()){
            try {
                // A missing nickname or headimgurl key throws JSONException. The trace is printed,
                // fields not yet read keep their earlier values, and the preferences are still
                // cleared below.
                JSONObject responseObject = new JSONObject(responseInfo);
                nickname = responseObject.getString("nickname");
                headimgUrl = responseObject.getString("headimgurl");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //清空SharedPreferences数据
            SharedPreferences mySharePreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
            SharedPreferences.Editor editor = mySharePreferences.edit();
            // clear removes every key in userInfo, not only responseInfo, so later resumes skip
            // parsing until new data is stored; commit writes synchronously.
            editor.clear();
            editor.commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with regToWx; without this the receiver
        // would stay registered after the activity is gone.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
