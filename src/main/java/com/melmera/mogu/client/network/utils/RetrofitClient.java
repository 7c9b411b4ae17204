/*
 * Builds and keeps a single Retrofit and hands out service proxies from it. getInstance creates it
 * lazily and reads application resources, so the application object must exist before the first
 * call. The constructor chains OkHttp, Gson and a custom Rx call adapter, and every proxy from
 * create() goes through all three. The nested factory wraps each Call in a cold Observable, and
 * the executor posts Call callbacks to the main looper.
 */
package com.melmera.mogu.client.network.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.MelmeRaApplication;
import com.melmera.mogu.client.network.interceptor.EasyTokenInterceptor;
import com.melmera.mogu.client.network.interceptor.VisitorInterceptor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app's API. The base URL is the setting R.string.server_url; every call
 * goes through VisitorInterceptor (visitors are sent to bind a phone) and EasyTokenInterceptor
 * (Bearer token, refresh on an expired token). Observable and Flowable results run the call when
 * subscribed and emit its body; a non-2xx answer is an HttpException.
 */
public class RetrofitClient {

    /**
     * Applied separately to connect, read and write, so a single request can take longer than 20
     * seconds in total.
     */
    private static final int TIMEOUT_SECONDS = 20;

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a partly built
     * object.
     */
    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        // Retrofit's baseUrl rejects a URL whose path does not end in /, so the resource value
        // must keep its trailing slash.
        String baseUrl = MelmeRaApplication.getInstance().getString(R.string.server_url);
        // OkHttp runs application interceptors in the order they are added. VisitorInterceptor
        // therefore sees each request before EasyTokenInterceptor does, and sees each response
        // after it.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new VisitorInterceptor())
                .addInterceptor(new EasyTokenInterceptor())
                .build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringEmptyTypeAdapterFactory())
                .create();
        // Retrofit asks RxCallAdapterFactory first and falls back to its built-in adapters when
        // that returns null, so service methods returning a plain Call still work.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new RxCallAdapterFactory())
                // Call callbacks (the OSS calls) run on the main thread, as Retrofit does on Android
                // by itself; it only picks that executor on a Dalvik VM.
                .callbackExecutor(new MainThreadExecutor())
                .build();
    }

    public static RetrofitClient getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Adapts Call&lt;R&gt; to Observable&lt;R&gt; and Flowable&lt;R&gt;; other return types are
     * left to Retrofit's own adapters.
     */
    private static class RxCallAdapterFactory extends CallAdapter.Factory {

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> raw = getRawType(returnType);
            // Any other raw type returns null so that Retrofit tries the next factory.
            if (raw != Observable.class && raw != Flowable.class) {
                return null;
            }
            // Needs a parameterized return type. For Observable<List<TaskValue>> this yields
            // List<TaskValue>, the type Gson parses the body into; a wildcard such as ? extends X
            // yields X.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            final boolean flowable = raw == Flowable.class;
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    Observable<Object> observable = Observable.create(emitter -> {
                        // A Retrofit Call can run only once, so each subscription executes its own
                        // clone, and resubscribing, as a retry does, sends a fresh request.
                        Call<Object> running = call.clone();
                        // Disposing the subscription cancels the request in flight.
                        emitter.setCancellable(running::cancel);
                        Response<Object> response;
                        try {
                            // execute() is synchronous and runs on the subscribing thread, so the
                            // subscriber's scheduler decides where the network work happens.
                            response = running.execute();
                        } catch (Exception e) {
                            // Disposal cancels the call, which makes execute() throw. Returning
                            // here keeps that exception from reaching RxJava's global handler as
                            // an undeliverable error.
                            if (emitter.isDisposed()) {
                                return;
                            }
                            // Any other exception, such as an IOException on a timeout, leaves the
                            // lambda and Observable.create delivers it as onError.
                            throw e;
                        }
                        // The same guard covers a request that finished just as the subscriber
                        // disposed.
                        if (emitter.isDisposed()) {
                            return;
                        }
                        // RxJava 2 forbids null items, so a 2xx answer with no body, such as a
                        // 204, also becomes an HttpException, one that carries that 2xx code.
                        if (response.isSuccessful() && response.body() != null) {
                            emitter.onNext(response.body());
                            emitter.onComplete();
                        } else {
                            emitter.onError(new HttpException(response));
                        }
                    });
                    // LATEST keeps the single body until the subscriber requests it.
                    return flowable ? observable.toFlowable(BackpressureStrategy.LATEST) : observable;
                }
            };
        }
    }

    private static final class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper whichever thread creates it, so posted callbacks always run on
         * the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
