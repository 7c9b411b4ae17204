/*
 * Uploads images to OSS and then asks the app's backend to turn the upload group into OSS ids.
 * uploadImage hands the files to a shared OssHelper. When OssHelper reports a non-empty group id,
 * applyOssIds sends that id through the repository and passes the returned id list to the caller's
 * listener. Progress and the failure paths go to the same listener, and failures also show a
 * toast.
 */
package com.melmera.mogu.client.partyc.alapi;

import android.content.Context;
import android.text.TextUtils;

import com.melmera.mogu.basic.http.BaseResponse;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.basic.utils.ListUtils;
import com.melmera.mogu.basic.utils.ToastUtils;
import com.melmera.mogu.client.app.Injection;
import com.melmera.mogu.client.entity.UpOssEntity;
import com.melmera.mogu.client.network.utils.RequestParam;
import com.melmera.mogu.client.partyc.alapi.oss.OssHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OSS图片上传工具类
 * 先通过 uploadImage()上传到OSS，成功后用返回的groupId调用 applyOssIds请求
 */

public class AliOssUtils {

    private OnOkCallBackListener okCallBackListener;
    private static AliOssUtils instance = null;
    /**
     * Static, so the helper built with the application context by the first constructed object is
     * reused by all later ones.
     */
    private static OssHelper ossHelper;

    public static AliOssUtils getInstance() {
        // Returns the stored instance when one is set, otherwise a fresh object.
        return null == instance ? new AliOssUtils() : instance;
    }

    public AliOssUtils() {
        getOSS(AppUtils.getAppContext());
    }

    private void getOSS(Context context) {
        if (ossHelper == null) {
            ossHelper = new OssHelper(context);
        }
    }

    /**
     * 这是OSS上传单个图片
     */
    public void uploadImage(UpOssEntity file, OnOkCallBackListener listener) {
        // Wraps the single file in a one-element list so both overloads share one upload path.
        List<UpOssEntity> files = new ArrayList<>();
        files.add(file);
        uploadImage(files, listener);
    }

    /**
     * 上传图片集合
     */
    public void uploadImage(List<UpOssEntity> files, final OnOkCallBackListener listener) {
        // The callbacks below read this field rather than the parameter, so calling uploadImage
        // again on the same object before an upload finishes sends the earlier upload's reports to
        // the new listener.
        okCallBackListener = listener;
        ossHelper.uploadImage("4", files, new OssHelper.OnUploadListener() {
            @Override
            public void onSuccess(String groupId) {
                //上传成功
                if (TextUtils.isEmpty(groupId)) {
                    // An upload reported as successful but with a null or empty group id becomes a
                    // failure, so applyOssIds is never called without an id.
                    okCallBackListener.onFailure("oss图片上传失败");
                } else {
                    applyOssIds(groupId, okCallBackListener);
                }

            }

            @Override
            public void onProgress(int percent) {
                //上传进度
                okCallBackListener.onProgress(percent);
            }

            @Override
            public void onFailure(String message) {
                //上传失败
                okCallBackListener.onFailure(message);
                ToastUtils.showShort("上传失败:" + message, new Object[]{0});
            }
        });
    }

    /**
     * 成功上传后的请求
     */
    public void applyOssIds(String groupId, OnOkCallBackListener onOkCallBackListener) {
        RequestParam.Builder requestParam = new RequestParam<>()
                .addParameterAtTopLevel("groupId", groupId)
                .build();
        // The call is enqueued, so the result arrives later in one of the two callbacks below
        // rather than as a return value.
        Call<BaseResponse<String[]>> call = Injection.provideMelmeraRepository().applyOssIds(requestParam);
        call.enqueue(new Callback<BaseResponse<String[]>>() {
            @Override
            public void onResponse(Call<BaseResponse<String[]>> call, Response<BaseResponse<String[]>> response) {
                // Success is judged by the HTTP code alone; the ids come from the body's data
                // array.
                if (response.code() == 200) {
                    List<String> ossIds = Arrays.asList(response.body().getData());
                    // If ListUtils reports the list empty, no listener method is called at all for
                    // this upload.
                    if (!ListUtils.isEmpty(ossIds)) {
                        onOkCallBackListener.onSuccess(ossIds);
                    }
                } else {
                    onOkCallBackListener.onFailure("上传验证失败");
                    ToastUtils.showShort("上传验证失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<String[]>> call, Throwable t) {
                // Network or request errors end with the same message and toast as a non-200
                // response.
                onOkCallBackListener.onFailure("上传验证失败");
                ToastUtils.showShort("上传验证失败");
            }
        });
    }

    /**
     * onProgress receives the percent reported by OssHelper, onSuccess the ids returned by the
     * backend, and onFailure a readable message from either stage.
     */
    public interface OnOkCallBackListener {
        void onSuccess(List<String> ossIds);

        void onProgress(int percent);

        void onFailure(String message);
    }


}
