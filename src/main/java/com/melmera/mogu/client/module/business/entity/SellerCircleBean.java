/*
 * Plain holder of query values with no logic. The string fields stay null and hot stays false
 * until they are set, and the region codes are kept as strings, not numbers.
 */
package com.melmera.mogu.client.module.business.entity;

/**
 * Query of the trading-area list: region codes, hot flag and keyword.
 */
public class SellerCircleBean {
    private String keyword;
    /**
     * Being primitive, it can never be null; when unset it is simply false.
     */
    private boolean hot;
    private String area;    //区编码
    private String city;    //市编码
    private String province;    //省编码

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

}
