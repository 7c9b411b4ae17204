/*
 * Holds a single int isEnabled flag with a plain getter and setter.
 */
package com.melmera.mogu.client.entity;

public class IsAndroidEnabledEntity {

    private int isEnabled;

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }
}
