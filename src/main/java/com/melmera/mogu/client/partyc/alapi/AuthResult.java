/*
 * Turns the authorization result map into a status and a result code. The code is found by
 * splitting the result string on "&" and taking the text after "result_code=". A null map, an
 * empty result, or no such pair leaves the code null.
 */
package com.melmera.mogu.client.partyc.alapi;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map AuthTask.authV2 returns. Its result is "key=value&key=value"; resultCode ("200" granted)
 * is read from its result_code, with the surrounding quotes dropped when removeBrackets is set.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Every matching pair is taken, so the last one wins. For example, "a=1&result_code=\"x\""
        // gives "\"x\"", or "x" when removeBrackets is set.
        for (String pair : result.split("&")) {
            if (!pair.startsWith("result_code=")) {
                continue;
            }
            String value = pair.substring("result_code=".length());
            // Quotes are stripped only as a matching pair and only when the value has at least two
            // characters, so a lone quote stays.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            resultCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
