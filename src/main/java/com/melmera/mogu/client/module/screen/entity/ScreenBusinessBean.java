/*
 * Plain id, image and name triple for one filter entry; the no-argument constructor leaves all
 * three null for setter-based filling, while the three-argument one sets them in one step.
 */
package com.melmera.mogu.client.module.screen.entity;

/**
 * One sub-category offered by the merchant filter.
 */
public class ScreenBusinessBean {
    private String id;
    private String image;
    private String name;

    public ScreenBusinessBean() {
    }

    public ScreenBusinessBean(String id, String image, String name) {
        this.id = id;
        this.image = image;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
