/*
 * Fits the real application to Robolectric's per-test lifecycle. onCreate sets the VM name before
 * the app starts, and beforeTest resets static clocks. afterTest tears down whatever outlives a
 * test in static state: ARouter, the Rx schedulers, the older singleton stores and LiveEventBus's
 * observer map, reaching private fields through reflection.
 */
package com.melmera.mogu.client.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The app as the tests run it (robolectric.properties): each test has its own application, but
 * ARouter keeps the first one it was started with for the whole JVM, so it is let go after each test.
 */
public class TestMelmeRaApplication extends MelmeRaApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        // Retrofit answers on the main thread, as on a device, only when it finds a Dalvik VM, and
        // Robolectric reports the host's.
        System.setProperty("java.vm.name", "Dalvik");
        super.onCreate();
    }

    /**
     * lastClickTime gets half of Long.MIN_VALUE rather than MIN_VALUE itself: 1000 -
     * Long.MIN_VALUE wraps around to a negative number, while 1000 - Long.MIN_VALUE / 2 stays
     * positive and far beyond any interval.
     */
    @Override
    public void beforeTest(Method method) {
        // The double-tap guard and the token refresh's pause keep times of a clock that starts
        // again in each test: each test starts as if neither had happened.
        try {
            set(com.melmera.mogu.client.util.MoCommonUtil.class, "lastClickTime", Long.MIN_VALUE / 2);
            set(com.melmera.mogu.client.network.utils.TokenHelper.class, "lastTime", 0L);
        } catch (ReflectiveOperationException e) {
            // If a field is renamed or removed, the run fails at once instead of letting state
            // leak into the next test.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Nothing is injected into tests; the method exists because the interface requires it.
     */
    @Override
    public void prepareTest(Object test) {
    }

    /** The older version's stores, each holding the preferences of the app that first asked for it. */
    private static final String[] STORES = {"common.sp.ConfigureManager", "common.sp.MapManager",
            "common.sp.BrowseManager", "common.sp.FootprintManager", "common.sp.SearchHistoryManager",
            "common.sp.BusinessCircleManager", "common.sharedpreferences.AMapManager",
            "common.sharedpreferences.AddressManager", "common.sharedpreferences.BrowseManager",
            "common.sharedpreferences.FootprintManager", "common.sharedpreferences.SearchHistoryManager",
            "common.sharedpreferences.BusinessCircleManager", "module.address.manager.AddressManager",
            "common.manager.HeadFrameManager"};

    @Override
    public void afterTest(Method method) {
        // ARouter accepts destroy only in debug mode, so debug mode is switched on first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // The screens' count-downs (Rx intervals, in real time) and answers still on their way would
        // post to the main looper while the next test is being set up: they end with the test.
        Schedulers.shutdown();
        // start brings the schedulers back up; without it the next test would find them shut down.
        Schedulers.start();
        try {
            // Clearing each class's static singleton makes the next access build it afresh against
            // the new test's application.
            for (String store : STORES) {
                set(Class.forName("com.melmera.mogu.client." + store), "singleton", null);
            }
            // The screens a test leaves open (never destroyed) keep observing LiveEventBus, one for
            // the JVM, and would answer later tests' events: each test starts with an empty bus.
            Field bus = LiveEventBusCore.class.getDeclaredField("bus");
            // The field is private, so access must be opened before it can be read.
            bus.setAccessible(true);
            ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets a static field: passing null as the receiver works only because every field given here
     * is static.
     */
    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
