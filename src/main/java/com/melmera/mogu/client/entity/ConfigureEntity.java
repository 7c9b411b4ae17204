/*
 * Holds app-level settings as plain mutable fields, each read and written through its own getter
 * and setter with no checks or side effects between them. The three boolean flags start false
 * except noticeState, which starts true. The eight integer notification fields all start at 0.
 */
package com.melmera.mogu.client.entity;

public class ConfigureEntity {
    //是否显示开发者选项
    private boolean isDeveloperModel = false;
    //是否已争取复制本地地区数据库
    private boolean areaDBState = false;
    //是否关闭免打扰消息
    private boolean noticeState = true;
    //四个通知
    private int MESSAGE_HOT = 0;
    //活动通知
    private int MESSAGE_ACTIVITY = 0;
    //系统通知
    private int MESSAGE_SYSTEM = 0;
    //礼物通知
    private int MESSAGE_GIFT = 0;
    //退款字段
    private int MESSAGE_REFUND = 0;
    //评价字段
    private int MESSAGE_EVALUATE = 0;
    //卡券
    private int MESSAGE_CARDTICKET = 0;
    //个人动态
    private int MESSAGE_DYNAMIC = 0;

    public boolean isDeveloperModel() {
        return isDeveloperModel;
    }

    public void setDeveloperModel(boolean developerModel) {
        // Assigns the field directly because the parameter name differs from the field name, so no
        // this. prefix is needed.
        isDeveloperModel = developerModel;
    }

    public boolean isAreaDBState() {
        return areaDBState;
    }

    public void setAreaDBState(boolean areaDBState) {
        this.areaDBState = areaDBState;
    }

    public boolean isNoticeState() {
        return noticeState;
    }

    public void setNoticeState(boolean noticeState) {
        this.noticeState = noticeState;
    }

    public int getMESSAGE_HOT() {
        return MESSAGE_HOT;
    }

    public void setMESSAGE_HOT(int MESSAGE_HOT) {
        this.MESSAGE_HOT = MESSAGE_HOT;
    }

    public int getMESSAGE_ACTIVITY() {
        return MESSAGE_ACTIVITY;
    }

    public void setMESSAGE_ACTIVITY(int MESSAGE_ACTIVITY) {
        this.MESSAGE_ACTIVITY = MESSAGE_ACTIVITY;
    }

    public int getMESSAGE_SYSTEM() {
        return MESSAGE_SYSTEM;
    }

    public void setMESSAGE_SYSTEM(int MESSAGE_SYSTEM) {
        this.MESSAGE_SYSTEM = MESSAGE_SYSTEM;
    }

    public int getMESSAGE_GIFT() {
        return MESSAGE_GIFT;
    }

    public void setMESSAGE_GIFT(int MESSAGE_GIFT) {
        this.MESSAGE_GIFT = MESSAGE_GIFT;
    }

    public int getMESSAGE_REFUND() {
        return MESSAGE_REFUND;
    }

    public void setMESSAGE_REFUND(int MESSAGE_REFUND) {
        this.MESSAGE_REFUND = MESSAGE_REFUND;
    }

    public int getMESSAGE_EVALUATE() {
        return MESSAGE_EVALUATE;
    }

    public void setMESSAGE_EVALUATE(int MESSAGE_EVALUATE) {
        this.MESSAGE_EVALUATE = MESSAGE_EVALUATE;
    }

    public int getMESSAGE_CARDTICKET() {
        return MESSAGE_CARDTICKET;
    }

    public void setMESSAGE_CARDTICKET(int MESSAGE_CARDTICKET) {
        this.MESSAGE_CARDTICKET = MESSAGE_CARDTICKET;
    }

    public int getMESSAGE_DYNAMIC() {
        return MESSAGE_DYNAMIC;
    }

    public void setMESSAGE_DYNAMIC(int MESSAGE_DYNAMIC) {
        this.MESSAGE_DYNAMIC = MESSAGE_DYNAMIC;
    }
}
