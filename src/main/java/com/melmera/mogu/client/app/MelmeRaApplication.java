/*
 * Runs once per process at start-up and prepares the services that the rest of the app reaches
 * through static getters. onCreate keeps a fixed order: it stores the instance first so that
 * getInstance and getLocationClient work for code called later, registers the route tables before
 * ARouter.init, and sets up the HTTP client. It then starts the IM client with any saved login,
 * followed by its UI kit and the session helpers. A one-off location request last fills the shared
 * map preferences, while the location client itself is built lazily and kept for the process.
 */
package com.melmera.mogu.client.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.melmera.mogu.basic.utils.AppUtils;
import com.melmera.mogu.client.R;
import com.melmera.mogu.client.app.http.AppClient;
import com.melmera.mogu.client.common.amap.AMapUtils;
import com.melmera.mogu.client.common.sp.MapManager;
import com.melmera.mogu.client.partyc.nimsdk.preference.MelmeraCache;
import com.melmera.mogu.client.partyc.nimsdk.preference.Preferences;
import com.melmera.mogu.client.partyc.nimsdk.service.ChatRoomSessionHelper;
import com.melmera.mogu.client.partyc.nimsdk.service.NIMSystemMessagesHelper;
import com.melmera.mogu.client.partyc.nimsdk.service.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Method;

/**
 * The app's start-up: routes, network clients, IM, the location client the party screens share,
 * and a first location fix for the older screens.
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

    /**
     * Set as the first step of onCreate; until then getInstance returns null and getLocationClient
     * has no context to use.
     */
    private static MelmeRaApplication instance;

    /**
     * Shared by every caller of getLocationClient; created on the first call and never replaced or
     * released here.
     */
    private static AMapLocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtils.init(this);
        // Registration runs before ARouter.init; a reflective failure inside it throws and aborts
        // onCreate rather than letting the app start without routes.
        registerRoutes();
        ARouter.init(this);
        AppClient.getInstance().init(false);
        // IM: the client (signing in again with the IM login kept from the last sign-in), the UI kit,
        // and the app's chat customizations, view holders, actions and system-notice observer.
        MelmeraCache.setContext(this);
        // storedLoginInfo returns null when no account and token are both saved, so the IM client
        // then starts signed out; it also sets or clears the cached account as a side step.
        NIMClient.init(this, storedLoginInfo(), nimOptions());
        NimUIKit.init(this);
        SessionHelper.init();
        ChatRoomSessionHelper.init();
        NIMSystemMessagesHelper.init(this);
        // The older screens read the last location fix from the "MAP" preferences: one fix from
        // the device's own location (GPS) at start.
        new AMapUtils().getLocation(this, AMapUtils.SENSORS, location -> {
            // Both coordinates are stored as strings, so readers of MapManager must parse them
            // back into numbers.
            MapManager.getInstance(this).setLatitude(String.valueOf(location.getLatitude()));
            MapManager.getInstance(this).setLongitude(String.valueOf(location.getLongitude()));
        });
    }

    /** The IM service is the backend replacement, at the im_server setting. */
    private SDKOptions nimOptions() {
        SDKOptions options = new SDKOptions();
        options.serverConfig = new ServerAddresses();
        options.serverConfig.lbs = getString(R.string.im_server);
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // The same StatusBarNotificationConfig instance is placed in the options and handed to
        // MelmeraCache.
        MelmeraCache.setNotificationConfig(options.statusBarNotificationConfig);
        return options;
    }

    /** The IM account and token saved at the last IM login (also the cached account), or null when there is none. */
    private static LoginInfo storedLoginInfo() {
        String account = Preferences.getUserAccount();
        String token = Preferences.getUserToken();
        // Both values must be non-empty. For example, a saved account whose token is empty counts
        // as no login: the cached account is set to null and the IM client receives null.
        boolean stored = !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
        MelmeraCache.setAccount(stored ? account : null);
        return stored ? new LoginInfo(account, token) : null;
    }

    /**
     * Registers the route tables the way ARouter's build plugin does, for a host whose dex
     * ARouter can't scan.
     */
    private static void registerRoutes() {
        try {
            // setAccessible lets the reflected call go through whatever register's visibility is;
            // it is invoked statically (null target) once per table name, in array order.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, such as the method being absent, is rethrown unchecked, so
            // start-up fails loudly.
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
            // Returns null when the manifest has no meta-data block or no UMENG_CHANNEL key, and
            // also when the package lookup fails below.
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static AMapLocationClient getLocationClient() {
        // Uses the stored Application as the context, so it must only be called after onCreate has
        // set instance.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(instance);
        }
        return locationClient;
    }
}
