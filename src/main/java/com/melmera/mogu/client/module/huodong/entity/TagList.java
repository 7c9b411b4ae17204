/*
 * Holds a tag's id and name with a choose flag that the two-argument constructor leaves false.
 * Tags built from a list therefore start unselected, and setChoose marks the ones that are picked.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * One tag given to a member in an evaluation.
 */
public class TagList {
    private String id;
    private String name;
    private boolean choose;

    public TagList() {
    }

    public TagList(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

}
