/*
 * Holds the three values of a mark-as-read call as strings, each set on its own through a setter.
 */
package com.melmera.mogu.client.network.request;

/**
 * Marks the messages of toId sent between fromTime and toTime (epoch ms) as read.
 */
public class SetReadByTimeSpanRequest {

    /**
     * Both times are Strings, so a caller holding a long must turn it into text first, for example
     * with String.valueOf.
     */
    private String fromTime;
    private String toTime;
    private String toId;

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }
}
