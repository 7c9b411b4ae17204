/*
 * Paging holder filled per request, with counts as the server reports them and nothing derived
 * here.
 */
package com.melmera.mogu.client.app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list: the rows, whether a next page exists, and the page counts.
 */
public class PageModel<T> {

    private int pageNum;
    private int pageSize;
    /**
     * pages is the number of pages and total the number of rows across all pages; total is a long.
     */
    private int pages;
    private long total;
    /**
     * Stored as given, not computed from pageNum and pages, so the two may disagree if the server
     * sends them so.
     */
    private boolean hasNextPage;
    /**
     * Starts as an empty list, so a page built without rows still yields an empty list rather than
     * null.
     */
    private List<T> list = new ArrayList<>();

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<T> getList() {
        return list;
    }

    /**
     * Passing null replaces the default empty list, and getList then returns null.
     */
    public void setList(List<T> list) {
        this.list = list;
    }
}
