/*
 * Single-field request body whose action code is set after construction and sent as given, without
 * validation.
 */
package com.melmera.mogu.client.network.request;

/**
 * Records one task action for the caller, e.g. "LOGIN".
 */
public class AddActionExecuteRequest {

    private String actionCode;

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }
}
