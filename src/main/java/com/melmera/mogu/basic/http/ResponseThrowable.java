/*
 * Checked exception that wraps an underlying throwable with an integer error code held in a public
 * field.
 */
package com.melmera.mogu.basic.http;

/**
 * description：封装错误返回
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
