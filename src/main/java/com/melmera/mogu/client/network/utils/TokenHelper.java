/*
 * Supplies the bearer token for requests and refreshes it synchronously when the caller's token
 * matches the stored one. The access and refresh tokens are read from and written back to the
 * token_library store. The static lastTime limits refreshes to at most one per minute. getToken is
 * synchronized on the class, so concurrent callers wait while one refresh runs, then find that the
 * stored token differs from theirs and get the new one.
 */
package com.melmera.mogu.client.network.utils;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.network.request.RefreshTokenRequest;
import com.melmera.mogu.client.network.response.RefreshTokenResponse;
import com.melmera.mogu.client.network.service.MelmeraApiService;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

public class TokenHelper
{
    private static String token;
    private static long lastTime;
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param token 上一次使用的token
     * @return 使用后台返回的刷新token，传入取出的旧token token不一致就返回新token 一致就去请求 请求成功就返回新token
     */
    public synchronized static String getToken(String token)
    {
        // The caller's token is kept in the static field, which the throttled branch returns
        // unchanged.
        TokenHelper.token = token;
        AtomicReference<String> atomicReference = new AtomicReference<>("");
        //准备一个新的token
        String newToken = "Bearer " + SPUtils.getInstance("token_library").getString("token_access");
        String refreshToken = SPUtils.getInstance("token_library").getString("token_refresh");

        //第一次进来token和新token是不一致的，
        if (!TextUtils.equals(TokenHelper.token, newToken))
        {
            //如果不相等了就 返回新的token
            return newToken;
        } else /*请求*/

        {
            // Reaching here means the caller already holds the stored token. With no saved refresh
            // token, the user is logged out and an empty string is returned. Otherwise, a refresh
            // within the last 60,000 ms is reused: a call 30 s after a refresh returns at once
            // without a request.
            if (TextUtils.isEmpty(refreshToken))
            {
                loginOut();
                return "";
            }
            //优化判断条件，避免不停刷新
            if (lastTime != 0 && System.currentTimeMillis() - lastTime < 1 * 60 * 1000)
            {
                //有足够的时间容错当前的token
                return TokenHelper.token;
            }
            // execute() blocks the calling thread until the refresh reply arrives.
            try
            {
                //使用同步请求
                Response<BaseResponse<RefreshTokenResponse>> refreshResponse = RetrofitClient.getInstance().create(MelmeraApiService.class).refreshToken(new RefreshTokenRequest(refreshToken, 2)).execute();

                // Subcode 10005 starts SelectLoginActivity from the application context, which
                // needs FLAG_ACTIVITY_NEW_TASK; control still falls through to the check below.
                if ("10005".equals(refreshResponse.body().getSubCode()))
                {
                    Intent i = new Intent(AppUtils.getAppContext(), SelectLoginActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AppUtils.getAppContext().startActivity(i);
                }

                if (refreshResponse != null && "200".equals(refreshResponse.body().getSubCode()))
                {
                    // On subcode 200, both new tokens are stored and lastTime is stamped. The
                    // returned value carries the Bearer prefix, while the stored access token does
                    // not.
                    atomicReference.set("Bearer " + refreshResponse.body().getData().getAccess_token());
                    SPUtils.getInstance("token_library")
                            .put("token_access", refreshResponse.body().getData().getAccess_token());
                    SPUtils.getInstance("token_library")
                            .put("token_refresh", refreshResponse.body().getData().getRefresh_token());
                    lastTime = System.currentTimeMillis();
                    return atomicReference.get();
                } else
                {
                    // Any subcode other than 200 logs the user out and yields an empty token.
                    loginOut();
                    return "";
                }
            } catch (IOException e)
            {
                // Exceptions return an empty token without logging out, leaving the stored tokens
                // unchanged.
                e.printStackTrace();
                return "";
            } catch (Exception e)
            {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Compares only the subcode, so any other code, including 10005, gives false.
     */
    public static boolean isTokenExpired(BaseResponse response) throws IOException
    {
        //10001 表示token已过期
        if ("10001".equals(response.getSubCode()))
        {
            return true;
        }
        return false;
    }

    private static void loginOut()
    {
        // Posting to the handler runs the work on the main looper whatever thread calls loginOut.
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
            }
        });
    }
}
