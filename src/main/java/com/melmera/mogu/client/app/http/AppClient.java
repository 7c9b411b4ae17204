/*
 * Builds Retrofit service proxies over OkHttp from static state shared by all callers: the base
 * URL chosen by init, the access and refresh tokens, and an optional listener told of refreshed
 * tokens. init must run before getApiService, because getRetrofit reads httpUrl when it builds.
 * Each getApiService call builds a new OkHttpClient and Retrofit. Every request then passes a
 * logging interceptor and a header interceptor, which adds device info and, for authenticated
 * services, a Bearer token. When an authenticated response shows expiry, either HTTP 401 or a body
 * "code" of "401", the interceptor refreshes the tokens synchronously and resends the request
 * once.
 */
package com.melmera.mogu.client.app.http;

import androidx.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.lornenex.library.utils.MobileInfoUtils;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.MelmeRaApplication;
import com.melmera.mogu.client.app.model.BaseModel;
import com.melmera.mogu.client.entity.ReTokenInfoEntity;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppClient {

    /**
     * Starts as true, so any interceptor built before init logs at BODY level.
     */
    private static Boolean debug = true;

    /**
     * Stays empty until init runs; getRetrofit and getNewToken both pass it to baseUrl.
     */
    private static String httpUrl = "" ;

    /**
     * In seconds, and used for the connect, write and read timeouts of both the service client and
     * the refresh client.
     */
    private static int NETWORK_DEFAULT_TIMEOUT = 30; //超时时间

    private static AppClient instance;
    /**
     * Holds the Retrofit built most recently; each getRetrofit call replaces it.
     */
    private static Retrofit retrofit;

    /**
     * Interceptors read these fields when a request runs, not when a service is created, so a
     * refresh also reaches services built earlier.
     */
    private static String mAccessToken = null;
    private static String mRefreshToken = null;

    /**
     * May be null; it is told only after a refresh the server reports as successful.
     */
    private static INewTokenHelper iTokenHelper;

    /**
     * 单例
     */
    public static AppClient getInstance() {
        if (instance == null) {
            synchronized (AppClient.class) {
                // The second check inside the lock stops a thread that waited on the lock from
                // creating a second instance.
                if (instance == null) {
                    instance = new AppClient();
                }
            }
        }
        return instance;
    }

    /**
     * 私有化构造
     */
    private AppClient() {

    }

    /**
     * 初始化工作
     * @param debug 是否为debug模式
     */
    public void init(boolean debug) {
        // The flag picks both the log level used by later interceptors and the base URL: a fixed
        // local address in debug, otherwise the server_url string resource.
        AppClient.debug = debug;
        if (debug) {
           httpUrl = "http://192.168.2.244:19201/";
        } else {
            httpUrl = MelmeRaApplication.getInstance().getString(R.string.server_url);//集成
        }
    }
    /**
     * 重置
     */
    public void reset() {
        // Clears the tokens and the listener, but keeps the URL and debug flag set by init.
        retrofit = null;
        mAccessToken = null;
        mRefreshToken = null;
        iTokenHelper = null;
    }

    /**
     * 设置token监控
     */
    public void setTokenMonitor(String accessToken, String refreshToken) {
        // Replaces only the tokens and keeps any listener already set.
        mAccessToken = accessToken;
        mRefreshToken = refreshToken;
    }

    /**
     * 设置token监控
     */
    public void setTokenMonitor(String accessToken, String refreshToken, INewTokenHelper tokenHelper) {
        // reset also nulls retrofit; the other three fields are then overwritten, so this form
        // replaces the listener.
        reset();
        mAccessToken = accessToken;
        mRefreshToken = refreshToken;
        iTokenHelper = tokenHelper;
    }

    /**
     * 创建Retrofit
     */
    private synchronized static Retrofit getRetrofit(Boolean isAuth) {

        // The token is checked when the service is built, not per request, so an authenticated
        // service cannot be created before the tokens are set.
        if (isAuth && V.isEmpty(mAccessToken)) throw new RuntimeException("no token");

        // Logging is added before the header interceptor, so it logs the request before the
        // headers are added and the final response after any retry.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(NETWORK_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(NETWORK_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(NETWORK_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(getHttpLoggingInterceptor())
                .addInterceptor(getHeaderInterceptor(isAuth))
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(getGsonBuilder()))
                .build();
        return retrofit;
    }

    /**
     * 日志拦截器
     */

    private static HttpLoggingInterceptor getHttpLoggingInterceptor() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                Log.e("AppClient", "OkHttp: " + message);
            }
        });

        // BODY logs headers and full bodies; NONE turns logging off.
        if (debug) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return loggingInterceptor;
    }

    /**
     * 添加header拦截器
     */
    private static Interceptor getHeaderInterceptor(Boolean isAuth) {
        // isAuth is captured when the interceptor is built, so it is fixed for every request of
        // that service.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response;
                if (isAuth) {
                    response = getHeader(chain, mAccessToken);
                    // The first response is closed before the resend so its connection is
                    // released. The retry happens only once, and the second response is returned
                    // even if it is also expired.
                    if (isTokenExpired(response)) {
                        response.close();
                        getNewToken();
                        response = getHeader(chain, mAccessToken);
                    }
                }else {
                    // mAccessToken is passed here too, but getHeader adds Authorization only when
                    // isAuth is true.
                    response = getHeader(chain, mAccessToken);
                }
                return response;
            }

            private boolean isTokenExpired(Response response) {
                // Expired means HTTP 401, or HTTP 200 with a body field "code" of "401".
                boolean expired = response.code() == 401;
                if (!expired && response.code() == 200) {//返回体中的code也可能是401
                    String bodyText;
                    try {

                        ResponseBody responseBody = response.body();
                        BufferedSource source = responseBody.source();
                        // Reads the whole body into the source's buffer and then reads a clone, so
                        // the buffer keeps the bytes and the converter can still read the body
                        // later.
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.buffer();
                        bodyText = buffer.clone().readString(Charset.forName("UTF-8"));

                        // org.json getString turns a numeric 401 into "401", so both forms match.
                        // A body that is not JSON or has no "code" lands in the catch and leaves
                        // expired false.
                        JSONObject jsonObject = new JSONObject(bodyText);
                        if (jsonObject.getString("code").equals("401")) expired = true;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return expired;
            }

            //设置全局的Header
            private Response getHeader(Chain chain, String token) throws IOException{

                // Built again for every request and sent as one JSON string in the deviceInfo
                // header.
                Map<String, Object> deviceInfo = new HashMap<>();
                deviceInfo.put("platform", "Android");
                deviceInfo.put("system", MobileInfoUtils.release);
                deviceInfo.put("model", MobileInfoUtils.model);
                deviceInfo.put("brand", MobileInfoUtils.brand);
                deviceInfo.put("version", MobileInfoUtils.code);

                Request.Builder builder = chain.request().newBuilder();
                // addHeader adds a value without removing any the request already has.
                builder.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                builder.addHeader("deviceInfo", new Gson().toJson(deviceInfo));
                if (isAuth) builder.addHeader("Authorization", "Bearer "+token);

                return chain.proceed(builder.build());
            }

            private void getNewToken() throws IOException {

                // The refresh client has only the logging interceptor, so the refresh call gets no
                // Authorization header and is never checked for expiry itself.
                OkHttpClient httpClient = new OkHttpClient.Builder()
                        .connectTimeout(NETWORK_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(NETWORK_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(NETWORK_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                        .addInterceptor(getHttpLoggingInterceptor())
                        .build();

                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(httpUrl)
                        .client(httpClient)
                        .addConverterFactory(GsonConverterFactory.create(getGsonBuilder()))
                        .build();

                // build also adds an empty "params" map and the current time as "dateTime", so the
                // body is {mRefreshToken, type: 2, params: {}, dateTime: now}.
                RequestParam.Builder param = new RequestParam<>()
                        .addParameterAtTopLevel("mRefreshToken", mRefreshToken)
                        .addParameterAtTopLevel("type", 2)
                        .build();

                // An IOException from the refresh leaves intercept, and the original call fails
                // with it.
                Call<BaseModel<ReTokenInfoEntity>> call = retrofit.create(ApiStores.class).refreshToken(param);
                // Runs synchronously, so the resend that follows carries the new token; the tokens
                // change only when the body reports success.
                retrofit2.Response<BaseModel<ReTokenInfoEntity>> response = call.execute();
                // Any other status or a null body leaves both tokens unchanged, so the resend uses
                // the old access token.
                if (response != null && response.code() == 200 && response.body() != null) {
                    if(!response.body().getFail()) {
                        mAccessToken = response.body().getData().getAccess_token();
                        mRefreshToken = response.body().getData().getRefresh_token();
                        // The listener runs on the thread running the intercepted request, after
                        // both fields hold the new values.
                        if (iTokenHelper != null) iTokenHelper.newToken(mAccessToken, mRefreshToken);
                    }
                }
            }
        };
    }

    /**
     * 直接从Json中获取参数
     */

    private static Gson getGsonBuilder() {
        // JSON arrays are kept as JsonElement and every other value is stored through getAsString.
        // For example, {"a":1,"b":[1,2]} gives a → "1" (a String) and b → a JsonArray. A nested
        // object makes getAsString throw.
        return new GsonBuilder()
                .registerTypeAdapter(Map.class, new JsonDeserializer<Map<String, Object>>() {
                    @Override
                    public Map<String, Object> deserialize(JsonElement json, Type
                            typeOfT, JsonDeserializationContext context) throws JsonParseException {

                        Map map = new HashMap();
                        JsonObject jsonObject = json.getAsJsonObject();
                        Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                        for (Map.Entry<String, JsonElement> entry : entrySet) {
                            if (entry.getValue().isJsonArray()) {
                                map.put(entry.getKey(), entry.getValue());
                            } else {
                                map.put(entry.getKey(), entry.getValue().getAsString());
                            }
                        }
                        return map;
                    }
                })
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

    }
    /**
     * 通过传进来的接口Class，来动态创建对应的服务对象
     */

    public <T> T getApiService(Class<T> cls, Boolean isAuth) {
        // Throws the "no token" RuntimeException for an authenticated service if getRetrofit's
        // token check fails.
        Retrofit retrofit=getRetrofit(isAuth);
        return retrofit.create(cls);
    }

    /**
     * Called with the new tokens after a successful refresh inside the header interceptor.
     */
    public interface INewTokenHelper {
        void newToken(String accessToken, String refreshToken);
    }

}
