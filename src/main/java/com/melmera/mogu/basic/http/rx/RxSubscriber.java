/*
 * Base subscriber for network requests that routes results to two subclass callbacks: onSuccess
 * for a BaseResponse whose subCode is "200", and onFailure otherwise. onStart runs first, showing
 * loading and cancelling the request when no network is available. Thrown errors are turned into a
 * readable message in onError and reported with code 0. Server-side failures carry the server's
 * subCode as the code.
 */
package com.melmera.mogu.basic.http.rx;

import com.facebook.stetho.common.LogUtil;
import com.google.gson.JsonParseException;
import com.melmera.mogu.basic.http.ApiException;
import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.http.NetworkUtil;
import com.melmera.mogu.basic.utils.ToastUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * onError , onNext , onComplete 这是 rxjava 的规则 ， onNext可以被调用 多次
 */
public abstract class RxSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    protected void onStart() {
        // super.onStart() issues the default upstream request first. When offline, cancel() then
        // stops the subscription, and showLoading has already run by that point.
        super.onStart();
        showLoading();
        if (!NetworkUtil.isNetworkAvailable()) {
            onNoNetWork();
            cancel();
            ToastUtils.showShort("网络状态异常");
        }
    }

    protected void showLoading() {
    }

    protected void showProgress() {

    }

    protected void onNoNetWork() {
    }

    @Override
    public void onError(Throwable e) {
        // Any exception type not matched below keeps this default message. Code 0 marks a local
        // error rather than a server subCode.
        String msg = "未知错误";
        if (e instanceof UnknownHostException) {
            msg = "没有网络";
        } else if (e instanceof HttpException) {
            msg = "网络错误";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            msg = "解析错误";
        } else if (e instanceof ConnectException) {
            msg = "连接失败";
        } else if (e instanceof ApiException) {
            msg = e.getMessage();
        }
        onFailure(msg, 0);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 请求出错（code为0）或服务器返回的响应码不为200
     */
    public abstract void onFailure(String message, int code);

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) t;
            String subCode = baseResponse.getSubCode();
            // subCode must be non-null for the switch and a decimal integer for Integer.valueOf on
            // the failure branch. For example, subCode "401" calls onFailure(subMsg, 401).
            switch (subCode) {
                case "200":
                    onSuccess(t);
                    break;
                default:
                    onFailure(baseResponse.getSubMsg(), Integer.valueOf(baseResponse.getSubCode()));
            }
        } else {
            // Other payload types are only logged, so neither onSuccess nor onFailure is called
            // for them.
            String message = String.valueOf(t.toString());
            LogUtil.e(message);
        }
    }

    public abstract void onSuccess(T t);
}
