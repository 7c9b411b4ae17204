/*
 * Wraps a single int, count, which is read and set through its accessors; it is 0 until set, and
 * any int is accepted.
 */
package com.melmera.mogu.client.module.main_mine.entity;

/**
 * Answer of the real-name authentication: count is the user's new certification state (0 none, 1 under review, 2 passed, 3 failed).
 */
public class MineAuthenticationModel {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
