/*
 * Receives WeChat SDK replies through IWXAPIEventHandler. onCreate and onNewIntent both pass the
 * current intent to the API, which calls onReq or onResp; an intent the API does not handle closes
 * the screen at once. onResp shows a toast for every sign-in reply and records a task behaviour
 * only for successful shares whose transaction is one of two names. Every path ends in finish.
 */
package com.melmera.mogu.client.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.util.TaskBehavioAddUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen: WeChat starts it with its reply to a sign-in (SelectLoginActivity) or a
 * share (WxShareUtils) and it closes once the reply is handled. A sign-in's code would be traded
 * for the user's profile at WeChat's sign-in service, which this build can't reach, so an
 * authorised sign-in ends as failed, like a cancelled or denied one. A share to friends or to the
 * moments is recorded as the task action its transaction names.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created per activity instance; false turns off signature checking in
        // createWXAPI.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest reply when the instance is reused.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // For sign-in replies, cancel and denial get their own messages, and every other code,
        // success included, gets the generic failure message.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("已取消微信登录");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("微信授权被拒绝");
                    break;
                default:
                    // ERR_OK included: there is no sign-in service here to trade the code at.
                    ToastUtils.showShort("微信登录失败");
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX
                && resp.errCode == BaseResp.ErrCode.ERR_OK
                && ("SHARE_TO_FRIENDS".equals(resp.transaction) || "SHARE_CIRCLE_TO_FRIENDS".equals(resp.transaction))) {
            // The transaction string itself is the task key, so only the two names checked above
            // are recorded, and only when errCode is ERR_OK.
            new TaskBehavioAddUtil().addTaskBehavio(resp.transaction);
        }
        // Reached for every reply type, so the screen never stays open after a reply.
        finish();
    }
}
