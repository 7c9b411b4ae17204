package com.melmera.mogu.client.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.client.app.http.AppClient;

import java.lang.reflect.Method;

/**
 * The app's start-up: routes, network clients, IM, and the location client the party screens share.
 */
public class MelmeRaApplication extends Application {

    /** The route tables that the build's ARouter register step names. */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$uikit",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            // ARouter's own services (the autowired injector behind ARouter.inject)
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private static MelmeRaApplication instance;

    private static AMapLocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtils.init(this);
        // registerRoutes(); joins when the route tables compile
        ARouter.init(this);
        AppClient.getInstance().init(false);
        // IM start-up joins when SessionHelper and NIMSystemMessagesHelper compile (see git history)
    }

    /**
     * Registers the route tables the way ARouter's build plugin does, for a host whose dex
     * ARouter can't scan.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MelmeRaApplication getInstance() {
        return instance;
    }

    /** The channel the build was published to, from the manifest's UMENG_CHANNEL meta-data. */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static AMapLocationClient getLocationClient() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(instance);
        }
        return locationClient;
    }
}
