/*
 * Mutable request body holding who or what is reported, the related activity id, the free text, a
 * contact phone and the chosen complaint tags; each field is set on its own and read back through
 * its getter.
 */
package com.melmera.mogu.client.module.report.entity;

import com.melmera.mogu.client.module.huodong.entity.ComplainTag;

import java.util.List;

/**
 * Body of a complaint about a user (complainUser) or a merchant/activity (complainSeller).
 */
public class ReportSubmissionBean {
    /**
     * Primitive longs default to 0, so an id that was never set reads as 0 and cannot be told
     * apart from a real id of 0.
     */
    private long complainUserId;
    private long complainSellerId;
    private String activityId;
    private String complainContent;
    private String phone;
    private List<ComplainTag> complainTag;

    public long getComplainUserId() {
        return complainUserId;
    }

    public void setComplainUserId(long complainUserId) {
        this.complainUserId = complainUserId;
    }

    public long getComplainSellerId() {
        return complainSellerId;
    }

    public void setComplainSellerId(long complainSellerId) {
        this.complainSellerId = complainSellerId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getComplainContent() {
        return complainContent;
    }

    public void setComplainContent(String complainContent) {
        this.complainContent = complainContent;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<ComplainTag> getComplainTag() {
        return complainTag;
    }

    /**
     * Stores the list reference it is given, so later changes to the caller's list show through
     * this object.
     */
    public void setComplainTag(List<ComplainTag> complainTag) {
        this.complainTag = complainTag;
    }
}
