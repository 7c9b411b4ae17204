/*
 * Plain holder of one trading area with no logic. HistorySellerCircleModel copies all four of its
 * fields in its constructor, so a new field here must be copied there as well to reach the
 * history.
 */
package com.melmera.mogu.client.module.business.entity;

/**
 * One trading area (商圈).
 */
public class SellerCircleModel {
    private long id;
    private String name;    //商圈名称
    private String area;    //区域编码
    private String address;    //地址

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
