/*
 * Mutable body of three strings, a rule id plus the alipayName and alipayAccount pair, each set
 * separately and stored unchecked; any field left unset stays null.
 */
package com.melmera.mogu.client.network.request;

public class MushroomCashRequest {

    private String ruleId;
    private String alipayName;
    private String alipayAccount;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }
}
