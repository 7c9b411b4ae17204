/*
 * Holds one response record: an id, a concern flag, a head-portrait string and a blacklist flag,
 * each behind a plain getter and setter with no checks.
 */
package com.melmera.mogu.client.nim.entity;

public class CommonsResponseModel {

    /**
     * Boxed Long, so it stays null until setId is called.
     */
    private Long id;
    private boolean isConcern;
    private String headPortrait;
    private boolean inBlackList;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public Long getId() {
        return id;
    }

    public boolean isInBlackList() {
        return inBlackList;
    }

    public void setInBlackList(boolean inBlackList) {
        this.inBlackList = inBlackList;
    }

    public boolean isConcern() {
        return isConcern;
    }

    public void setConcern(boolean concern) {
        isConcern = concern;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
