/*
 * Keeps a singleton list of live activities. lifecycleCallbacks appends an activity on creation
 * and drops it on destruction, but only once it is registered with the application. All list
 * access is synchronized on the manager. The finish methods remove an activity from the list at
 * once, so the later removeActivity from onActivityDestroyed finds nothing to remove.
 */
package com.melmera.mogu.basic.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first, kept up to date through the lifecycle callbacks that
 * AppUtils.init registers.
 */
public class AppManager {

    /**
     * Created eagerly at class load, so getAppManager needs no locking.
     */
    private static final AppManager instance = new AppManager();

    /**
     * Holds strong references, so an activity stays reachable from here until it is destroyed or
     * finished through this class.
     */
    private final List<Activity> activityStack = new ArrayList<>();

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    public synchronized void addActivity(Activity activity) {
        // The contains check keeps an activity from appearing twice when it is added both by the
        // callback and by a direct call.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently opened activity still alive, or null when none is open.
     */
    public synchronized Activity currentActivity() {
        // The last element is the newest because activities are appended in creation order; e.g.
        // with A then B open B is returned, and once B is destroyed, A.
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes the most recently opened activity.
     */
    public synchronized void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            finishActivity(activity);
        }
    }

    public synchronized void finishActivity(Activity activity) {
        // Removed first so currentActivity moves on at once, even though the activity is destroyed
        // later.
        activityStack.remove(activity);
        // The isFinishing check keeps an activity that is already finishing from being finished
        // again.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of class cls.
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes from activityStack, which would
        // otherwise throw ConcurrentModificationException; equals on the class means subclasses of
        // cls are not matched.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public synchronized void finishAllActivity() {
        // Iterates over a copy for the same reason; the list is empty after the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }
}
