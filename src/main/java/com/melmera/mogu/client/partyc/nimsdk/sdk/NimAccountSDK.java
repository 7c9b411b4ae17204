/*
 * Wraps NIM login, logout, multi-device handling and status observers, and keeps the signed-in
 * account and token in a preferences store named USER. One lazily created singleton owns that
 * store: the Context passed to the first getInstance call builds it, and later calls return the
 * same instance and ignore their Context. login only reports its result through the caller's
 * callback and saves nothing, so storing the account and token is a separate step the caller takes
 * with the save methods. removeUserInfo clears both stored keys.
 */
package com.melmera.mogu.client.partyc.nimsdk.sdk;

import android.content.Context;

import com.melmera.mogu.basic.utils.SharePreUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.List;

/**
 * 云信账号
 * 功能：
 * 登录
 * 退出
 * 保存用户账号+token
 */
public class NimAccountSDK {
    private SharePreUtil USER;
    /**
     * volatile so that a thread passing the first null check in getInstance sees a fully
     * constructed instance.
     */
    private static volatile NimAccountSDK singleton;

    /**
     * Double-checked locking: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from each constructing one.
     */
    public static NimAccountSDK getInstance(Context context) {
        if (singleton == null) {
            synchronized (NimAccountSDK.class) {
                if (singleton == null) {
                    singleton = new NimAccountSDK(context);
                }
            }
        }
        return singleton;
    }

    private NimAccountSDK(Context context) {
        USER = new SharePreUtil(context, "USER");
    }

    //===============================云信登录===================================================================================

    /**
     * 登录
     *
     * @param account  用户在网易云信的id
     * @param token    登录token
     * @param callback 登录结果回调
     */
    public void login(String account, String token, RequestCallback callback) {
        LoginInfo loginInfo = new LoginInfo(account, token);
        // The call returns at once; the outcome arrives through callback.
        NIMClient.getService(AuthService.class).login(loginInfo)
                .setCallback(callback);
    }

    /**
     * 退出
     */
    public void logout() {
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * 监听其他端登录
     */
    public void observeOtherClients() {
        Observer<List<OnlineClient>> clientsObserver = new Observer<List<OnlineClient>>() {
            @Override
            public void onEvent(List<OnlineClient> onlineClients) {
                // Checks for null and empty before reading the first client; the client type read
                // there is discarded.
                if (onlineClients != null && onlineClients.size() != 0) {
                    onlineClients.get(0).getClientType();
                }
            }
        };
        // Passing true registers the observer, and each call registers another new observer.
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clientsObserver, true);
    }

    /**
     * 踢掉其他端
     *
     * @param client 要踢下线的客户端
     */
    public void kickOtherClient(OnlineClient client) {
        // All three callback methods are empty, so success, failure codes and exceptions from the
        // kick are not reported to the caller.
        NIMClient.getService(AuthService.class).kickOtherClient(client)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {

                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }


    /**
     * 监听在线状态
     */
    public void observeOnlineStatus() {
        //在线状态发生变化时回调这个函数
        Observer<StatusCode> statusObserver = new Observer<StatusCode>() {
            @Override
            public void onEvent(StatusCode statusCode) {
                statusCode.wontAutoLogin();
            }
        };
        // Passing true registers the observer, and each call adds a new one; the status code's
        // wontAutoLogin result is discarded.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
    }

    /**
     * 同步监听
     *
     * @param callback 登录同步状态观察者
     * @param start    true 注册，false 注销
     */
    public void syncDataListen(Observer<LoginSyncStatus> callback, boolean start) {
        // Pass the same observer instance with false to unregister it.
        NIMClient.getService(AuthServiceObserver.class).observeLoginSyncDataStatus(callback, start);
    }

    /**
     * 获取用户账号
     */
    public String getUserAccount() {
        // The second argument is the value used when nothing is stored under the key.
        return USER.getValue("account", "").toString();
    }


    public String getUserToken() {
        return USER.getValue("token", "").toString();
    }
//=====================================================属于本地相关信息↓=====================================================

    /**
     * 保存账户
     *
     * @param value 账号
     */
    public void saveUserAccount(String value) {
        // The key must match the one read in getUserAccount and removed in removeUserInfo.
        USER.putValue("account", value);

    }

    public void saveUserToken(String value) {
        // The key must match the one read in getUserToken and removed in removeUserInfo.
        USER.putValue("token", value);
    }

    /**
     * 清除账户
     */
    public void removeUserInfo() {
        // Both keys are removed, so the getters fall back to their defaults afterwards.
        USER.remove("account");
        USER.remove("token");
    }


}
