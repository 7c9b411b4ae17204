package com.melmera.mogu.client.module.mine.bean;

/**
 * 好友关系实体类
 */
public class MyGoodFriendBean{
}
