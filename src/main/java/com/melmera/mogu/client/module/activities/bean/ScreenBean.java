/*
 * Defines an empty class with no fields or methods, only the default constructor.
 */
package com.melmera.mogu.client.module.activities.bean;

public class ScreenBean {

}
