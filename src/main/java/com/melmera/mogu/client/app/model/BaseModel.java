/*
 * Plain holder for the answer envelope, with a getter and setter for each field. It does not
 * decide by itself whether an answer succeeded, so callers read success, fail, error, msg or
 * subMsg depending on which failure form the endpoint uses.
 */
package com.melmera.mogu.client.app.model;

/**
 * Envelope of every ApiStores answer: {"success":true,"data":...} on success; on failure
 * "success":false with the text in "error", or "fail":true with "subMsg", or "msg"; some answers
 * also carry a business "code" / "subCode".
 */
public class BaseModel<T> {

    /**
     * Both flags are false unless set, so an answer that sets neither counts as neither a success
     * nor a flagged failure; !fail does not mean success.
     */
    private boolean success;
    private boolean fail;
    private String error;
    /**
     * The codes are kept as strings, so compare them with equals, not numerically.
     */
    private String code;
    private String msg;
    private String subCode;
    private String subMsg;
    /**
     * The payload type is fixed per endpoint by the type argument; data is null until set, so
     * success may still come with no data.
     */
    private T data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean getFail() {
        return fail;
    }

    public void setFail(boolean fail) {
        this.fail = fail;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
}
