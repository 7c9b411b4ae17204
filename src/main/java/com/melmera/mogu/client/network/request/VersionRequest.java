/*
 * Holds a channel name and a version string, each set through its setter.
 */
package com.melmera.mogu.client.network.request;

public class VersionRequest {

    private String channel;
    private String version;

    /**
     * Both getters map a null field to an empty string, so callers never receive null, though the
     * fields themselves stay null.
     */
    public String getChannel() {
        return channel == null ? "" : channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
