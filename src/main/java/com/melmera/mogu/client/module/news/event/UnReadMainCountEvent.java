package com.melmera.mogu.client.module.news.event;

/**
 * @Description 主页显示未读消息
 **/
public class UnReadMainCountEvent {
}
