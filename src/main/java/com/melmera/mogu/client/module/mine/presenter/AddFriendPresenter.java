/*
 * Declares an empty presenter class with no fields or methods.
 */
package com.melmera.mogu.client.module.mine.presenter;

public class AddFriendPresenter {

}
