/*
 * Holds one theme's id, display name and parent id, plus a mutable selection flag that screens
 * toggle. The three-argument constructor fills the first three fields.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * One theme (category) offered when launching or filtering activities.
 */
public class HuodongLaunchThemeModel {
    private String id;
    private String name;
    private String parentId;
    /**
     * Neither constructor sets choose, so every new instance starts unselected until setChoose is
     * called.
     */
    private boolean choose;

    public HuodongLaunchThemeModel() {
    }

    public HuodongLaunchThemeModel(String id, String name, String parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

}
