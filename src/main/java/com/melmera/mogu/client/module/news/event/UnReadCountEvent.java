/*
 * Immutable carrier of an unread count for one message category; both values are fixed at
 * construction and afterward can only be read.
 */
package com.melmera.mogu.client.module.news.event;

/**
 * @Description 消息页某一类的未读数: type 0 评论, 1 礼物, 2 聚会, 3 系统
 **/
public class UnReadCountEvent {

    private final int type;
    private final int count;

    public UnReadCountEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
