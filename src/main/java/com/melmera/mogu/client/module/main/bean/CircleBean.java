package com.melmera.mogu.client.module.main.bean;

public class CircleBean {

    /**
     * 图片
     */
    private String circleBg;

    /**
     * 标题
    */
    private String circleTitle;


    public CircleBean() {
    }

    public CircleBean(String circleBg, String circleTitle) {
        this.circleBg = circleBg;
        this.circleTitle = circleTitle;
    }

    public String getCircleBg() {
        return circleBg;
    }

    public void setCircleBg(String circleBg) {
        this.circleBg = circleBg;
    }

    public String getCircleTitle() {
        return circleTitle;
    }

    public void setCircleTitle(String circleTitle) {
        this.circleTitle = circleTitle;
    }
}
