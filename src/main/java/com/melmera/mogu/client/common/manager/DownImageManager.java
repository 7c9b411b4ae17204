/*
 * Downloads two share images from OSS into the downloads directory once an OssHelper has
 * initialised. getInstance keeps one lazily created instance through double-checked locking on a
 * volatile field, and holds the first caller's Context. init starts the OSS setup; its success
 * callback starts a background thread that requests both files. Results are only logged.
 */
package com.melmera.mogu.client.common.manager;

import android.content.Context;
import android.util.Log;

import com.lornenex.library.utils.PathUtils;
import com.melmera.mogu.client.common.oss.OssHelper;

import java.io.File;

/**
 * 下载OSS图片文件管理
 */

public class DownImageManager {

    private static final String TAG = "DownImageManager";
    private static volatile DownImageManager singleton = null;
    private Context mContext;

    private DownImageManager(Context context) {
        this.mContext = context;
    }

    /**
     * Later calls return the existing instance and ignore the context they pass.
     */
    public static DownImageManager getInstance(Context context) {
        if (singleton == null) {
            synchronized (DownImageManager.class) {
                if (singleton == null) {
                    singleton = new DownImageManager(context);
                }
            }
        }
        return singleton;
    }

    public void init(){
        startDownload(mContext);
    }

    private OssHelper ossHelper;

    /**
     * 1.初始化OSS
     */
    private void startDownload(final Context context) {

        // While a helper exists, further init calls do nothing. A failed init clears the helper so
        // the next init retries.
        if (ossHelper == null) {
            ossHelper = new OssHelper(context);
            ossHelper.init(new OssHelper.OnInitCallBack() {
                @Override
                public void onSuccess() {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            downImage("https://bucket.oss.example/wxapp/share.jpg",
                                    PathUtils.DOWNLOADS_PATH + File.separator + "share.jpg");

                            downImage("https://bucket.oss.example/wxapp/shareToTimeline.jpg",
                                    PathUtils.DOWNLOADS_PATH + File.separator + "shareToTimeline.jpg");
                        }
                    }).start();
                }

                @Override
                public void onFailure(String errorCode) {
                    Log.v(TAG, errorCode);
                    ossHelper = null;
                }
            });
        }
    }

    private void downImage(final String objectKey, final String dowloadPath) {
        // The key is the URL with every ".jpg" removed, so a name ending in share.jpg becomes one
        // ending in share. The local path keeps the extension.
        String keyWithoutJpg = objectKey.replace(".jpg", "");
        ossHelper.downloadFile(keyWithoutJpg, dowloadPath, new OssHelper.OnDowloadListener() {
            @Override
            public void onSuccess(String localFilePath) {
                Log.v(TAG, "下载成功:" + localFilePath);
            }

            @Override
            public void onProgress(int progress) {
                Log.v(TAG, "下载中progress:" + progress);
            }

            @Override
            public void onFailure(String errorCode) {
                Log.v(TAG, "下载失败:" + errorCode);
            }
        });
    }

}
