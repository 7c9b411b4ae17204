/*
 * Request base holding one Boolean auth flag, which stays null until setAuth is called.
 */
package com.melmera.mogu.basic.http;

/**
 * 服务器基础请求字段
 */
public class BaseRequest {

    /**
     * 是否鉴权
     */
    private Boolean isAuth;

    public Boolean getAuth() {
        return isAuth;
    }

    public void setAuth(Boolean auth) {
        isAuth = auth;
    }
}
