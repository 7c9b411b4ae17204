/*
 * Empty class; the presenter package holds a class of the same name that has behaviour.
 */
package com.melmera.mogu.client.module.message.view;

public class MessageListPresenter {
}
