/*
 * Holds the start of a payment: the party id, an amount and the list of member account ids, each
 * set through a setter.
 */
package com.melmera.mogu.client.network.request;

import java.util.List;

/**
 * The bill of a party, split among members (account ids) by the party's pay type.
 */
public class StartPaymentRequest {

    private String partyId;
    /**
     * Integer rather than int, so the amount stays null until setPayAmount is called. Unboxing it
     * before then throws NullPointerException.
     */
    private Integer payAmount;
    private List<String> members;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }
}
