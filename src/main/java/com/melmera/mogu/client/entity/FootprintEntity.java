/*
 * Plain holder of an opened activity and its user; setters store what they get without checks, and
 * the numeric fields start at 0.
 */
package com.melmera.mogu.client.entity;

/**
 * An activity whose details were opened, kept in the local footprint list (FootprintManager) with its
 * initiator (the first participant).
 */
public class FootprintEntity {

    /**
     * A long here, while HomeDataListEntity keeps activityId as a String, so moving an activity
     * between the two needs a conversion.
     */
    private long activityId;
    private String activityName;
    private String activityTitle;
    private String activityImage;
    /**
     * A raw long; no unit or time zone is fixed here.
     */
    private long beginTime;
    /**
     * userId, userName and userImage describe one person but are set separately; nothing here
     * keeps them consistent.
     */
    private long userId;
    private String userName;
    private String userImage;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
