/*
 * Describes one payment channel entry: its identifiers and type, the API address and name it uses,
 * the app and product codes, and status and audit fields. The class has no logic; each field is
 * written and read through its own setter and getter.
 */
package com.melmera.mogu.client.module.huodong.entity;

public class HuodongPayChannelListModel {

    /**
     * mid, channelId and channelTypeId are int, while productId, appStatus and isDeleted are text,
     * so status and deletion flags are compared as strings.
     */
    private int mid;
    private String apiUrl;
    private String apiName;
    private String appCode;
    private int channelId;
    private int channelTypeId;
    private String productId;
    private String channelTypeName;
    private String appStatus;
    /**
     * isDeleted is a String rather than a boolean, and this class does not define which text means
     * deleted, so callers must agree on the value.
     */
    private String isDeleted;
    private String createUserId;
    /**
     * The create and update times are kept as strings, not parsed dates, so sorting or comparing
     * them depends on the text format the source sends.
     */
    private String createTime;
    private String updateUserId;
    private String updateTime;

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getMid() {
        return mid;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelTypeId(int channelTypeId) {
        this.channelTypeId = channelTypeId;
    }

    public int getChannelTypeId() {
        return channelTypeId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setChannelTypeName(String channelTypeName) {
        this.channelTypeName = channelTypeName;
    }

    public String getChannelTypeName() {
        return channelTypeName;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
