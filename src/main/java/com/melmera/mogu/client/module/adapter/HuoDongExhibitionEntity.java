/*
 * Plain data holder for one activity. It keeps identifiers, seller and user ids and money amounts
 * as Long, coordinates as Double, begin and create times as Long, several status and type flags as
 * Integer, and text such as name, title, address, remark, contact number and time difference. It
 * declares no constructor or methods, and the boxed types let any field stay null when a value is
 * missing.
 */
package com.melmera.mogu.client.module.adapter;

/**
 * 活动实体
 */

public class HuoDongExhibitionEntity {
    private Integer activityStatus;
    private Double longitude;
    private Integer receiveStatus;
    private String cityCode;
    private Integer isTreat;
    private Long activityId;
    private String imgUrl;
    private Integer userStatus;
    private Integer participant;
    private String remark;
    private String activityName;
    private Long beginTime;
    private Long categoryId;
    private Long sellerId;
    private Long bondAmount;
    private String contactNumber;
    private String activityTitle;
    private Long pushMoney;
    private Integer subStatus;
    private String activityAddress;
    private Long payment;
    private Integer isInitiator;
    private String areaCode;
    private Long consumption;
    private Long moguBalance;
    private Integer isParticipatePay;
    private Integer score;
    private Integer privateType;
    private Long userId;
    private String timeDiff;
    private Integer isAdvanceGroup;
    private Long createTime;
    private Integer groupStatus;
    private Long goodsId;
    private Integer activityType;
    private Double latitude;
}
