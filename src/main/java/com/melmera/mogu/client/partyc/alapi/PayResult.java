/*
 * Copies the two entries of the payment result map into fields; a null map leaves both fields
 * null.
 */
package com.melmera.mogu.client.partyc.alapi;

import java.util.Map;

/**
 * The map PayTask.payV2 returns: resultStatus ("9000" paid) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
