/*
 * Navigation interceptor that adds FLAG_ACTIVITY_SINGLE_TOP to the gift-animation route and lets
 * every route continue.
 */
package com.melmera.mogu.client.util.interceptor;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * A gift given while another one's animation plays is queued by the playing GiftAnimActivity
 * (onNewIntent) instead of opening a second one on top.
 */
@Interceptor(priority = 7, name = "giftAnim")
public class GiftAnimInterceptorImpl implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if ("/app/gift/activity/GiftAnimActivity".equals(postcard.getPath())) {
            // OR-ing keeps any flags already on the postcard. With SINGLE_TOP, an instance already
            // on top receives the intent instead of a new one opening.
            postcard.withFlags(postcard.getFlags() | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Always continues, so this interceptor never blocks navigation.
        callback.onContinue(postcard);
    }
}
