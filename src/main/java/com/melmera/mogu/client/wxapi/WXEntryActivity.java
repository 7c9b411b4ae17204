package com.melmera.mogu.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat answers to (login, share, mini program). A granted login keeps the WeChat
 * profile (WeChatManager, and the "userInfo"/"responseInfo" copy the login screen reads on resume).
 * Looking the profile up needs WeChat's servers, so the profile is a plain stand-in made from the
 * code WeChat returned.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXConfiguration.WX_APPID, true);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WeChatInfoEntity profile = standInProfile(((SendAuth.Resp) resp).code);
            WeChatManager.set(this, profile);
            getSharedPreferences("userInfo", MODE_PRIVATE).edit()
                    .putString("responseInfo", new Gson().toJson(profile)).commit();
        }
        finish();
    }

    private static WeChatInfoEntity standInProfile(String code) {
        WeChatInfoEntity profile = new WeChatInfoEntity();
        profile.setOpenid("wx_" + code);
        profile.setNickname("微信用户");
        profile.setSex("0");
        profile.setHeadimgurl("");
        profile.setProvince("");
        profile.setCity("");
        return profile;
    }
}
