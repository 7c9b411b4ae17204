/*
 * One withdrawal rule as a plain bean with getters and setters: an amount, a mogu count, a rule
 * id, a stock count and two flags, one of which records whether the rule is selected.
 */
package com.melmera.mogu.client.network.response;

public class WithdrawRuleListResponse {
    private double amount;
    private int moguNumber;
    private String ruleId;
    /**
     * choose starts false, so a rule is unselected unless the parsed data or setChoose(true) sets
     * it.
     */
    private boolean choose = false;
    private boolean showStatus;
    private int stock;

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getMoguNumber() {
        return moguNumber;
    }

    public void setMoguNumber(int moguNumber) {
        this.moguNumber = moguNumber;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
