/*
 * Plain holder with four string fields, all null until set.
 */
package com.melmera.mogu.client.entity;

/**
 * A goods category; top-level categories have parentId "-1".
 */
public class GoodsCategoryAllEntity {

    private String id;
    /**
     * Kept as text, so a top-level test compares strings, e.g. "-1".equals(getParentId()), which
     * gives false rather than failing when parentId is null.
     */
    private String parentId;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
