/*
 * Pairs an int image with a name, both fixed by the constructor. There are no setters, so an
 * instance never changes after it is built, and a null name is accepted.
 */
package com.melmera.mogu.client.module.main_mine.entity;

/**
 * One entry of the "me" menu grids: its icon and its name (the name picks the screen it opens).
 */
public class MineLabelBean {
    private int image;
    private String name;

    public MineLabelBean(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
