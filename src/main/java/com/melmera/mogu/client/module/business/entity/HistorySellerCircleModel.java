/*
 * Snapshot of a SellerCircleModel, taken by the copying constructor or filled field by field
 * through the no-argument constructor and the setters.
 */
package com.melmera.mogu.client.module.business.entity;

/**
 * A chosen trading area as kept in the browsing history.
 */
public class HistorySellerCircleModel {
    private long id;
    private String name;
    private String area;
    private String address;

    public HistorySellerCircleModel() {
    }

    /**
     * Copies the four values one by one, and a null model throws NullPointerException. A field
     * added to SellerCircleModel is not carried over until it is also copied here.
     */
    public HistorySellerCircleModel(SellerCircleModel model) {
        this.id = model.getId();
        this.name = model.getName();
        this.area = model.getArea();
        this.address = model.getAddress();
    }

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
