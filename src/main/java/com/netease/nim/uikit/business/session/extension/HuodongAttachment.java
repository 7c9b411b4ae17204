/*
 * A party invitation sent in chat. The sender fills the six fields through the setters, packData
 * writes each one under a key of the same name, and parseData reads them back on the receiving
 * side. Every field, the time and status included, travels as text, so no format is checked or
 * converted here.
 */
package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Party invitation card: the party's id, title, start time, address, picture and status.
 */
public class HuodongAttachment extends CustomAttachment {

    /**
     * All fields stay null until they are set or parsed, and the getters return whatever arrived.
     */
    private String activityId;
    private String activityTitle;
    private String activityTime;
    private String activityAddress;
    private String activityImageUrl;
    private String status;

    public HuodongAttachment() {
        super(CustomAttachmentType.ActiveInvite);
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString returns null for a missing key, so a payload that leaves a field out still
        // parses without error and simply lacks that value.
        activityId = data.getString("activityId");
        activityTitle = data.getString("activityTitle");
        activityTime = data.getString("activityTime");
        activityAddress = data.getString("activityAddress");
        activityImageUrl = data.getString("activityImageUrl");
        status = data.getString("status");
    }

    @Override
    protected JSONObject packData() {
        JSONObject json = new JSONObject();
        // These keys must match the ones in parseData one for one, or a value that was sent is
        // never read back.
        json.put("activityId", activityId);
        json.put("activityTitle", activityTitle);
        json.put("activityTime", activityTime);
        json.put("activityAddress", activityAddress);
        json.put("activityImageUrl", activityImageUrl);
        json.put("status", status);
        return json;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityImageUrl() {
        return activityImageUrl;
    }

    public void setActivityImageUrl(String activityImageUrl) {
        this.activityImageUrl = activityImageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
