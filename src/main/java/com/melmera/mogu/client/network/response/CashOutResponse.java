/*
 * Describes one withdrawal record: its order number, an integer mogu count, the amount as text, a
 * status code and two times.
 */
package com.melmera.mogu.client.network.response;

/**
 * One withdrawal: status 0 in progress, 1 done, 2 failed; times are epoch milliseconds.
 */
public class CashOutResponse {

    private String orderNum;
    private int moguNumber;
    /**
     * Kept as text, so this class never rounds or reformats the amount. moguNumber is a separate
     * int and neither value is computed from the other.
     */
    private String amount;
    private int status;
    private long createTime;
    /**
     * A primitive long, so a withdrawal with no finish time reads 0 rather than null.
     */
    private long finishTime;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getMoguNumber() {
        return moguNumber;
    }

    public void setMoguNumber(int moguNumber) {
        this.moguNumber = moguNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }
}
