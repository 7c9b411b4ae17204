/*
 * Plain holder of a message's title, content and time, each with a getter and a setter; time is a
 * primitive long, so a message whose time was never set reports 0.
 */
package com.melmera.mogu.client.entity;

/**
 * A system message kept locally by SystemMsgManager.
 */
public class SystemMsgEntity {

    private String title;
    private String content;
    private long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
