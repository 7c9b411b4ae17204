/*
 * Adapts Retrofit's two callbacks to two abstract methods. onSuccess gets the whole response only
 * for HTTP 200 with a body whose getSuccess is true. Every other outcome, including an exception
 * thrown by onSuccess, is turned into a Throwable, sent to the Throwable onFailure, logged by
 * type, and passed on as a message to onFailure(String).
 */
package com.melmera.mogu.client.app.http;

import androidx.annotation.NonNull;
import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.lornenex.library.utils.V;
import com.melmera.mogu.client.app.model.BaseModel;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseCallBack<T extends BaseModel> implements Callback<T> {

    /**
     * 请求成功回调
     */
    public abstract void onSuccess(Response<T> response) throws Exception;

    /**
     * 请求失败回调
     */
    public abstract void onFailure(String error);

    public BaseCallBack() {
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {

        Log.v("HttpCallBack", "========================请求数据:" + response.toString());

        // Retrofit leaves body null for non-2xx replies, so a 500 ends here with a message ending
        // in 500 rather than in the branch below.
        if (response.body() != null) {

            // A 2xx other than 200 that still has a body, such as 201, goes to the network-error
            // branch with its code.
            if(response.code() == 200) {
                if (response.body().getSuccess()) {
                    try {
                        Log.v("HttpCallBack", "========================请求成功:" + response.toString());
                        onSuccess(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onFailure(call, new NullPointerException("未知错误"));
                    }

                } else {
                    // The checks run in order: error text first, then getFail, then msg. A body
                    // with error "x" gives "404：x" whatever getFail returns.
                    if (!V.isEmpty(response.body().getError()))
                        onFailure(call, new ConnectException("404：" + response.body().getError()));
                    else if (response.body().getFail())
                        onFailure(call, new UnknownError(response.body().getSubMsg()));
                    else
                        onFailure(call, new RuntimeException(response.body().getMsg()));
                }
            }else {
                onFailure(call, new RuntimeException("抱歉,网络错误请稍后再试!" + response.code()));
            }
        }else {
            onFailure(call, new NullPointerException("抱歉,服务器返回数据异常!" + response.code()));
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {

        // NullPointerException and JsonSyntaxException are both RuntimeExceptions, so they must be
        // tested before RuntimeException. UnknownError is an Error and is matched only by its own
        // branch.
        if (t instanceof SocketTimeoutException) {
            Log.e("HttpCallBack", "========================Socket超时:" + t.getMessage());
        } else if (t instanceof ConnectException) {
            Log.e("HttpCallBack", "========================连接异常:" + t.getMessage());
        } else if (t instanceof JsonSyntaxException) {
            Log.e("HttpCallBack", "========================json格式异常:" + t.getMessage());
        } else if (t instanceof NullPointerException) {
            Log.e("HttpCallBack", "========================空指针异常:" + t.getMessage());
        } else if (t instanceof RuntimeException) {
            Log.e("HttpCallBack", "========================运行时异常:" + t.getMessage());
        } else if (t instanceof UnknownError) {
            Log.e("HttpCallBack", "========================服务器异常:" + t.getMessage());
        } else {
            Log.e("HttpCallBack", "========================其他异常:" + t.getMessage());
        }

        // Only the message goes on to the subclass, and it may be null.
        onFailure(t.getMessage());
    }

}
