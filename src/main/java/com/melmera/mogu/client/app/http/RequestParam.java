/*
 * Builds a request body as a HashMap (Builder). The main parameter goes under mainParamName, which
 * defaults to "params"; optional pageNum and pageSize follow, with a dateTime.
 * addParameterAtTopLevel writes straight into that map, while addParameter collects into
 * mapParams, which is used only when no typed params are given. build writes into the same map on
 * every call and returns it.
 */
package com.melmera.mogu.client.app.http;

import java.util.HashMap;
import java.util.Map;

public class RequestParam<T> {

    private Integer pageNum;
    private Integer pageSize;

    /**
     * 0 means unset; build then puts the current time in milliseconds unless deleteDateTime(true)
     * was called.
     */
    private long dateTime = 0;

    private String mainParamName = "params";
    private T params;

    /**
     * Top-level values go in at once, so build can overwrite one with the same key; for example,
     * addParameterAtTopLevel("pageNum", 5) loses to a pageNum passed to the constructor.
     */
    private Builder builder = new Builder();
    private Map mapParams = new HashMap<>();
    private boolean notDate = false;
    private boolean notParam = false;

    public RequestParam(){
    }

    public RequestParam(T params){
        super();
        this.params = params;
    }

    public RequestParam(T params, Integer pageNum, Integer pageSize){
        super();
        this.params = params;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public RequestParam(T params, Integer pageNum, Integer pageSize, long dateTime){
        super();
        this.params = params;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.dateTime = dateTime;
    }

    public RequestParam(Integer pageNum, Integer pageSize){
        super();
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public RequestParam(Integer pageNum, Integer pageSize, long dateTime){
        super();
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.dateTime = dateTime;
    }

    public Builder build(){
        // Typed params take precedence, and mapParams is then dropped. With neither set and
        // deleteParam(true), no main key is written.
        if (params == null) {
            if (!notParam){
                builder.put(this.mainParamName, mapParams);
            }
        } else {
            builder.put(this.mainParamName, params);
        }

        if (pageNum != null) builder.put("pageNum", pageNum);
        if (pageSize != null) builder.put("pageSize", pageSize);

        // Example: new RequestParam(1, 20).build() gives {params: {}, pageNum: 1, pageSize: 20,
        // dateTime: current millis}.
        if(dateTime != 0) builder.put("dateTime", dateTime);
        else if(!notDate) builder.put("dateTime", System.currentTimeMillis());
        return builder;
    }

    public RequestParam setMainParamName(String mainParamName){
        this.mainParamName = mainParamName;
        return this;
    }

    public RequestParam addParameterAtTopLevel(String key, Object value){
        builder.put(key, value);
        return this;
    }

    public RequestParam addParameter(String key, Object value){
        mapParams.put(key, value);
        return this;
    }

    public RequestParam deleteDateTime(boolean flag){
        this.notDate = flag;
        return this;
    }

    public RequestParam deleteParam(boolean flag){
        this.notParam = flag;
        return this;
    }

    /**
     * A raw HashMap subclass with no members of its own, returned by build.
     */
    public static final class Builder extends HashMap {

    }
}
