/*
 * Holds one transaction entry: a long createTime, an int moguNumber, a description text and an int
 * type. Each getter returns its field unchanged.
 */
package com.melmera.mogu.client.network.response;

public class MoguTransactionResponse {
    /**
     * A long, unlike the String times in InitiatePartyResponse. Nothing here converts or formats
     * it.
     */
    private long createTime;
    private int moguNumber;
    private String tranDesc;
    private int type;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMoguNumber() {
        return moguNumber;
    }

    public void setMoguNumber(int moguNumber) {
        this.moguNumber = moguNumber;
    }

    public String getTranDesc() {
        return tranDesc;
    }

    public void setTranDesc(String tranDesc) {
        this.tranDesc = tranDesc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
