/*
 * Both values are doubles. A rate of 0.3 applied to 1000 cents through CalcUtils.multiply gives
 * exactly 300.0, which plain double arithmetic does not always guarantee.
 */
package com.melmera.mogu.client.module.huodong.entity;

/**
 * The user's credit score and the highest commission rate (a fraction, 0.3 = 30%) they may set.
 */
public class UserMaxPushMoneyModel {
    private double userCredit;
    private double maxPushMoney;

    public double getUserCredit() {
        return userCredit;
    }

    public void setUserCredit(double userCredit) {
        this.userCredit = userCredit;
    }

    public double getMaxPushMoney() {
        return maxPushMoney;
    }

    public void setMaxPushMoney(double maxPushMoney) {
        this.maxPushMoney = maxPushMoney;
    }

}
