/*
 * Holds one application-wide Context in a lazily created singleton, so code without a Context of
 * its own can fetch it.
 */
package com.melmera.mogu.client.common.manager;

import android.content.Context;

/**
 * 类描述：跨组件传递数据
 */
public class GlobalDataManager {
    private static volatile GlobalDataManager singleton = null;

    public static GlobalDataManager getInstance() {
        if (singleton == null) {
            synchronized (GlobalSwitchManager.class) {
                if (singleton == null) {
                    singleton = new GlobalDataManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Returns null until init has stored a Context.
     */
    public Context getContext() {
        return context;
    }

    /**
     * 上下文
     */
    private Context context;

    public void init(Context context) {
        this.context = context;
    }

}
