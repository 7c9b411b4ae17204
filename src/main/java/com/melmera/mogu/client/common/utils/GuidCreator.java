/*
 * Wraps one random UUID fixed at construction, so the same instance always prints the same id.
 */
package com.melmera.mogu.client.common.utils;

import java.util.UUID;

/**
 * A new random id on each instance; toString gives its 32 hex digits without dashes.
 */
public class GuidCreator {

    private final String guid;

    public GuidCreator() {
        // The UUID string has 36 characters including four dashes; removing them leaves 32 hex
        // digits.
        guid = UUID.randomUUID().toString().replace("-", "");
    }

    @Override
    public String toString() {
        return guid;
    }
}
