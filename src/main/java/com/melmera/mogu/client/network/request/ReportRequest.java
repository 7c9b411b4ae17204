/*
 * Holds one report as plain fields filled through setters after the no-argument constructor: two
 * identifier strings, a list of tag id strings, two separate text fields and a list of image
 * entries. Any field never set stays null.
 */
package com.melmera.mogu.client.network.request;

import java.util.List;

public class ReportRequest {

    private String businessCode;
    private String correlationId;
    /**
     * The getter returns the very list given to setTagIdList, not a copy, so later changes to that
     * list show through this object.
     */
    private List<String> tagIdList;
    private String content;
    private String coreContent;
    /**
     * Each entry pairs an image URL string with its own sort string. The list keeps the order the
     * caller builds it in.
     */
    private List<ComplainImgListBean> complainImgList;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public List<String> getTagIdList() {
        return tagIdList;
    }

    public void setTagIdList(List<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoreContent() {
        return coreContent;
    }

    public void setCoreContent(String coreContent) {
        this.coreContent = coreContent;
    }

    public List<ComplainImgListBean> getComplainImgList() {
        return complainImgList;
    }

    public void setComplainImgList(List<ComplainImgListBean> complainImgList) {
        this.complainImgList = complainImgList;
    }

    /**
     * Static nested, so entries can be built on their own before they go into the list passed to
     * setComplainImgList.
     */
    public static class ComplainImgListBean {

        private String imgUrl;
        private String sort;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
