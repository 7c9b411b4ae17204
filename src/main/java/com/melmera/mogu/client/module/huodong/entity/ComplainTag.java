/*
 * Holds an id and name pair that is set only through the constructor; there are no setters, so
 * neither value changes afterwards.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * One complaint label chosen on a report screen: the category id and its name.
 */
public class ComplainTag {
    private String id;
    private String name;

    public ComplainTag(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
