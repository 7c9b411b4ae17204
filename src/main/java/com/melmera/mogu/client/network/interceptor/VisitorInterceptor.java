/*
 * Lets a fixed set of endpoint paths pass freely and, for every other path, sends a visitor
 * account to the phone-binding screen. A visitor is a stored user whose token's first authority is
 * "ROLE_MUNCHEE_TOURIST". For such a user the interceptor starts BindPhoneActivity from the
 * current activity and finishes that activity. Every branch, the visitor one included, still ends
 * by proceeding with the request unchanged, so the call is sent either way.
 */
package com.melmera.mogu.client.network.interceptor;

import android.content.Intent;

import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.module.mine.activity.BindPhoneActivity;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 游客访问非开放接口时跳转到绑定手机页面
 */
public class VisitorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Matching is on the exact encoded path, without query string. A path that differs only by
        // a trailing slash or by encoding is therefore treated as restricted.
        switch (request.url().encodedPath()) {
            case "/serve/aggregation/app/v1/aggregation/user/userInfo/userHomepageInfo":
            case "/serve/aggregation/app/v1/circle/findUserDynamicList":
            case "/serve/aggregation/app/v1/aggregation/user/album/findPhotoAlbumList":
            case "/serve/aggregation/app/v1/circle/findRecommendCircle":
            case "/serve/aggregation/app/v1/circle/findDynamicHotAppList":
            case "/serve/aggregation/app/v1/circle/findCircleDetail":
            case "/serve/aggregation/app/v1/circle/findDynamicAppList":
            case "/serve/aggregation/app/v1/circle/findDynamicDetail":
            case "/serve/aggregation/app/v1/aggregation/banner/findAppBannerList":
            case "/serve/aggregation/app/v1/aggregation/gift/accountRanking/popularityRanking":
            case "/serve/aggregation/app/v1/aggregation/party/eachDayParty":
            case "/serve/aggregation/app/v1/aggregation/gift/accountRanking/goddessRanking":
            case "/serve/aggregation/app/v1/aggregation/gift/accountRanking/maleGodRanking":
            case "/serve/aggregation/app/v1/aggregation/gift/accountRanking/theRichRanking":
            case "/serve/aggregation/app/v1/aggregation/gift/accountRanking/sproutingMewComerRanking":
            case "/serve/aggregation/app/v1/circle/findFineDynamicAppList":
            case "/serve/aggregation/app/v1/aggregation/party/searchPartyByTheme":
            case "/serve/aggregation/app/v1/group/findCircleGroupList":
            case "/serve/aggregation/app/v1/gift/findAccountPopularityList":
            case "/serve/aggregation/app/v1/aggregation/user/userInfo/findUserInfo":
            case "/serve/aggregation/app/v1/aggregation/seller/findSellerDetail":
            case "/serve/aggregation/app/v1/aggregation/party/findPartyAccountList":
            case "/serve/aggregation/app/v1/aggregation/party/getPartyInfo":
            case "/serve/aggregation/app/v1/aggregation/message/setReadByTimeSpan":
            case "/serve/aggregation/app/v1/aggregation/firstLogin/checkFirstLogin":
            case "/serve/aggregation/app/v1/aggregation/activity/displaySevenDayAwardActivity":
            case "/serve/sms/app/v1/sms/sendLoginSms":
            case "/serve/userOauth/app/v1/user/loginByTelNumber":
            case "/serve/userOauth/app/v1/user/loginByUsernameAndPassword":
            case "/serve/sms/app/v1/sms/changePassword":
            case "/serve/userOauth/app/v1/account/resetPassword":
            case "/serve/sms/app/v1/sms/register":
            case "/serve/userOauth/app/v1/user/registerForeEnd":
            case "/serve/userOauth/app/v1/user/tokenInfo":
            case "/serve/aggregation/app/v1/comment/findDynamicCommentList":
            case "/serve/userOauth/app/v1/user/loginByThirdParty":
            case "/serve/aggregation/app/v1/aggregation/version/getLatestClientVersionForAndroid":
                // Each listed path falls through to this single break and goes straight to
                // proceeding.
                break;
            default:
                // Both conditions must hold to redirect: user info is present, and the first entry
                // of the token's authority list is the visitor role. Only index 0 is checked, and
                // token info with a non-empty authority list is assumed to exist whenever user
                // info does.
                if (Injection.provideMelmeraRepository().getUserInfo() != null && "ROLE_MUNCHEE_TOURIST".equals(Injection.provideMelmeraRepository().getTokenInfo().getAuthoritys().get(0).getAuthority())) {
                    // The binding screen is opened with an empty "phone" extra, and the activity
                    // that launched it is finished right after.
                    Intent intent = new Intent(AppManager.getAppManager().currentActivity(), BindPhoneActivity.class);
                    intent.putExtra("phone", "");
                    AppManager.getAppManager().currentActivity().startActivity(intent);
                    AppManager.getAppManager().currentActivity().finish();
                } else {
                    // Non-visitors return here directly without reaching the trailing proceed.
                    return chain.proceed(request);
                }
                break;
        }
        // Listed paths and visitor requests both end up here, so the visitor redirect does not
        // block the network call.
        return chain.proceed(request);
    }
}
