/*
 * The reply data of a paged listing: the page's items plus the values the next request needs to
 * continue the same listing.
 */
package com.melmera.mogu.basic.http;

import java.util.List;

/**
 * One page of a listing: {"list": [...], "total": n, "page": p, "flag": ..., "queryTimestamp": t}.
 * total counts every item of the listing, not only this page.
 */
public class BackListResponse<T> {
    private List<T> list;
    /**
     * With 10 rows per page, a total of 23 means pages 1 to 3, with the last page holding 3 items.
     */
    private int total;
    private int page;
    private String flag;
    /**
     * Boxed, so it is null when the reply has no queryTimestamp.
     */
    private Long queryTimestamp;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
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
}
