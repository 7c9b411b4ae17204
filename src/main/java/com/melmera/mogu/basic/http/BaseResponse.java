/*
 * The envelope of every reply; callers check isOk before reading data.
 */
package com.melmera.mogu.basic.http;

/**
 * The server's reply envelope: {"subCode": "200", "subMsg": "...", "data": ...}. subCode "200"
 * means success; any other code comes with the message to show.
 */
public class BaseResponse<T> {
    private String subCode;
    private String subMsg;
    private T data;

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        // Comparing from the literal makes a missing subCode count as failure instead of throwing.
        // The code is matched only as the string "200".
        return "200".equals(subCode);
    }
}
