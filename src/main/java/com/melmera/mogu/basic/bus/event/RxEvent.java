/*
 * Groups the RxBus event types as static nested classes. Each is a plain holder whose public
 * fields the poster fills in and subscribers read.
 */
package com.melmera.mogu.basic.bus.event;

/**
 * Events posted on RxBus between screens.
 */
public class RxEvent {

    /**
     * Posted after a login or registration; start asks listeners to reload their data.
     */
    public static class LoginSccessEvent {
        /**
         * false unless the poster sets it.
         */
        public boolean start;
    }

    /**
     * Posted after a comment is published; start asks the post screen to reload its comments.
     */
    public static class CommentRefreshEvent {
        public boolean start;
    }

    /**
     * Posted after a WeChat share was recorded; type is the task action code of the share.
     */
    public static class WxShareSccessEvent {
        public String type;
    }
}
