/*
 * Attaches the stored access token to outgoing requests and recovers from token-expiry replies by
 * retrying with a fresher token. onHttpBefore sets the Bearer Authorization header before the
 * request runs. intercept reads each successful response body as text and passes it to
 * onHttpAfter. When the JSON sub-code is "10001", onHttpAfter either resends with the currently
 * stored token or, under a class-wide lock, refreshes the token synchronously, saves it and
 * resends. A "10103" reply to the refresh posts a logout event.
 */
package com.melmera.mogu.client.network.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melmera.mogu.basic.bus.event.LogoutEvent;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.utils.SPUtils;
import com.melmera.mogu.client.network.request.RefreshTokenRequest;
import com.melmera.mogu.client.network.response.RefreshTokenResponse;
import com.melmera.mogu.client.network.service.MelmeraApiService;
import com.melmera.mogu.client.network.utils.RetrofitClient;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class EasyTokenInterceptor implements Interceptor {
    /**
     * Any exception while reading the body or handling it falls back to returning the unchanged
     * response, and unsuccessful HTTP statuses skip body inspection entirely.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = onHttpBefore(chain, chain.request());

        Response response = chain.proceed(newRequest);
        String responseData = null;
        try {
            if (response != null) {
                if (response.isSuccessful()) {

                    ResponseBody responseBody = response.body();
                    BufferedSource source = responseBody.source();
                    // The whole body is pulled into the source's buffer without consuming it, so a
                    // later reader still sees the full body.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    // The platform default charset is used unless the Content-Type carries its own
                    // charset parameter.
                    Charset charset = Charset.defaultCharset();
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    // Reading from a clone leaves the original buffer intact, so the response
                    // returned untouched can still be parsed by the caller.
                    responseData = buffer.clone().readString(charset);

                    return onHttpAfter(responseData, chain, response, newRequest);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 对返回数据进行判断 处理 toekn失 过期等问题
     */
    private Response onHttpAfter(String responseData, Chain chain, Response response, Request newRequest) {
        if (!TextUtils.isEmpty(responseData)) {
            try {
                BaseResponse baseResponse = new Gson().fromJson(responseData, BaseResponse.class);
                // Only sub-code "10001" counts as a token failure; any other code, or an
                // unparsable body, returns the original response.
                if (TextUtils.equals("10001", baseResponse.getSubCode())) {
                    String authToken = newRequest.header("Authorization");
                    // The stored token is compared with the header actually sent. The sent header
                    // is null for whitelisted paths, which onHttpBefore strips, so such a path
                    // replying "10001" is retried with the token added.
                    String localToken = "Bearer " + MoCommonUtil.getAccessToken();
                    // The stored token differs from the one sent: retry with the stored token first
                    if (!TextUtils.equals(authToken, localToken)) {
                        // The first response is closed before the retry so its body and connection
                        // are released.
                        response.close();
                        return chain.proceed(newRequest.newBuilder().removeHeader("Authorization").addHeader("Authorization", localToken).build());
                    } else {
                        // Locking on the class object serializes refreshes across all instances
                        // and threads. Each waiter rechecks the stored token after getting the
                        // lock, so a token already refreshed by another thread is reused instead
                        // of refreshed again.
                        synchronized (EasyTokenInterceptor.class) {
                        // Another request may have refreshed the token while this one waited.
                        String latestToken = "Bearer " + MoCommonUtil.getAccessToken();
                        if (!TextUtils.equals(authToken, latestToken)) {
                            response.close();
                            return chain.proceed(newRequest.newBuilder().removeHeader("Authorization").addHeader("Authorization", latestToken).build());
                        }
                        // The refresh call runs with execute(), which blocks the current OkHttp
                        // thread until the reply arrives. It sends the stored refresh token
                        // together with the value 2.
                        RetrofitClient client = RetrofitClient.getInstance();
                        //同步
                        retrofit2.Response<BaseResponse<RefreshTokenResponse>> loginInfoResponse = client.create(MelmeraApiService.class).refreshToken(new RefreshTokenRequest(MoCommonUtil.getRefreshToken(), 2)).execute();
                        // A refresh counts as successful only when the body's sub-code is "200".
                        // The new access and refresh tokens are then written to the
                        // "token_library" preferences under "token_access" and "token_refresh"
                        // before the retry.
                        if (loginInfoResponse != null && TextUtils.equals("200", loginInfoResponse.body().getSubCode())) {
                            String access_token = loginInfoResponse.body().getData().getAccess_token();
                            SPUtils.getInstance("token_library").put("token_access",
                                    loginInfoResponse.body().getData().getAccess_token());
                            SPUtils.getInstance("token_library").put("token_refresh",
                                    loginInfoResponse.body().getData().getRefresh_token());
                            response.close();
                            return chain.proceed(!TextUtils.isEmpty(access_token) ? newRequest.newBuilder().removeHeader("Authorization").addHeader("Authorization", "Bearer " + access_token).build() : null);
                        } else {
                            // Only "10103" leads to logout; any other refresh failure falls
                            // through and returns the original expired-token response.
                            if (TextUtils.equals("10103", loginInfoResponse.body().getSubCode())) {
                                logout();
                            }
                        }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reached when no retry was made, including after a swallowed exception; the caller
        // receives the first response.
        return response;
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Logout posts a LogoutEvent with code 1 on the "moguevent_logout" channel and leaves it
        // to subscribers to act. No stored tokens are touched here.
        LogoutEvent logoutEvent = new LogoutEvent();
        logoutEvent.setCode(1);
        LiveEventBus.get("moguevent_logout").post(logoutEvent);
    }

    /**
     * 请求头 -功能扩展
     */
    private Request onHttpBefore(Chain chain, Request request) {

        // With no stored token the request is sent exactly as built.
        String accessToken = MoCommonUtil.getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            return request;
        }
        // Whitelisted paths are matched on the encoded URL path and have any Authorization header
        // removed.
        if (MoCommonUtil.isWhiteList(request.url().encodedPath())) {
            return chain.request().newBuilder().removeHeader("Authorization").build();
        }

        // header() replaces any existing Authorization value rather than adding a second one.
        return chain.request().newBuilder()
                .header("Authorization", "Bearer " + accessToken)
                .build();
    }
}
