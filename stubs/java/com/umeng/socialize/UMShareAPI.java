// Stand-in for Umeng share (not served): only the members this app calls. Sign-in through WeChat is a
// service this build cannot reach, so getPlatformInfo reports onStart and then onError (WeChat is not
// installed, or there is no sign-in service here) on the main looper; it never reports success.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI sInstance;
    private final Context mContext;
    private UMShareConfig mConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI(context);
        }
        return sInstance;
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config != null ? config : new UMShareConfig();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onStart(platform);
            String reason = isInstalled("com.tencent.mm") ? "no WeChat sign-in service in this build" : "WeChat is not installed";
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new IllegalStateException(reason));
        });
    }

    private boolean isInstalled(String packageName) {
        try {
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
