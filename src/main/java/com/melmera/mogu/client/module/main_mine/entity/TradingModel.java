/*
 * Describes one transaction as nine private fields with plain accessors. It implements
 * Serializable, so an instance can be written as a whole, for example into an Android Bundle.
 */
package com.melmera.mogu.client.module.main_mine.entity;

/**
 * One transaction of the trading list (getTradeDetail): a payment, or a refund when it has a refund remark or amount; amounts in cents, times in milliseconds.
 */
public class TradingModel implements java.io.Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization computes one from the class. Adding,
     * removing or retyping a field therefore makes earlier serialized forms unreadable.
     */
    private String transactionNo;
    private String outOrderNo;
    private String orderRemark;
    /**
     * Amounts are long and 0 until set, so an absent refund reads as refundAmount 0 rather than
     * null.
     */
    private long actualAmount;
    /**
     * payTime, refundEndTime and createTime are longs that the class neither checks nor orders.
     */
    private long payTime;
    /**
     * refundRemark is a String that may be null while refundAmount is a long, and the class keeps
     * both without relating them.
     */
    private String refundRemark;
    private long refundAmount;
    private long refundEndTime;
    private long createTime;

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public long getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(long refundAmount) {
        this.refundAmount = refundAmount;
    }

    public long getRefundEndTime() {
        return refundEndTime;
    }

    public void setRefundEndTime(long refundEndTime) {
        this.refundEndTime = refundEndTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
