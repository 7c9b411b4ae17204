package com.melmera.mogu.client.module.mine.bean;

/**
 * 我参与的活动
 */
public class JoinActivitisBean {
}
