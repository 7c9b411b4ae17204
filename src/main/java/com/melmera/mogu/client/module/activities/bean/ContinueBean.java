/*
 * Holds one name; getName returns an empty string instead of null when no name was set.
 */
package com.melmera.mogu.client.module.activities.bean;

public class ContinueBean {
    private String name;

    public String getName() {
        return name == null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ContinueBean(String name) {
        this.name = name;
    }
}
