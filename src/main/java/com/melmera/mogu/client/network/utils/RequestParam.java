/*
 * Collects request fields into a Builder map: the main business object, or a map of loose
 * parameters, under a configurable key, plus optional paging values. The setters and add methods
 * return this, so calls can be chained. addParameterAtTopLevel writes straight into the Builder,
 * while addParameter entries reach it only through build().
 */
package com.melmera.mogu.client.network.utils;

import java.util.HashMap;
import java.util.Map;

public class RequestParam<T> {

    private T params;
    private String mainParamName = "params";
    private Integer pageNum;
    private Integer pageSize;
    private Map mapParams = new HashMap<>();
    private Builder builder = new Builder();
    private boolean notParam = false;

    public RequestParam() {
    }

    public RequestParam(Integer pageNum, Integer pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public RequestParam(T params) {
        this.params = params;
    }

    public RequestParam(T params, Integer pageNum, Integer pageSize) {
        this.params = params;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * If params is null, the loose map goes under mainParamName unless deleteParam(true) was
     * called; a non-null params object takes that slot instead. Example: addParameter("id",
     * 1).build() gives {params={id=1}, dateTime=null}.
     */
    public Builder build() {
        if (params == null) {
            if (!notParam) {
                builder.put(mainParamName, mapParams);
            }
        } else {
            builder.put(mainParamName, params);
        }
        if (pageNum != null) {
            builder.put("pageNum", pageNum);
        }
        if (pageSize != null) {
            builder.put("pageSize", pageSize);
        }
        // dateTime is always put, with a null value.
        builder.put("dateTime", null);
        return builder;
    }

    /**
     * 设置参数名字，默认需要参数的名字
     *
     * @param mainParamName 参数名字
     * @return RequestParam
     */
    public RequestParam setMainParamName(String mainParamName) {
        this.mainParamName = mainParamName;
        return this;
    }

    /**
     * 设置参数名字，默认需要参数的名字
     *
     * @param mainParamName 参数名字
     * @return RequestParam
     */
    public RequestParam setMainParamName(String mainParamName, T params) {
        this.mainParamName = mainParamName;
        this.params = params;
        return this;
    }

    /**
     * 添加顶级参数，用于没有参数的字段
     *
     * @return RequestParam
     */
    public RequestParam addParameterAtTopLevel(String key, Object value) {
        builder.put(key, value);
        return this;
    }

    /**
     * 添加请求业务参数，一般在首层的参数放在params中
     *
     * @return RequestParam
     */
    public RequestParam addParameter(String key, Object value) {
        mapParams.put(key, value);
        return this;
    }

    /**
     * 不需要参数时设置，没有params时不再传参数
     *
     * @param flag true以为不要参数
     * @return RequestParam
     */
    public RequestParam deleteParam(boolean flag) {
        notParam = flag;
        return this;
    }

    /**
     * A raw HashMap subtype, so build() returns a mutable map that accepts any key and value
     * types.
     */
    public static final class Builder extends HashMap {

    }

}
