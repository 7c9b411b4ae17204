/*
 * Holds the display name, id and selected flag of one theme cell. Unlike HuodongLaunchThemeModel,
 * the constructor takes the flag, so a cell can start out already selected.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * A theme as shown in the launch screen's grid, with its selected flag.
 */
public class HuodongThemeIsChooseModel {
    private String themeName;
    private boolean choose;
    private String id;

    public HuodongThemeIsChooseModel() {
    }

    /**
     * The argument order is name, flag, id, with the id last, so positional calls must follow that
     * order.
     */
    public HuodongThemeIsChooseModel(String themeName, boolean choose, String id) {
        this.themeName = themeName;
        this.choose = choose;
        this.id = id;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
