/*
 * Holds a single long id with a getter and a setter; nothing else is stored.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * Answer to launching an activity: the new activity's id.
 */
public class HuodongGetInfoModel {
    private long activityId;

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

}
