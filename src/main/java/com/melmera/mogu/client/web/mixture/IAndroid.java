/*
 * Bridge object whose annotated methods a WebView page can call from JavaScript. They read login
 * tokens, the user's region code and device details, and they open a task screen. Every login read
 * goes through LoginManager with the stored context and falls back to a default when the user is
 * logged out.
 */
package com.melmera.mogu.client.web.mixture;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.lornenex.library.utils.MobileInfoUtils;
import com.melmera.mogu.client.common.sp.LoginManager;
import com.melmera.mogu.client.module.task.service.TaskListManager;

public class IAndroid {
    private Context mContext;

    public IAndroid(Context context) {
        this.mContext = context;
    }

    /**
     * 获取AccessToken
     */

    @JavascriptInterface
    public String getAccessToken() {
        String access_token = "";
        // When the user is logged out, the page receives an empty string instead of a token.
        if (LoginManager.isLogined(mContext)) {
            access_token = LoginManager.getAccesstoken(mContext);
        }
        return access_token;
    }

    /**
     * 获取RefreshToken
     */

    @JavascriptInterface
    public String getRefreshToken() {
        String refresh_token = "";
        if (LoginManager.isLogined(mContext)) {
            refresh_token = LoginManager.getRefreshToken(mContext);
        }
        return refresh_token;
    }

    /**
     * 获取用户的地区编码
     */

    @JavascriptInterface
    public String getAddressCode() {
        // This default is kept when the user is logged out, has no stored user info, or has no
        // region code.
        String addressCode = "210000";
        if (LoginManager.isLogined(mContext) && LoginManager.getUserInfo(mContext) != null) {
            if (null != LoginManager.getUserInfo(mContext).getAddressCode()) {
                addressCode = LoginManager.getUserInfo(mContext).getAddressCode();
            }
        }
        return addressCode;
    }

    /**
     * 获取手机具体信息
     */

    @JavascriptInterface
    public String getMobileInfo() {
        return MobileInfoUtils.getData().toString();
    }

    /**
     * 获取手机系统版本
     */

    @JavascriptInterface
    public String getMobileSystem() {
        return MobileInfoUtils.release;
    }


    /**
     * 开始任务页面
     */

    @JavascriptInterface
    public void startEventActivity(String serverCode) {
        // The serverCode from the page is passed unchanged to TaskListManager.toAchieve, together
        // with this bridge's context.
        TaskListManager.toAchieve(mContext, serverCode);
    }
}
