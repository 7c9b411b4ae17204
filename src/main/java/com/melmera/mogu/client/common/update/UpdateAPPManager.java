/*
 * A two-step update flow. checkNewVersion must report success before update does anything, because
 * the address it finds is kept in mDownloadUrl on this same instance. An optional folder set
 * through setmDownloadPath fixes where the package lands; without one the download manager chooses
 * the place. Results reach the caller only through OnUpdateListener, with any failure reported as
 * a text.
 */
package com.melmera.mogu.client.common.update;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lornenex.library.utils.V;
import com.melmera.mogu.client.app.http.ApiStores;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.app.http.BaseCallBack;
import com.melmera.mogu.client.app.model.BaseModel;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks the server for the newest version; when its version code is above the installed one the
 * listener gets its download address, and update() downloads that package into the download
 * folder through the system download manager (which offers it for install when done).
 */
public class UpdateAPPManager {

    /**
     * The fixed file name inside mDownloadPath; an earlier file with this name is deleted before
     * each new download.
     */
    private static final String APK_NAME = "mogu.apk";

    private final Context mContext;
    /**
     * Null until setmDownloadPath is called; when set, the package goes to mDownloadPath/mogu.apk.
     */
    private String mDownloadPath;
    /**
     * Set only when a newer version is found; a later check that finds none leaves an earlier
     * value in place.
     */
    private String mDownloadUrl;

    public UpdateAPPManager(Context context) {
        mContext = context;
    }

    public void setmDownloadPath(String downloadPath) {
        mDownloadPath = downloadPath;
    }

    public void checkNewVersion(final OnUpdateListener listener) {
        Call<BaseModel<UpdateAPPBean>> call = AppClient.getInstance()
                .getApiService(ApiStores.class, false).findAppNowVersionInfo();
        call.enqueue(new BaseCallBack<BaseModel<UpdateAPPBean>>() {
            @Override
            public void onSuccess(Response<BaseModel<UpdateAPPBean>> response) {
                UpdateAPPBean bean = response.body().getData();
                // Example: with 12 installed, server code 13 and a non-empty address gives
                // onSuccess; codes 12 or 11, no data, or an empty address give onFailure with the
                // up-to-date text.
                if (bean != null && bean.getVersionCode() > installedVersionCode()
                        && !V.isEmpty(bean.getDownloadUrl())) {
                    mDownloadUrl = bean.getDownloadUrl();
                    listener.onSuccess(mDownloadUrl);
                } else {
                    listener.onFailure("已是最新版本");
                }
            }

            @Override
            public void onFailure(String error) {
                // Network and server errors pass BaseCallBack's text straight to the listener.
                listener.onFailure(error);
            }
        });
    }

    /**
     * Downloads the version found by checkNewVersion; does nothing before one was found.
     */
    public void update() {
        if (V.isEmpty(mDownloadUrl)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownloadUrl));
        // The notification shows during the download and remains after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        if (!V.isEmpty(mDownloadPath)) {
            File apk = new File(mDownloadPath, APK_NAME);
            // Removed first, so each update starts with no stale mogu.apk at the target path.
            if (apk.exists()) {
                apk.delete();
            }
            request.setDestinationUri(Uri.fromFile(apk));
        }
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // When the download service is unavailable the request is dropped with no callback to the
        // caller.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
        }
    }

    private int installedVersionCode() {
        try {
            // Uses the int versionCode; if the package lookup fails the result is 0, so any server
            // version above 0 counts as newer.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public interface OnUpdateListener {
        /**
         * A newer version exists; url is its download address.
         */
        void onSuccess(String url);

        void onFailure(String message);
    }
}
