/*
 * Static helpers shared across the client: session state kept in SPUtils stores ("user_info",
 * "token_library", "WexhatUserInfo"), logout and NetEase IM login and logout, ARouter page jumps,
 * paging glue for BaseQuickAdapter lists, click throttling and number formatting. Logout runs
 * intentLogin, then clearInfo, an unread-count event and logoutIM. IM login saves the account and
 * token, caches the account, tells NimUIKit, and then applies notification settings. isLogin,
 * getSelfId and isSelf all derive from the stored "user_info_id", so clearing "user_info" changes
 * the answer of every one of them. Every caller of isNoFastClick shares the static lastClickTime,
 * so an accepted tap anywhere throttles taps everywhere.
 */
package com.melmera.mogu.client.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.basic.base.BaseViewModel;
import com.melmera.mogu.basic.http.BackListResponse;
import com.melmera.mogu.basic.http.BaseListRequest;
import com.melmera.mogu.basic.utils.EmptyUtils;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.module.gift.activity.GiftDialogFragment;
import com.melmera.mogu.client.module.login.activity.LoginActivity;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.module.mine.activity.BindPhoneActivity;
import com.melmera.mogu.client.module.news.event.UnReadMainCountEvent;
import com.melmera.mogu.client.network.response.TokenInfoResponse;
import com.melmera.mogu.client.partyc.nimsdk.preference.MelmeraCache;
import com.melmera.mogu.client.partyc.nimsdk.preference.Preferences;
import com.melmera.mogu.client.partyc.nimsdk.preference.UserPreferences;
import com.melmera.mogu.client.wxapi.bean.WechatUserInfoBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MoCommonUtil {

    /**
     * Minimum gap in milliseconds between two accepted clicks in isNoFastClick.
     */
    private static final int DELAY = 1000;
    /**
     * Time of the last accepted click; it starts at 0, so the first call always passes.
     */
    private static long lastClickTime;

    /**
     * 获取是不是男性
     */
    public static boolean isMan(String sex) {
        boolean isMan = false;
        // Only the exact string "M" counts; null, "m" or any other value yields false.
        if (TextUtils.equals("M", sex)) {
            isMan = true;
        }
        return isMan;
    }

    /**
     * 退出登录
     */
    public static void logout(Context context) {
        // Every tracked Activity is finished and LoginActivity is opened before the stored session
        // and IM state are cleared.
        intentLogin(context);
        logoutWithoutIntent(context);
    }

    /**
     * 退出登录没有跳转
     */
    public static void logoutWithoutIntent(Context context) {
        clearInfo();
        // Runs after clearInfo, so any observer reacting to this UnReadMainCountEvent reads stores
        // that are already cleared.
        LiveEventBus.get("moguevent_main_unread_message_count").post(new UnReadMainCountEvent());
        logoutIM();
    }

    /**
     * 清除用户信息和令牌
     */
    public static void clearInfo() {
        // Clearing "user_info" removes "user_info_id", which makes isLogin false and getSelfId
        // return ""; clearing "token_library" empties both tokens.
        SPUtils.getInstance("user_info").clear();
        SPUtils.getInstance("token_library").clear();
        // The user's unread message counts (NewsFragment) go with them.
        SPUtils.getInstance("message_unread_count").clear();
    }

    /**
     * 跳转到登录页
     */
    public static void intentLogin(Context context) {
        // Every Activity that AppManager tracks is closed first, so LoginActivity ends up as the
        // only one started here.
        AppManager.getAppManager().finishAllActivity();
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 退出IM登录
     */
    public static void logoutIM() {
        // 清理缓存&注销监听&清除状态
        Preferences.saveUserToken("");
        // The stored token is blanked first; then the UIKit, the local cache and the SDK auth
        // service are logged out, in that order.
        NimUIKit.logout();
        MelmeraCache.clear();
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * 个人页面
     *
     * @param accountKey 用户标识
     */
    public static void toPersonalPage(String accountKey) {
        // The account key travels under the "circleId" extra, the same key every route in this
        // class uses.
        ARouter.getInstance().build("/app/circle/activity/PeopleNewsActivity")
                .withString("circleId", accountKey)
                .navigation();
    }

    /**
     * 去派对页面
     *
     * @param circleId 圈子id
     */
    public static void toPartyPage(String circleId) {
        ARouter.getInstance().build("/app/circle/activity/PartyActivity")
                .withString("circleId", circleId)
                .navigation();
    }

    /**
     * 去派对页面并指定类型
     *
     * @param circleId 圈子id
     * @param type     类型
     */
    public static void toPartyPage(String circleId, String type) {
        ARouter.getInstance().build("/app/circle/activity/PartyActivity")
                .withString("circleId", circleId)
                .withString("type", type)
                .navigation();
    }

    /**
     * 去圈子动态页面
     *
     * @param keyId 圈子id
     */
    public static void toMomentPage(String keyId) {
        ARouter.getInstance().build("/app/circle/activity/CircleTieziActivity")
                .withString("circleId", keyId)
                .navigation();
    }

    /**
     * 评论详情页面
     *
     * @param commentId 评论id
     */
    public static void toReplyDetailPage(String commentId) {
        // The comment id is also passed as "circleId"; the target screen has to read it under that
        // key.
        ARouter.getInstance().build("/app/circle/activity/CircleCommentActivity")
                .withString("circleId", commentId)
                .navigation();
    }

    /**
     * 上一次请求数据，这一次请求成功的数据
     *
     * @param requset    请求的实体类
     * @param mChange    界面状态
     * @param adapter    适配器
     * @param value      获得的数据集合
     * @param baseReList 响应的实体类
     */
    public static BaseListRequest setListData(BaseListRequest requset, BaseViewModel.UIChangeLiveData mChange,
                                              BaseQuickAdapter adapter, List value,
                                              BackListResponse baseReList) {
        // With no adapter nothing is touched, not even the page counter.
        if (adapter == null) {
            return requset;
        }
        // Non-empty data: without a request or a response the data simply replaces the list and no
        // paging state changes.
        if (value != null && value.size() >= 1) {
            if (requset == null || baseReList == null) {
                adapter.setNewData(value);
            } else {
                // Page 1 replaces the list. A later page is appended only while the adapter holds
                // fewer items than the reported total, so a page arriving once the total is
                // reached is dropped.
                if (requset.getPage() == 1){
                    mChange.refreshEvent.setValue(4);
                    adapter.setNewData(value);
                }else if (adapter.getData().size() < baseReList.getTotal()) {
                    adapter.addData(value);
                }
                // 可以不判断
                if (adapter.getData().size() < baseReList.getTotal()) {
                    // Example: total 25, page 2 arrives with 10 items while 10 are shown. They are
                    // appended to reach 20, 20 < 25 posts 4, and the page becomes 3. A third page
                    // of 5 reaches 25 and posts 3.
                    mChange.refreshEvent.setValue(4);
                } else {
                    mChange.refreshEvent.setValue(3);
                }
                // Whenever a response is present, the page advances and the response's query
                // timestamp is stored for the next request.
                requset.setPage(requset.getPage() + 1);
                requset.setQueryTimestamp(baseReList.getQueryTimestamp());
            }

        } else {
            // Empty or null data on the first page, or with no request or response, posts 0 and
            // then 1 and clears the list.
            if (requset == null || baseReList == null || requset.getPage() == 1) {
                // 第一次请求数据，或者请求数据失败也清空数据显示

                mChange.refreshEvent.setValue(0);
                mChange.refreshEvent.setValue(1);
                adapter.setNewData(new ArrayList<>());
            } else {
                // 后续的请求没有数据
                mChange.refreshEvent.setValue(3);
                // An empty later page posts 3 and still advances the page and copies the
                // timestamp.
                requset.setPage(requset.getPage() + 1);
                requset.setQueryTimestamp(baseReList.getQueryTimestamp());
            }
        }
        return requset;
    }

    /**
     * 是否登录
     */
    public static boolean isLogin() {
        // Logged in means only a non-empty "user_info_id"; no token is checked.
        String userId = SPUtils.getInstance("user_info").getString("user_info_id");
        return !TextUtils.isEmpty(userId);
    }

    /**
     * 是否是用户自己
     */
    public static boolean isSelf(String accountId) {
        // Before login getSelfId returns "", so only an empty accountId matches; a null accountId
        // never matches.
        if (TextUtils.equals(getSelfId(), accountId)) {
            return true;
        }
        return false;
    }

    /**
     * 获取用户自己的ID
     */
    public static String getSelfId() {
        return SPUtils.getInstance("user_info").getString("user_info_id", "");
    }

    /**
     * 距上次点击不足1000毫秒时，按钮无法点击
     */
    public static boolean isNoFastClick() {
        boolean noFastClick = false;
        long time = System.currentTimeMillis();
        // Example: clicks at 5000, 5600 and 6100 ms. The first passes. The second comes 600 ms
        // later and is refused without moving lastClickTime. The third comes 1100 ms after 5000
        // and passes.
        if ((time - lastClickTime) > DELAY) {
            noFastClick = true;
            lastClickTime = time;
        }
        return noFastClick;
    }

    /**
     * localList转字符串List
     * @param selectMedia selectMedia
     */
    public static List<String> toStringList(List<LocalMedia> selectMedia) {
        List<String> imageList = new ArrayList<>();
        // One compressed path per item, in list order; a null list throws.
        for (LocalMedia localMedia : selectMedia) {
            imageList.add(localMedia.getCompressPath());
        }
        return imageList;
    }

    /**
     * 进入礼物弹框
     *
     * @param gainAccountId 获得人accountId
     * @param fragmentManager FragMentManager
     */
    public static void showGiftDialog(String gainAccountId, FragmentManager fragmentManager) {
        GiftDialogFragment dialog = new GiftDialogFragment();
        dialog.setGainAccountId(gainAccountId);
        // The dialog is created just above, so isAdded is false here and show runs on every call.
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, "giftDialog");
        }
    }

    /**
     * 两位小数
     *
     * @param money money
     */
    public static String toTwoDecimal(String money) {
        // Example: "3.456" gives "3.46" and "5" gives "5.00"; text that is not a number throws
        // NumberFormatException.
        double moneyNumber = Double.valueOf(money);
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(moneyNumber);
    }

    /***
     * 根据id得到礼物名字
     */
    public static String getGiftNameFromId(String giftId) {
        if (TextUtils.isEmpty(giftId)) {
            return "";
        }
        String name;
        // Maps a fixed set of gift ids to SVGA animation file names; unknown ids, like empty ones,
        // give "".
        switch (giftId) {
            case "1233281107271614580":
                name = "chengbao.svga";
                break;
            case "1233281107271614578":
                name = "caihongma.svga";
                break;
            case "1233281107271614579":
                name = "qiubite.svga";
                break;
            case "1233281107271614577":
                name = "feiji3.svga";
                break;
            case "1233281107271614576":
                name = "taohua2.svga";
                break;
            case "1233281107271614575":
                name = "jidong.svga";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }

    /***
     * 超过四位的数字转换为以万为单位
     */
    public static String toWanNumber(String icon) {
        if (TextUtils.isEmpty(icon)) {
            return "";
        }
        String number = icon;
        // Only strings longer than four characters are scaled: "123456" becomes 12.3456 and prints
        // as "12.3", while "9999" is returned unchanged. No unit suffix is appended, and long
        // non-numeric text throws.
        if (icon.length() > 4) {
            double moneyNumber = Double.valueOf(icon);
            DecimalFormat decimalFormat = new DecimalFormat("#0.0");
            number = decimalFormat.format(moneyNumber / 10000d);
        }
        return number;
    }

    /***
     * 获取刷新令牌
     */
    public static String getRefreshToken() {
        // 获Token
        return SPUtils.getInstance("token_library").getString("token_refresh");
    }

    /***
     * 获取授权令牌
     */
    public static String getAccessToken() {
        return SPUtils.getInstance("token_library").getString("token_access");
    }

    /***
     * 返回是不是游客
     */
    public static boolean isVisitor() {
        boolean visitor = false;
        try {
            // 获取Token
            TokenInfoResponse tokenInfo = Injection.provideMelmeraRepository().getTokenInfo();
            // Only the first authority is checked. A missing token, a null list or an empty list
            // throws and is caught below, leaving the result false.
            if (tokenInfo.getAuthoritys().get(0) != null
                    && "ROLE_MUNCHEE_TOURIST"
                    .equals(tokenInfo.getAuthoritys().get(0).getAuthority())) {
                visitor = true;
            }
        } catch (Exception e) {
            // 没有userTokenInfo令牌

        }
        return visitor;
    }

    /***
     * 判断微信是否绑定了手机号
     */
    public static boolean isWechatBind() {
        boolean phone;
        String json = SPUtils.getInstance("WexhatUserInfo").getString(
                "WexhatUserInfo");
        // True when no WeChat user info is stored under "WexhatUserInfo", false when some JSON is
        // present.
        if (EmptyUtils.isEmpty(json)) {
            phone = true;
        } else {
            phone = false;
        }
        return phone;
    }

    /***
     * 判断微信是否绑定了手机号并且进入到微信登录选择页面
     */
    public static boolean isWechatBindPhoneOrLogin(Activity activity) {
        // Not logged in: with no stored WeChat info this opens SelectLoginActivity for result
        // LOGIN; otherwise it hands the stored WeChat profile to BindPhoneActivity for result
        // BINDING. Both cases return false; only a logged-in user gets true.
        if (!MoCommonUtil.isLogin()) {
            if (MoCommonUtil.isWechatBind()) {
                activity.startActivityForResult(new Intent(activity,
                        SelectLoginActivity.class), LOGIN);
            } else {
                String json = SPUtils.getInstance("WexhatUserInfo").getString(
                        "WexhatUserInfo");
                WechatUserInfoBean userInfoBean = new Gson().fromJson(json,
                        WechatUserInfoBean.class);
                Intent bindPhone = new Intent(activity,
                        BindPhoneActivity.class);
                bindPhone.putExtra("wxUserInfo", userInfoBean);
                activity.startActivityForResult(bindPhone, BINDING);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Request codes that isWechatBindPhoneOrLogin passes to startActivityForResult.
     */
    public static int LOGIN = 1111;
    public static int BINDING = 2222;

    /***
     * 跳到绑定手机界面
     */
    public static void toBindPhone(Activity activity) {

        // Reads the same stored JSON as isWechatBindPhoneOrLogin but starts BindPhoneActivity
        // without a result code.
        String json = SPUtils.getInstance("WexhatUserInfo").getString(
                "WexhatUserInfo");
        WechatUserInfoBean userInfoBean = new Gson().fromJson(json,
                WechatUserInfoBean.class);
        Intent bindPhone = new Intent(activity,
                BindPhoneActivity.class);
        bindPhone.putExtra("wxUserInfo", userInfoBean);
        activity.startActivity(bindPhone);
    }

    // IM登录
    public static void loginIM(String account, String token) {
        //  保存用户账号和登录token信息
        saveLoginInfo(account, token);
        // 缓存用户账号
        MelmeraCache.setAccount(account);
        // 登录UIKit
        NimUIKit.loginSuccess(account);
        // Runs last, after the account and token are saved and NimUIKit has been told of the
        // login.
        initNotificationConfig();
    }

    /**
     * 初始化消息提醒配置
     */
    public static void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // A missing saved config is replaced with MelmeraCache's and persisted, so later calls
        // read it from preferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = MelmeraCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     *  保存用户账号和登录token信息
     */
    public static void saveLoginInfo(final String account, final String token) {
        // Both values go to Preferences; logoutIM later blanks the token but leaves the account.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    public static boolean isWhiteList(String url){
        // True only for the token-refresh and latest-Android-version endpoints, matched by URL
        // suffix; a null url throws.
        if (url.endsWith("userOauth/app/v1/user/refreshToken")
                ||url.endsWith("aggregation/version/getLatestClientVersionForAndroid")) {
            return true;
        }else {
            return false;
        }
    }
}
