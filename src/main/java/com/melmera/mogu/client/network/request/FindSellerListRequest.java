/*
 * Holds three independent filters that must all be given to the constructor, so a caller that
 * wants only a keyword passes null or empty for the area and class codes.
 */
package com.melmera.mogu.client.network.request;

/**
 * Seller filter; an empty or null value does not filter.
 */
public class FindSellerListRequest {

    private String areaCode;
    private String classCode;
    private String keyword;

    /**
     * Arguments come in the order area, class, keyword; all three are strings, so swapped
     * arguments compile without error.
     */
    public FindSellerListRequest(String areaCode, String classCode, String keyword) {
        this.areaCode = areaCode;
        this.classCode = classCode;
        this.keyword = keyword;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
