/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.melmera.mogu.client.module.message.entity;

public class MessageListBean {
}
