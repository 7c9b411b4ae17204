/*
 * Carries a business code and a list of ComplainTagDtoListBean rows, each with an id, a tag name
 * and a select flag. Gson fills all of these by field name. When the JSON has no
 * complainTagDtoList key, the list stays null, so callers must check it before iterating.
 */
package com.melmera.mogu.client.network.response;

import java.util.List;

public class ReportResponse {

    private String businessCode;
    private List<ComplainTagDtoListBean> complainTagDtoList;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public List<ComplainTagDtoListBean> getComplainTagDtoList() {
        return complainTagDtoList;
    }

    public void setComplainTagDtoList(List<ComplainTagDtoListBean> complainTagDtoList) {
        this.complainTagDtoList = complainTagDtoList;
    }

    /**
     * A complaint reason; select is the row's checked state on screen.
     */
    public static class ComplainTagDtoListBean {

        private String id;
        private String tagName;
        /**
         * Starts false on every parsed row unless the JSON carries a select key; setSelect only
         * changes this object in memory.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
