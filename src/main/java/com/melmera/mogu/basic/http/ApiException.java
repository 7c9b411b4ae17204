/*
 * Checked exception that carries only a text message, with no cause.
 */
package com.melmera.mogu.basic.http;

/**
 * @Describe 服务返回异常
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
