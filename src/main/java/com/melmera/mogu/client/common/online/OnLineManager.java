/*
 * Tracks a daily online-time task. A Handler adds 3 seconds to a counter every 3 seconds, and at
 * 20 minutes it marks today as done through LoginManager. The counter is loaded from LoginManager
 * when the singleton is built and saved back on start, on stop and on completion, so progress
 * carries over between runs. start and stop do nothing once today is marked done.
 */
package com.melmera.mogu.client.common.online;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.melmera.mogu.client.common.sp.LoginManager;

import java.text.ParseException;

public class OnLineManager {

    private Handler mHandler;
    private int onLineSeconds = 0;
    private Context context;
    private static volatile OnLineManager singleton;

    public static OnLineManager getInstance(Context context) {

        if (singleton == null) {
            synchronized (OnLineManager.class) {
                if (singleton == null) {
                    singleton = new OnLineManager(context);
                }
            }
        }
        return singleton;
    }

    private OnLineManager(Context context) {

        // The no-argument Handler binds to the looper of the thread that first calls getInstance,
        // so the ticks run on that thread.
        mHandler = new Handler();
        this.context = context;
        onLineSeconds = LoginManager.getOnlineTimeSeconds(context);
    }

    public void start() {

        try {
            if (!LoginManager.getOnlineTimeToday(context)) {
                // A count of 1200 or more restarts from zero when today is not yet marked done.
                if (onLineSeconds >= 60 * 20) {
                    onLineSeconds = 0;
                }
                LoginManager.setOnlineTimeState(context, 0L);
                LoginManager.setOnlineTimeSeconds(context, onLineSeconds);
                Log.i("OnLineManager", "开始在线任务！");
                // The first tick comes 3 seconds after start.
                mHandler.postDelayed(mRunnable, 3000L);
            }
        } catch (ParseException e) {

            e.printStackTrace();
        }

    }

    public void stop() {

        try {

            if (!LoginManager.getOnlineTimeToday(context)) {
                LoginManager.setOnlineTimeState(context, 0L);
                LoginManager.setOnlineTimeSeconds(context, onLineSeconds);
                Log.i("OnLineManager", "停止在线任务！");
                // Saving before removing the callback keeps the seconds counted so far for the
                // next start.
                mHandler.removeCallbacks(mRunnable);
            }

        } catch (ParseException e) {

            e.printStackTrace();
        }
    }

    //每3秒累计在线时长，满20分钟完成在线任务
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            onLineSeconds += 3;
            Log.i("OnLineManager", "在线时长：" + onLineSeconds);
            // 60 * 20 = 1200 seconds; counting up in 3-second steps from zero, this is reached on
            // the 400th tick.
            if (onLineSeconds >= 60 * 20) {

                LoginManager.setOnlineTimeToday(context);
                LoginManager.setOnlineTimeState(context, 1L);
                LoginManager.setOnlineTimeSeconds(context, onLineSeconds);
                Log.i("OnLineManager", "完成在线任务！");
                // No new post is made here, so the ticking stops; removeCallbacks only drops any
                // other pending copy.
                mHandler.removeCallbacks(mRunnable);

            } else {

                mHandler.postDelayed(mRunnable, 3000L);
            }
        }
    };
}
