/*
 * Carries one int code with the logout event; it is 0 unless setCode is called.
 */
package com.melmera.mogu.basic.bus.event;

/**
 * Posted on LiveEventBus under "moguevent_logout" when the session can no longer be refreshed.
 */
public class LogoutEvent {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
