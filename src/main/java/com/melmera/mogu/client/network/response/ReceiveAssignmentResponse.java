/*
 * Holds the id string and the int prizeNum returned when an assignment is received; prizeNum reads
 * 0 when unset.
 */
package com.melmera.mogu.client.network.response;

public class ReceiveAssignmentResponse {

    private String id;
    private int prizeNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }
}
