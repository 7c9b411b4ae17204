package com.melmera.mogu.basic.http;

/**
 * 要请求的类为空
 */
public class NullRequest {
}
