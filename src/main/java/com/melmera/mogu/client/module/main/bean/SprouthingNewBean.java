package com.melmera.mogu.client.module.main.bean;

public class SprouthingNewBean {

    private String name;

    public SprouthingNewBean(String name) {
        this.name = name;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
