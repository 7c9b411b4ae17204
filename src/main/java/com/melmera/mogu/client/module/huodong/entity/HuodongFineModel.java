/*
 * Carries the penalty figures for an activity: the initiator's bond, the amount deducted, the
 * deduction percentage and a credit-score deduction, each with a plain getter and setter.
 */
package com.melmera.mogu.client.module.huodong.entity;

public class HuodongFineModel {
    private int bondAmount;//发起人保证金
    private int deduction;//罚扣金额
    private int deductionProportion;//罚扣百分比
    /**
     * The bond, deduction and percentage fields are int, while creditDeduction is double, so only
     * the credit deduction can hold a fraction.
     */
    private double creditDeduction;//信用分扣分

    public double getCreditDeduction() {
        return creditDeduction;
    }

    public void setCreditDeduction(double creditDeduction) {
        this.creditDeduction = creditDeduction;
    }

    public void setBondAmount(int bondAmount) {
        this.bondAmount = bondAmount;
    }

    public int getBondAmount() {
        return bondAmount;
    }

    public void setDeduction(int deduction) {
        this.deduction = deduction;
    }

    public int getDeduction() {
        return deduction;
    }

    public void setDeductionProportion(int deductionProportion) {
        this.deductionProportion = deductionProportion;
    }

    public int getDeductionProportion() {
        return deductionProportion;
    }
}
