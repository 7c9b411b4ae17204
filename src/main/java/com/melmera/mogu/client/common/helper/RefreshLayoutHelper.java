/*
 * Static wrappers over a RefreshLayout that turn a gesture on and attach its listener in a single
 * call.
 */
package com.melmera.mogu.client.common.helper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-down refresh, pull-up load more, and ending whichever of the two is running.
 */
public class RefreshLayoutHelper {

    public static void pullDown(RefreshLayout refreshLayout, OnRefreshListener listener) {
        refreshLayout.setEnableRefresh(true);
        // Each call replaces any earlier refresh listener on the layout.
        refreshLayout.setOnRefreshListener(listener);
    }

    public static void pullup(RefreshLayout refreshLayout, OnLoadmoreListener listener) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadmoreListener(listener);
    }

    public static void finish(RefreshLayout refreshLayout) {
        // Both are ended regardless of which one is running, so callers need not track which
        // gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }
}
