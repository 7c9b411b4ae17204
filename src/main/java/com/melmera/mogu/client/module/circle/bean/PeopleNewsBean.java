/*
 * Declares a class with no fields or methods, so instances carry no data.
 */
package com.melmera.mogu.client.module.circle.bean;

public class PeopleNewsBean {

}
