/*
 * Navigation interceptor that lets a route through when the user is logged in or the path is in
 * GUEST_ROUTES. Otherwise it interrupts the route and opens SelectLoginActivity. init stores the
 * context used when no activity is current. The login screen is started through the main looper
 * because interceptors may run off the main thread.
 */
package com.melmera.mogu.client.util.interceptor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.melmera.mogu.basic.base.AppManager;
import com.melmera.mogu.client.module.login.activity.SelectLoginActivity;
import com.melmera.mogu.client.util.MoCommonUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * A guest may open the pages a guest can browse (a person's page, a party, a post and its
 * comments, a popularity list: the screens whose calls the server leaves open to visitors, see
 * VisitorInterceptor); every other route needs a login, and a guest is sent to
 * SelectLoginActivity instead.
 */
@Interceptor(priority = 6, name = "login")
public class LoginInterceptorImpl implements IInterceptor {

    /**
     * Only exact path matches count. The login screen is in the set, so routing to it is never
     * sent back to itself.
     */
    private static final Set<String> GUEST_ROUTES = new HashSet<>(Arrays.asList(
            "/app/circle/activity/PeopleNewsActivity",
            "/app/circle/activity/PartyActivity",
            "/app/circle/activity/CircleTieziActivity",
            "/app/circle/activity/CircleCommentActivity",
            "/app/gift/activity/PopularityActivity",
            "/app/login/activity/SelectLoginActivity"));

    /**
     * Set in init and used only when no activity is current.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Either condition lets the postcard through unchanged.
        if (MoCommonUtil.isLogin() || GUEST_ROUTES.contains(postcard.getPath())) {
            callback.onContinue(postcard);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Starting from the current activity keeps the login screen in that task and needs no
            // NEW_TASK flag.
            Activity current = AppManager.getAppManager().currentActivity();
            if (current != null) {
                current.startActivity(new Intent(current, SelectLoginActivity.class));
            } else {
                // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                context.startActivity(new Intent(context, SelectLoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // The interrupt runs right after the post, so the original route is dropped while the
        // login screen is still queued. The exception message carries the blocked path.
        callback.onInterrupt(new IllegalStateException("login required: " + postcard.getPath()));
    }
}
