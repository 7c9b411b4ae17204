/*
 * Single-field holder: status is 0 until set, and only the value 1 carries the meaning noted on
 * the field.
 */
package com.melmera.mogu.client.module.business.entity;

/**
 * Answer of the launch check: status 1 allows launching an activity.
 */
public class IsCanLaunch {
    private int status;    //1：可以发起

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
