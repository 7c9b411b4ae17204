// Stand-in for the NetEase IM SDK (NIM, not served in a fitting version): only the members this app calls.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.Future;
import com.netease.nimlib.standin.Store;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    /**
     * Starts the IM client once per process (from the Application). A stored {@code loginInfo} signs in
     * again by itself, as the real SDK's auto-login does.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        Store.init(context, options);
        if (loginInfo != null && loginInfo.valid()) {
            Store.login(loginInfo, new Future<>());
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            try {
                // This stub builds and caches one instance per class through its no-argument
                // constructor and throws otherwise, while the real SDK returns its own
                // implementations of its service interfaces.
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no NIM service " + clazz.getName(), e);
            }
            SERVICES.put(clazz, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return Store.status();
    }

    /** Whether incoming messages are announced in the status bar. */
    public static void toggleNotification(boolean on) {
        Store.setNotification(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        Store.setNotificationConfig(config);
    }
}
