/*
 * Registers two route interceptors with ARouter, keyed by priority: LoginInterceptorImpl at 6 and
 * GiftAnimInterceptorImpl at 7. The integer key sets their relative order, and each priority must
 * stay unique.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.melmera.mogu.client.util.interceptor.GiftAnimInterceptorImpl;
import com.melmera.mogu.client.util.interceptor.LoginInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(6, LoginInterceptorImpl.class);
    interceptors.put(7, GiftAnimInterceptorImpl.class);
  }
}
