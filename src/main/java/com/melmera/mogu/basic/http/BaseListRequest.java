/*
 * The request body for one page of a listing. Callers set the page and copy flag and
 * queryTimestamp from the last reply before sending the next request.
 */
package com.melmera.mogu.basic.http;

/**
 * Paging wrapper around a request: {"page": 1, "rows": 10, "flag": ..., "queryTimestamp": ...,
 * "parameter": {...}}. Page 1 is the first page; flag and queryTimestamp are copied from the
 * previous page's BackListResponse so the server continues the same listing.
 */
public class BaseListRequest<T> {
    /**
     * The defaults ask for the first 10 items; page 3 with rows 10 covers items 21 to 30.
     */
    private int page = 1;
    private int rows = 10;
    private String flag;
    private Long queryTimestamp;
    /**
     * The screen's own query, which is null when the no-argument constructor is used.
     */
    private T parameter;

    public BaseListRequest() {
    }

    public BaseListRequest(T parameter) {
        this.parameter = parameter;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public Long getQueryTimestamp() {
        return queryTimestamp;
    }

    public void setQueryTimestamp(Long queryTimestamp) {
        this.queryTimestamp = queryTimestamp;
    }

    public T getParameter() {
        return parameter;
    }

    public void setParameter(T parameter) {
        this.parameter = parameter;
    }
}
