/*
 * Describes a new post: the posting account, its circle, a text description, an optional link to a
 * party, and a list of attached resources. Each attached resource is a
 * DynamicInfoResourcesListBean holding a storage URL and an integer type. Every field is set
 * through setters, and the resource list and strings remain null until assigned.
 */
package com.melmera.mogu.client.network.request;

import java.util.List;

public class InsertDynamicRequest {

    private String accountId;
    private String circleId;
    private String dynamicDesc;
    /**
     * isParty defaults to false. It is set independently of partyId, so nothing ties the flag to a
     * party id being present.
     */
    private boolean isParty;
    private String partyId;
    /**
     * Null until the setter is called, and held by reference rather than copied.
     */
    private List<DynamicInfoResourcesListBean> dynamicInfoResourcesList;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getDynamicDesc() {
        return dynamicDesc;
    }

    public void setDynamicDesc(String dynamicDesc) {
        this.dynamicDesc = dynamicDesc;
    }

    public boolean isIsParty() {
        return isParty;
    }

    public void setIsParty(boolean party) {
        isParty = party;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public List<DynamicInfoResourcesListBean> getDynamicInfoResourcesList() {
        return dynamicInfoResourcesList;
    }

    public void setDynamicInfoResourcesList(List<DynamicInfoResourcesListBean> dynamicInfoResourcesList) {
        this.dynamicInfoResourcesList = dynamicInfoResourcesList;
    }

    /**
     * Each resource must be created with its URL; its type is then adjusted only through setType.
     */
    public static class DynamicInfoResourcesListBean {

        private String ossUrl;

        /**
         * Starts at 0, so a resource built with just a URL reports type 0 unless the setter
         * changes it.
         */
        private int type = 0;

        public DynamicInfoResourcesListBean(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
