package com.melmera.mogu.client.module.main.bean;

public class SplashData {

    private boolean isNewest;
    private int type;

    public boolean isNewest() {
        return isNewest;
    }

    public void setNewest(boolean newest) {
        isNewest = newest;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
