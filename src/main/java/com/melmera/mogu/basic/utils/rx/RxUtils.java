/*
 * Request chains compose schedulersTransformer to subscribe on the IO scheduler and observe on the
 * main thread. They add exceptionTransformer, or its Flowable twin, to replace any error with the
 * ResponseThrowable that handleException builds.
 */
package com.melmera.mogu.basic.utils.rx;

import com.google.gson.JsonParseException;
import com.melmera.mogu.basic.http.ResponseThrowable;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Transformers for request streams: thread switching, and errors turned into a ResponseThrowable
 * whose code and message say what went wrong.
 */
public class RxUtils {

    /**
     * Codes for failures that carry no HTTP status. An HTTP failure uses the server's status
     * instead, such as 404.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1005;

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable t) -> Observable.error(handleException(t)));
    }

    public static <T> FlowableTransformer<T, T> flowableExceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable t) -> Flowable.error(handleException(t)));
    }

    private static ResponseThrowable handleException(Throwable e) {
        // An error that is already a ResponseThrowable passes through unchanged, so applying the
        // transformer twice does not wrap it twice.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        // The checks run in order and the first match wins: HTTP errors, JSON parse errors, a
        // failed connection or unknown host, then a socket timeout. Everything else becomes
        // UNKNOWN, and each branch sets a short user-facing message.
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "网络连接超时";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
