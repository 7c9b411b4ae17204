/*
 * Mutable holder that wraps one CashOutResponse so it can be passed around as a single item; the
 * constructor and setter store the reference exactly as given.
 */
package com.melmera.mogu.client.module.mine.bean;

import com.melmera.mogu.client.network.response.CashOutResponse;

public class CashOutBean {

    private CashOutResponse cashOutResponse;

    public CashOutBean(CashOutResponse cashOutResponse) {
        this.cashOutResponse = cashOutResponse;
    }

    public CashOutResponse getCashOutResponse() {
        return cashOutResponse;
    }

    public void setCashOutResponse(CashOutResponse cashOutResponse) {
        this.cashOutResponse = cashOutResponse;
    }
}
